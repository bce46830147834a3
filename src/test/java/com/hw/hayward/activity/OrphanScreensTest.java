/*
 * Exercises three screens: the tea catalogue filled from the local server, the drink-water record
 * screen backed by the local database, and the water reminder setting exchanged with the watch.
 * Each test opens its screen fresh and, where needed, reopens it to prove the data was kept. The
 * after-method hands null to the three callback holders the water screens use.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceWaterSettingInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSedentarySettingCallbackUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 没有入口的界面：泡茶目录(服务器替身)、饮水记录、饮水提醒设置
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest extends HealthTestBase {

    @After
    public void clearWaterSlots() {
        BleSedentarySettingCallbackUtils.getBleSedentarySettingCallback(null);
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(null);
        BleDeviceWaterSettingInfoCallbackUtils.getDeviceWaterSettingInfoCallback(null);
    }

    @Test
    public void teaCatalogueFromServerShows() throws Exception {
        startServer();
        BubbleTeaActivity activity = open(BubbleTeaActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The catalogue loads asynchronously, so the test waits first for the single tab and then
        // for the first tea view before reading any text.
        await(() -> tabs.getTabCount() == 1);
        assertEquals("Milk tea", tabs.getTabAt(0).getText().toString());
        await(() -> activity.findViewById(R.id.tea_name) != null);
        assertEquals("Classic milk tea", text(activity, R.id.tea_name));
        // The brewing label is the resource prefix joined with "5 min" from the server's tea
        // entry.
        assertEquals(activity.getString(R.string.brewing_time) + "5 min", text(activity, R.id.tea_brewing_time));
    }

    @Test
    public void drinkRecordIsSavedAndListed() {
        DrinkWaterActivity activity = open(DrinkWaterActivity.class);
        assertEquals("0ml", text(activity, R.id.text_drinkwater_value));
        // 添加一条60ml的记录，当天重新打开时从库里列出
        activity.findViewById(R.id.iv_common_question).performClick();
        // Exactly one row in the drink-water table proves the tap stored the record, rather than
        // only changing the label.
        assertEquals(1, MyApplication.instance.getDaoSession().getDrinkWaterEntityDao().count());
        activity.finish();
        DrinkWaterActivity again = open(DrinkWaterActivity.class);
        // The total after reopening comes from that stored row, along with the completed
        // percentage beside it.
        assertEquals("60ml", text(again, R.id.text_drinkwater_value));
        assertEquals("3%", text(again, R.id.text_drinkwater_completed));
    }

    @Test
    public void waterReminderGoesToWatchAndReplyIsKept() {
        // 还没读过手表的设置：关、08:00，间隔0按10分钟
        DrinkWaterSettingActivity activity = open(DrinkWaterSettingActivity.class);
        // Discards frames queued while opening, so the two asserted frames are the ones the
        // confirm produced.
        sent();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Confirm sends the settings frame and then a read request (0x02, 0x33).
        assertSent(new int[][]{{0x02, 0x32, 0, 8, 0, 0, 10}, {0x02, 0x33}});
        // 手表回：开、9:30、4次、每90分钟；下次打开时显示
        deliver(frame(0, 0x02, 0x33, 1, 9, 30, 4, 90));
        // The reply bytes 1, 9, 30, 4 and 90 are kept as hex, 01 09 1E 04 5A. Upper-casing makes
        // the compare independent of the stored hex case.
        assertEquals("01091E045A", SharedPreferencesUtils.getSaveWaterSetinfo(MyApplication.instance).toUpperCase());
        DrinkWaterSettingActivity again = open(DrinkWaterSettingActivity.class);
        // The reopened screen shows the count 4 and the interval 90 taken from that stored string.
        assertEquals("4" + again.getString(R.string.water_number), text(again, R.id.tv_sedentary_setting_end));
        assertEquals(90 + again.getString(R.string.minute), text(again, R.id.tv_sedentary_setting_interval));
    }
}
