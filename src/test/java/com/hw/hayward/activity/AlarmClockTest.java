/*
 * Tests the alarm list and detail screens by feeding them device-info frames (0x02, 0x2F) and
 * checking the single 0x02, 0x21 frame that carries the whole list back. list() opens the list,
 * delivers a 25-value info block and drains the frames sent on opening, so each test starts with
 * nothing pending. assertAlarmsSent then demands exactly one frame and compares its values with
 * alarms(), which builds the same 25-value layout from the expected alarms. The tests cover adding
 * an alarm, the five-slot limit, editing an alarm whose slot follows an empty one, and deleting
 * with the list compacted.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.hw.hayward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * 闹钟：列表来自设备信息，新增/修改/删除后整张列表用 alarmUpdate 发给手表
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest extends WatchSettingsTestBase {
    /**
     * Five values per alarm, the same width as one slot of the info block.
     */
    private static final int[] SEVEN_WEEKDAYS = {7, 0, 62, 1, 1};
    /**
     * Hour 19 and minute 45, which keeps the 24-hour hour even though the list shows 12-hour time.
     */
    private static final int[] QUARTER_TO_EIGHT_PM_ONCE = {19, 45, 0, 1, 1};

    private AlarmClockActivity list(int[] info) {
        AlarmClockActivity list = open(AlarmClockActivity.class);
        deliver(frame(0, 0x02, 0x2F, info));
        // Drains whatever the list sent while opening, so later assertions see only frames caused
        // by the test's own actions.
        sent();
        return list;
    }

    /** 闹钟帧的值：每个闹钟5字节，不足5个补FF */
    private static int[] alarms(int[]... alarms) {
        // copyOf fixes the result at exactly 25 values, five slots of five, cutting anything
        // longer and padding anything shorter with zeros.
        return Arrays.copyOf(deviceInfo(alarms), 25);
    }

    private void assertAlarmsSent(int[]... expected) {
        List<byte[]> frames = sent();
        // Exactly one frame: the whole list goes out in one update, not one frame per alarm.
        assertEquals(1, frames.size());
        assertFrame(frames.get(0), 0x02, 0x21, alarms(expected));
    }

    @Test
    public void savingNewAlarmSendsWholeListWithItsTimeAndDays() {
        AlarmClockActivity list = list(deviceInfo(SEVEN_WEEKDAYS));
        AlarmClockDetailsActivity details = follow(list, R.id.iv_common_question, AlarmClockDetailsActivity.class);
        details.findViewById(R.id.tv_alarm_time_layout).performClick();
        pickTime(6, 30);
        details.findViewById(R.id.tv_alarm_details_1).performClick();   // 周一
        details.findViewById(R.id.tv_alarm_details_5).performClick();   // 周五
        details.findViewById(R.id.tb_alarm_switch).performClick();
        details.findViewById(R.id.tv_alarm_clock_confirm).performClick();
        // Monday sets 2 and Friday sets 32 in the day value, giving 34; the new alarm follows the
        // existing one in the sent list.
        assertAlarmsSent(SEVEN_WEEKDAYS, new int[]{6, 30, 2 + 32, 1, 1});

        // 手表应答后关闭详情，列表重新读取设备信息
        deliver(frame(0, 0x02, 0x21));
        assertTrue(details.isFinishing());
        // After the watch's reply, the only frame sent is the request to read the device info
        // again.
        assertSent(new int[][]{{0x02, 0x2F}});
    }

    @Test
    public void listShowsFilledSlotsAndStopsAddingAtFive() {
        // An empty info block lists no alarms, so the no-data view is visible.
        AlarmClockActivity list = list(deviceInfo());
        View add = list.findViewById(R.id.iv_common_question);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());

        int[] four = deviceInfo(SEVEN_WEEKDAYS, SEVEN_WEEKDAYS, SEVEN_WEEKDAYS, SEVEN_WEEKDAYS);
        deliver(frame(0, 0x02, 0x2F, four));
        // Four filled slots give four rows and hide the no-data view, while the add button stays
        // visible.
        assertEquals(4, ((ListView) list.findViewById(R.id.lv_alarm)).getAdapter().getCount());
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());

        // Index 20 is the start of the fifth slot (4 × 5), so all five slots are full and the add
        // button hides.
        deliver(frame(0, 0x02, 0x2F, put(four, 20, SEVEN_WEEKDAYS)));
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void editingKeepsPmHourAndDeletingDropsOnlyThatAlarmAcrossAnEmptySlot() {
        // 第二个槽为空，12小时制
        AlarmClockActivity list = list(put(deviceInfo(SEVEN_WEEKDAYS), 10, QUARTER_TO_EIGHT_PM_ONCE));
        ListView alarms = list.findViewById(R.id.lv_alarm);

        // Row 1 is the alarm stored in slot three, because the empty second slot produces no row.
        shadowOf(alarms).performItemClick(1);
        AlarmClockDetailsActivity edit = open(AlarmClockDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        edit.findViewById(R.id.tv_alarm_clock_confirm).performClick();
        // Confirming without changes sends the alarm back with hour 19 intact.
        assertAlarmsSent(SEVEN_WEEKDAYS, QUARTER_TO_EIGHT_PM_ONCE);

        shadowOf(alarms).performItemClick(0);
        AlarmClockDetailsActivity delete = open(AlarmClockDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        delete.findViewById(R.id.tv_alarm_clock_delete).performClick();
        // Deleting row 0 sends only the remaining alarm, moved up to the first slot.
        assertAlarmsSent(QUARTER_TO_EIGHT_PM_ONCE);
    }
}
