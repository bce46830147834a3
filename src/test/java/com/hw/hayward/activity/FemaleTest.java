/*
 * Robolectric tests for the female cycle screens: choosing a state, the settings screens,
 * FemaleActivity's calendar and the watch reminder switch. start builds and records each activity
 * so closeScreens can destroy them all, and follow opens whichever activity the previous screen
 * launched. marks reads the calendar by drawing MonthCalendar onto a recording Canvas and turning
 * each opaque day number into one letter. month queries the stored greenDAO rows for one
 * year-month key. closeScreens also resets the static isFirstEnter flag and clears the female
 * callback, so each test begins from the same state.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ListView;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.greendao.FemaleEntityDao;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.necer.calendar.MonthCalendar;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetFemaleCallbackUtils;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 女性生理期：状态选择 → 经期设置 → 日历（经期、排卵日、易孕期），手表提醒开关
 */
@RunWith(RobolectricTestRunner.class)
public class FemaleTest extends KfWatchTestBase {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller built by start; closeScreens destroys them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        // isFirstEnter is static, so without this reset a value left by one test would carry into
        // the next.
        ReflectionHelpers.setStaticField(FemaleActivity.class, "isFirstEnter", true);
        BleDeviceSetFemaleCallbackUtils.getDeviceSetFemaleCallback(null);
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private Activity follow(Activity from) {
        // If the screen started nothing, next is null and the following line throws
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<FemaleEntity> month(String yearMonth) {
        // Keys have no zero padding, e.g. "2024-1", matching how the tests build them.
        return MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(yearMonth)).list();
    }

