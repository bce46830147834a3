/*
 * Robolectric tests that feed simulated watch history frames through the base-class helpers. Each
 * test then opens a detail screen and reads the values that its chart and labels show. Every test
 * that delivers data first registers a listener with an empty body for that data type. The
 * assertions check what the screens read back, not what the listener receives. Screens are opened
 * with open and read with text or with the first data set of their chart.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.infCallback.BleHeartRateCallbackImpl;
import com.hw.hayward.infCallback.BleMotionCallbackImpl;
import com.hw.hayward.infCallback.BleSleepCallbackImpl;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleMotionDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDataCallbackUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 历史数据：手表帧经解析存入greenDAO，详情页图表显示当天的数据
 */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryTest extends HealthTestBase {

    @Test
    public void stepHistoryShowsHourlyStepsInBarChart() {
        BleMotionDataCallbackUtils.getMotionDataCallback(new BleMotionCallbackImpl() {
            @Override
            public void getMotionData(List<MotionDetailsEntity> detailsEntityList) {
            }
        });
        // 累计步数：100, 300, 250(回落), 400
        deliver(stepFrame(0, 100, 300, 250, 400));
        SportStepDetailsActivity steps = open(SportStepDetailsActivity.class);
        List<? extends Entry> bars = ((BarChart) steps.findViewById(R.id.step_barchart)).getData().getDataSetByIndex(0).getValues();
        // 25 bars, with bar h at x = h*60 minutes.
        assertEquals(25, bars.size());
        // Hourly values are differences of the running count: 100, then 300-100 = 200. The drop to
        // 250 gives 0 rather than -50, then 400-250 = 150, and the fifth hour has no data.
        float[] hourly = {100, 200, 0, 150, 0};
        for (int h = 0; h < hourly.length; h++) {
            assertEquals(hourly[h], bars.get(h).getY(), 0);
            assertEquals(h * 60, bars.get(h).getX(), 0);
        }
        // The total is 100+200+150 = 450, not the last count of 400, because counting resumes from
        // 250 after the drop.
        assertTrue(text(steps, R.id.text_step_number).startsWith("450 "));

        // 英制时距离按英里显示
        SharedPreferencesUtils.setBaseSystem(MyApplication.instance, 1);
        // The screen is opened again so that it reads the new unit setting.
        assertTrue(text(open(SportStepDetailsActivity.class), R.id.text_distance).endsWith(" mi"));
    }

    @Test
    public void emptyStepDayShowsDashes() {
        SportStepDetailsActivity steps = open(SportStepDetailsActivity.class);
        // With no frames delivered, the day shows dashes instead of zero.
        assertEquals("--", text(steps, R.id.text_step_number));
        assertEquals("--", text(steps, R.id.tv_step_result));
    }

    @Test
    public void lastNightsSleepShowsOnSleepScreen() {
        BleSleepDataCallbackUtils.getSleepDataCallBack(new BleSleepCallbackImpl() {
            @Override
            public void getSleepData(List<SleepDetailsEntity> detailsEntityList) {
            }
        });
        // 浅睡23:00，深睡23:30跨零点到02:00，清醒02:00，浅睡02:10到06:00
        deliver(sleepFrame(1, 1, 23, 0, 2, 23, 30, 0, 2, 0, 1, 2, 10, 0, 6, 0));
        NewSleepDetailActivity sleep = open(NewSleepDetailActivity.class);
        // 6 h 50 min is 30 + 150 + 230 = 410 minutes of sleep; the 10 awake minutes are left out.
        assertEquals("6", text(sleep, R.id.tv_sleep_hour));
        assertEquals("50", text(sleep, R.id.tv_sleep_minute));
        assertTrue(text(sleep, R.id.text_wakenumber).contains(" 1"));
        List<? extends Entry> slices = ((PieChart) sleep.findViewById(R.id.sleep_piechart)).getData().getDataSetByIndex(0).getValues();
        // 清醒10、浅睡260、深睡150分钟，占420分钟的百分比
        assertEquals(2, slices.get(0).getY(), 0);
        assertEquals(62, slices.get(1).getY(), 0);
        assertEquals(36, slices.get(2).getY(), 0);
    }

    @Test
    public void heartPressureAndOxygenHistoryShowInTheirCharts() {
        BleHeartRateDataCallbackUtils.getHeartRateDataCallBack(new BleHeartRateCallbackImpl() {
            @Override
            public void getHeartRateData(List<HeartRateEntity> heartRateEntityList) {
            }

            @Override
            public void getBloodPressureData(List<BloodPressureEntity> pressureEntities) {
            }

            @Override
            public void getBloodOxygenCallData(List<BloodOxygenEntity> oxygenEntityList) {
            }
        });
        // The assertions below read 70 and 80 as the two heart rates, 120 as the first systolic
        // value and 97 as the second oxygen value.
        deliverHeartHistory(new int[]{70, 120, 80, 98}, new int[]{80, 125, 82, 97});

        HeartRateActivity heart = open(HeartRateActivity.class);
        List<? extends Entry> line = ((LineChart) heart.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0).getValues();
        // 49 points at 30-minute steps span 0 to 1440 minutes.
        assertEquals(49, line.size());
        assertEquals(80, line.get(1).getY(), 0);
        assertEquals(30, line.get(1).getX(), 0);
        // The average (70 + 80) / 2 gives 75.
        assertEquals("75", text(heart, R.id.text_average_heart_rate));
        assertEquals("80", text(heart, R.id.text_maximum_heart_rate));
        assertEquals("70", text(heart, R.id.text_minimum_heart_rate));

        NewBloodPressureActivity pressure = open(NewBloodPressureActivity.class);
        ScatterDataSet systolic = (ScatterDataSet) ((ScatterChart) pressure.findViewById(R.id.blood_pressure_scatterchart))
                .getScatterData().getDataSetByIndex(0);
        assertEquals(120, systolic.getEntryForIndex(0).getY(), 0);
        // Index 2 has no delivered reading and holds -1.
        assertEquals(-1, systolic.getEntryForIndex(2).getY(), 0);

        NewBloodOxygenActivity oxygen = open(NewBloodOxygenActivity.class);
        List<? extends Entry> bars = ((BarChart) oxygen.findViewById(R.id.oxygen_barchart)).getData().getDataSetByIndex(0).getValues();
        assertEquals(97, bars.get(1).getY(), 0);
    }
}
