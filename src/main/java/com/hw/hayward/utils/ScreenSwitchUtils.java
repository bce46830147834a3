/*
 * Listens to the accelerometer and keeps the latest device orientation as a value from 0 to 3,
 * whatever the screen's own orientation is. Call start to register and stop to unregister; the
 * state stays 0 until the first event.
 */
package com.hw.hayward.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 用重力感应判断手机方向（界面固定竖屏时仍可知道手机怎么拿）
 * 0:竖屏, 1:左横, 2:反向竖屏, 3:右横
 */
public class ScreenSwitchUtils implements SensorEventListener {
    private final SensorManager sensorManager;
    private int orientationState = 0;

    public static ScreenSwitchUtils init(Context context) {
        return new ScreenSwitchUtils(context);
    }

    private ScreenSwitchUtils(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** 开始监听 */
    public void start(Activity activity) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // On devices without an accelerometer nothing is registered, and the state stays 0.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** 停止监听 */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public int getOrientationState() {
        return orientationState;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        // 重力主要落在哪个轴上，手机就朝哪个方向
        if (Math.abs(y) >= Math.abs(x)) {
            // Ties go to portrait; for example x=3, y=9 gives 0, y=-9 gives 2, and x=-8, y=2 gives
            // 3.
            orientationState = y >= 0 ? 0 : 2;
        } else {
            orientationState = x > 0 ? 1 : 3;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
