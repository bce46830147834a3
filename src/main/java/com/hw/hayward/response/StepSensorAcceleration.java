/*
 * Counts steps from raw accelerometer events with peak and valley hysteresis. Each counted step
 * raises the inherited stepCount and reports the new total through the base class's callback.
 */
package com.hw.hayward.response;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

/**
 * 加速度计步（无计步传感器时用）：合加速度升过波峰阈值记一步，回落到波谷阈值以下才等下一步，
 * 两步间隔不少于250毫秒
 */
public class StepSensorAcceleration extends StepSensorBase {
    private static final float PEAK = 11.0f;     // 波峰阈值 m/s²
    private static final float VALLEY = 9.0f;    // 波谷阈值 m/s²
    private static final long MIN_INTERVAL = 250;
    private boolean isPeak = false;
    /**
     * Starting at -250 lets the first peak count: with an event at time 0 ms, 0 - (-250) = 250 >=
     * 250.
     */
    private long lastStepTime = -MIN_INTERVAL;

    public StepSensorAcceleration(Context context, StepCallBack stepCallBack) {
        super(context, stepCallBack);
    }

    @Override
    protected int sensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Magnitude across all three axes. At rest it sits near gravity, about 9.8, between VALLEY
        // and PEAK, so standing still neither counts a step nor resets isPeak.
        double acceleration = Math.sqrt(x * x + y * y + z * z);
        // Converts the nanosecond event timestamp to milliseconds so it can be compared with
        // MIN_INTERVAL.
        long time = event.timestamp / 1000000;
        if (!isPeak && acceleration > PEAK) {
            isPeak = true;
            // A peak too soon still sets isPeak but adds no step. For example, last step at 1000
            // ms and peak at 1200 ms gives 200 < 250, so the peak is skipped.
            if (time - lastStepTime >= MIN_INTERVAL) {
                lastStepTime = time;
                stepCount++;
                stepCallBack.Step(stepCount);
            }
        } else if (isPeak && acceleration < VALLEY) {
            isPeak = false;
        }
    }
}