    /** 日历当前页每天画出的标记：P 经期，O 排卵日，F 易孕期，S 预测经期，- 其他 */
    private static String marks(MonthCalendar calendar) {
        // days gets one letter per opaque day number; fills holds the colours of the shapes drawn
        // since the last text.
        StringBuilder days = new StringBuilder();
        Set<Integer> fills = new HashSet<>();
        calendar.draw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                // Colours from rectangles, circles and arcs are collected until the next text
                // draw.
                fills.add(paint.getColor());
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                fills.add(paint.getColor());
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                fills.add(paint.getColor());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                int color = paint.getColor();
                // Text drawn with any alpha other than 255 adds no letter, so index 0 is the first
                // opaque day.
                if (paint.getAlpha() == 255) {
                    // The period fill wins over the ovulation fill; the text colour decides F or S
                    // only when neither fill was drawn.
                    days.append(fills.contains(0xFFFF77BD) ? 'P' : fills.contains(0xFFFF4800) ? 'O'
                            : color == 0xFFF37639 ? 'F' : color == 0xFFFFA7D4 ? 'S' : '-');
                }
                // Cleared after every text draw, so each letter depends only on the shapes drawn
                // for that day.
                fills.clear();
            }
        });
        return days.toString();
    }

    /** 点开日期行，在日期对话框里选定日期 */
    private static void pickDate(View row, LocalDate date) {
        row.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda months run from 1 to 12 and DatePicker months from 0 to 11, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted before the caller reads the screen or the database.
        idle();
    }

    private static void pageTo(FemaleActivity female, String yearMonth) {
        // Pages backwards only, so the target month must not lie after the month shown; 1200 pages
        // cover 100 years, and if the label never matches, the assert below fails.
        for (int i = 0; i < 1200 && !yearMonth.equals(female.tvCurrTime.getText().toString()); i++) {
            female.imageFemaleLastmonth.performClick();
        }
        assertEquals(yearMonth, female.tvCurrTime.getText().toString());
    }

    @Test
    public void menstruationChoiceOpensCalendarWhereStartDateStoresTheMonthAndMarksPeriod() {
        // The saved length 5 and interval 28 are the values both pickers start on.
        SharedPreferencesUtils.setFemaleMenstruationLength(app, 5);
        SharedPreferencesUtils.setFemaleMenstruationIntervalLength(app, 28);
        PhysiologicalStateActivity states = start(PhysiologicalStateActivity.class, null);
        ListView list = states.physiologicalStateListview;
        assertEquals(3, list.getAdapter().getCount());
        // Row 0 of the three states opens FemaleMenstruationActivity.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        FemaleMenstruationActivity menstruation = (FemaleMenstruationActivity) follow(states);
        // 两个选择器从保存的值开始，直接确定保存的就是显示的值
        for (View row : new View[]{menstruation.reAverageDay, menstruation.reIntervalDay}) {
            row.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_select_confirm).performClick();
        }
        // No toast means both confirms were accepted with the shown values.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("5天", menstruation.tvAverageDay.getText().toString());
        assertEquals("28天", menstruation.tvIntervalDay.getText().toString());
        // The button stores state 1, clears the first-time flag, finishes both screens and starts
        // FemaleActivity.
        menstruation.buttonFemale.performClick();
        assertEquals(1, SharedPreferencesUtils.getFemaleState(app));
        assertFalse(SharedPreferencesUtils.getFemaleIsfrist(app));
        assertTrue(states.isFinishing() && menstruation.isFinishing());

        FemaleActivity female = (FemaleActivity) follow(menstruation);
        LocalDate start = new LocalDate().withDayOfMonth(3);
        pickDate(female.reFemaleMenstruationtime, start);

        String yearMonth = start.getYear() + "-" + start.getMonthOfYear();
        List<FemaleEntity> stored = month(yearMonth);
        assertEquals(1, stored.size());
        assertEquals(yearMonth + "-3", stored.get(0).getFemaleDate());
        assertEquals(5, stored.get(0).getFemaleLength());
        assertEquals(28, stored.get(0).getFemaleIntervalLength());
        String marks = marks(female.monthCalendar);
        // The period starts on day 3 and lasts five days, so the first seven opaque days read
        // --PPPPP. The last P sitting four places after the first shows the month has only that
        // one run.
        assertEquals("--PPPPP", marks.substring(0, 7));
        assertEquals(marks.indexOf('P') + 4, marks.lastIndexOf('P'));

        female.liFemaleExplanation.performClick();
        // The explanation row opens FemaleExplanationActivity.
        assertTrue(follow(female) instanceof FemaleExplanationActivity);
    }

    @Test
    public void gestationDueDateFromLastPeriodIsMarkedOnTheCalendar() {
        PhysiologicalStateActivity states = start(PhysiologicalStateActivity.class, null);
        ListView list = states.physiologicalStateListview;
        // Row 2 of the states list opens FemaleGestationActivity.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        FemaleGestationActivity gestation = (FemaleGestationActivity) follow(states);
        pickDate(gestation.reLastMenstruationtime, new LocalDate(2024, 1, 1));
        gestation.buttonFemale.performClick();

        // 预产期 = 末次月经 + 周期(默认30天) - 14 + 266
        assertEquals("2024-10-09", SharedPreferencesUtils.getFemalePregnancyTime(app));
        assertEquals(3, SharedPreferencesUtils.getFemaleState(app));
        FemaleActivity female = (FemaleActivity) follow(gestation);
        pageTo(female, "2024-10");
        // Index 8 is the ninth opaque day, the 9th, and it carries the ovulation fill.
        assertEquals(8, marks(female.monthCalendar).indexOf('O'));
    }

    @Test
    public void cycleRulesAcrossMonthBoundary() {
        // Saves a finished first visit and a period start of 2024-1-28, with one matching DAO row
        // for that month.
        SharedPreferencesUtils.setFemaleIsfrist(app, false);
        SharedPreferencesUtils.setFemaleMenstruationTimer(app, "2024-1-28");
        SharedPreferencesUtils.setFemaleMenstruationLength(app, 5);
        SharedPreferencesUtils.setFemaleMenstruationIntervalLength(app, 28);
        MyApplication.instance.getDaoSession().getFemaleEntityDao()
                .insert(new FemaleEntity(null, 5, 28, "2024-1-28", "2024-1"));
        FemaleActivity female = start(FemaleActivity.class, null);

        // 经期5天跨入2月；排卵日为下次经期前14天，易孕期为其前5天后4天；下次经期为预测
        pageTo(female, "2024-1");
        // January: days 28 to 31 are P. Ovulation falls on the 14th (index 13), 14 days before the
        // 28th, so days 9 to 13 and 15 to 18 are F.
        assertEquals("--------FFFFFOFFFF---------PPPP", marks(female.monthCalendar));
        female.imageFemaleNextmonth.performClick();
        assertEquals("2024-2", female.tvCurrTime.getText().toString());
        // February: day 1 ends the five-day period. The next start is January 28 + 28 = February
        // 25, so days 25 to 29 are S. Ovulation falls on the 11th (index 10), with days 6 to 10
        // and 12 to 15 as F.
        assertEquals("P----FFFFFOFFFF---------SSSSS", marks(female.monthCalendar));
    }

    @Test
    public void reminderSwitchGoesToWatchAndWatchStateSelectsIt() {
        // Reads and discards earlier frames so that assertSent checks only the frames sent from
        // opening the screen.
        sent();
        FemaleActivity female = start(FemaleActivity.class, null);
        // 打开时读手表状态，再写入保存的状态（关）
        assertSent(new int[][]{{0x02, 0x30, 0, 0}, {0x02, 0x30, 1, 0}});

        // Checking Yes sends the write with value 1 and saves true.
        female.rbFemaleWatchnoticeYes.performClick();
        assertSent(new int[][]{{0x02, 0x30, 1, 1}});
        assertTrue(SharedPreferencesUtils.getWatchFemaleStatus(app));

        female.rbFemaleWatchnoticeNo.performClick();
        assertSent(new int[][]{{0x02, 0x30, 1, 0}});
        // A frame from the watch reporting state 1 checks Yes, saves it and makes the app write 1
        // back.
        deliver(frame(0x10, 0x02, 0x30, 0, 1));
        assertTrue(female.rbFemaleWatchnoticeYes.isChecked());
        assertTrue(SharedPreferencesUtils.getWatchFemaleStatus(app));
        assertSent(new int[][]{{0x02, 0x30, 1, 1}});
    }
}
