/*
 * Listener that receives all decoded alarms in one list; the list is empty when the raw data fails
 * its size check.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.AlarmBean;

import java.util.List;

/**
 * 获取闹钟
 */

public interface S3AlarmDataCallback extends S3DataCallback{
    public void s3AlarmDataListCallback(List<AlarmBean> alarmBeans);
}
