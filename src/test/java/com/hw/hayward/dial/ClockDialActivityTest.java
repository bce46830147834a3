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
import com.hw.hayward.fragment.JLCustomDialFragment;
import com.hw.hayward.fragment.MyClockDialFragment;
import com.hw.hayward.fragment.OnlineDialFragment;
import com.hw.hayward.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * J45 切换表盘：手表的表盘列表回复决定显示哪些标签，我的表盘来自服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ClockDialActivityTest extends DialTestBase {

    @Test
    public void dialListDecidesTabsAndMyDialSwitchesWatchFace() {
        ClockDialActivity activity = openClockDial(0, 1);
        TabLayout tabs = activity.findViewById(R.id.tablayout_clockdial);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_item4), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.online), tabs.getTabAt(1).getText());
        TabAdapter adapter = (TabAdapter) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof MyClockDialFragment);
        assertTrue(adapter.getItem(1) instanceof OnlineDialFragment);
        assertEquals(1, SharedPreferencesUtils.getIsSupportOnlinedial(context));

        // 我的表盘：服务器替身给这块手表的两个表盘，点第二个即切换手表表盘
        GridView grid = adapter.getItem(0).getView().findViewById(R.id.gridview_mydial);
        waitFor(() -> grid.getCount() == 2);
        sent();
        grid.performItemClick(grid, 1, 1);
        assertSent(new int[][]{{0x04, 0x4E, 0x01}});
    }

    @Test
    public void jieliWatchGetsItsOwnCustomTab() {
        SharedPreferencesUtils.setChipType(context, 5);
        ClockDialActivity activity = openClockDial(1, 0, 280, 1);
        TabAdapter adapter = (TabAdapter) ((ViewPager) activity.findViewById(R.id.viewpager_clockdial)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(1) instanceof JLCustomDialFragment);
        // 标签页拿到的是“我的表盘”答复时已有的杰理目录（两个请求谁先答不定）：等目录到了，按它建一页，
        // “指针与刻度”列出目录里的三个指针
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(activity, "jlCustomModelList").isEmpty());
        Fragment custom = JLCustomDialFragment.newInstance(ReflectionHelpers.getField(activity, "jlCustomModelList"),
                1, 240, 280, 14);
        activity.getSupportFragmentManager().beginTransaction().add(custom, null).commitNow();
        custom.getView().findViewById(R.id.JLCustomPointer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(3, ((GridView) dialog.findViewById(R.id.jl_pop_point_view_one)).getCount());
        dialog.dismiss();
    }
}
