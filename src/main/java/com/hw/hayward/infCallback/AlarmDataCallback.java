/*
 * Adapts the device library's alarm list into the app's alarm bean type and hands the converted
 * list to the subclass through alarmDataCallback.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.bean.AlarmBean;
import com.evrivel.s3blelib.callback.S3AlarmDataCallback;
import com.view.agreementlibrary.bean.AlarmDataBean;

import java.util.ArrayList;
import java.util.List;

public abstract class AlarmDataCallback implements S3AlarmDataCallback {
    @Override
    public void s3AlarmDataListCallback(List<AlarmBean> alarmBeans) {
        // Copies each alarm field by field, keeping the input order; the library's index becomes
        // the alarm id and its time becomes the alarm time. An empty input still reaches the
        // subclass, as an empty list.
        List<AlarmDataBean> dataBeans = new ArrayList<>();
        for (AlarmBean alarmBean : alarmBeans) {
            AlarmDataBean alarmDataBean = new AlarmDataBean();
            alarmDataBean.setAlarmId(alarmBean.getAlarmIndex());
            alarmDataBean.setAlarmSwitch(alarmBean.getAlarmSwitch());
            alarmDataBean.setAlarmTime(alarmBean.getTime());
            alarmDataBean.setAlarmType(alarmBean.getAlarmType());
            alarmDataBean.setIsCycle(alarmBean.getIsCycle());
            alarmDataBean.setWeekTime(alarmBean.getWeekTime());
            dataBeans.add(alarmDataBean);
        }

        alarmDataCallback(dataBeans);

    }

    public abstract void alarmDataCallback(List<AlarmDataBean> alarmDataBeans);
}
