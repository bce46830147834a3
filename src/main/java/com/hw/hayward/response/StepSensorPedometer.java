/*
 * Turns the system step counter's cumulative reading into a count for this session by taking the
 * first event as a baseline.
 */
package com.hw.hayward.response;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

/**
 * 系统计步传感器：传感器给出开机以来的步数，减去开始时的读数即本次运动步数
 */
public class StepSensorPedometer extends StepSensorBase {
    private int startSteps = -1;

    public StepSensorPedometer(Context context, StepCallBack stepCallBack) {
        super(context, stepCallBack);
    }

    @Override
    protected int sensorType() {
        return Sensor.TYPE_STEP_COUNTER;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int totalSteps = (int) event.values[0];
        // The first event sets the baseline, so it reports 0. For example, readings of 5000 then
        // 5012 report 0 then 12.
        if (startSteps < 0) {
            startSteps = totalSteps;
        }
        stepCount = totalSteps - startSteps;
        stepCallBack.Step(stepCount);
    }
}
