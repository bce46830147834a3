/*
 * registerStep looks up the default sensor for the subclass's sensorType and registers this object
 * as its listener at game rate. Subclasses implement onSensorChanged to update the shared
 * stepCount and call stepCallBack, and unregisterStep detaches the listener.
 */
package com.hw.hayward.response;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 计步传感器基类：子类注册具体传感器，按本次运动累计的步数回调
 */
public abstract class StepSensorBase implements SensorEventListener {

    public interface StepCallBack {
        /**
         * @param stepNum 本次运动的总步数
         */
        void Step(int stepNum);
    }

    protected final Context context;
    protected final StepCallBack stepCallBack;
    protected SensorManager sensorManager;
    /**
     * Shared by subclasses. It starts at 0 for each instance and is never reset here.
     */
    protected int stepCount;

    public StepSensorBase(Context context, StepCallBack stepCallBack) {
        this.context = context;
        this.stepCallBack = stepCallBack;
    }

    /**
     * 注册传感器
     *
     * @return 传感器是否可用
     */
    public boolean registerStep() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(sensorType());
        // False when the service is missing, no default sensor of that type exists, or
        // registration fails; in each case no events will arrive.
        return sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregisterStep() {
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered for. Nothing happens if
            // registerStep never obtained a SensorManager.
            sensorManager.unregisterListener(this);
        }
    }

    protected abstract int sensorType();

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
