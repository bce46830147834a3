/*
 * Robolectric tests of ClockDialActivity built through DialTestBase.openClockDial. The watch's
 * support reply decides which tabs and fragments the view pager gets. The my-dial grid fills from
 * the test server, and a tap on it sends a switch-dial frame to the watch. A second test sets chip
 * type 5 and a single-threaded request queue so server replies arrive in request order, then
 * checks the Jieli custom tab and its pointer picker.
 */
package com.hw.hayward.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.R;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.adapter.TabAdapter;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.fragment.JLCustomDialFragment;
import com.hw.hayward.fragment.MyClockDialFragment;
import com.hw.hayward.fragment.OnlineDialFragment;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * 切换表盘：手表的表盘列表回复决定显示哪些标签，我的表盘来自服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ClockDialActivityTest extends DialTestBase {

    @Test
    public void dialListDecidesTabsAndMyDialSwitchesWatchFace() {
        // With custom 0 and online 1, the pager gets two pages: my dials and online.
        ClockDialActivity activity = openClockDial(0, 1);
        TabLayout tabs = activity.findViewById(R.id.tablayout_clockdial);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_item4), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.online), tabs.getTabAt(1).getText());
        TabAdapter adapter = (TabAdapter) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof MyClockDialFragment);
        assertTrue(adapter.getItem(1) instanceof OnlineDialFragment);
        // The online flag from the watch's reply is stored in preferences as 1.
        assertEquals(1, SharedPreferencesUtils.getIsSupportOnlinedial(context));

        // 我的表盘：服务器替身给这块手表的两个表盘，点第二个即切换手表表盘
        GridView grid = adapter.getItem(0).getView().findViewById(R.id.gridview_mydial);
        // The grid fills asynchronously from the test server's reply, so the main looper is pumped
        // until two items appear.
        waitFor(() -> grid.getCount() == 2);
        // Drains earlier frames so assertSent sees only the frame caused by the tap.
        sent();
        // Tapping position 1 (the second dial) must send group 0x04, key 0x4E with value 0x01.
        grid.performItemClick(grid, 1, 1);
        assertSent(new int[][]{{0x04, 0x4E, 0x01}});
    }

    @Test
    public void jieliWatchGetsItsOwnCustomTab() {
        // Chip type 5 makes the activity build a JLCustomDialFragment as the second page.
        SharedPreferencesUtils.setChipType(context, 5);
        // 请求按发出的先后逐个作答，两个请求谁先答就确定了
        RequestQueue queue = ReflectionHelpers.getField(NoHttpCallServer.getInstance(), "queue");
        RequestQueue oneByOne = NoHttp.newRequestQueue(1);
        ReflectionHelpers.setField(NoHttpCallServer.getInstance(), "queue", oneByOne);
        ClockDialActivity activity;
        try {
            // Custom 1 and online 0 with height 280 and shape 1 (square) in the size reply.
            activity = openClockDial(1, 0, 280, 1);
        } finally {
            ReflectionHelpers.setField(NoHttpCallServer.getInstance(), "queue", queue);
            oneByOne.stop();
        }
        TabAdapter adapter = (TabAdapter) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(1) instanceof JLCustomDialFragment);
        // App建的这一页一建好就有杰理目录：“指针与刻度”列出目录里的三个指针
        Fragment custom = adapter.getItem(1);
        // The fragment's view is created asynchronously, so the test waits for it before clicking.
        waitFor(() -> custom.getView() != null);
        custom.getView().findViewById(R.id.JLCustomPointer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pointer picker lists three entries from the Jieli directory.
        assertEquals(3, ((GridView) dialog.findViewById(R.id.jl_pop_point_view_one)).getCount());
        dialog.dismiss();
    }
}
