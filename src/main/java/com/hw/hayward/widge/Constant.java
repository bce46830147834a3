/*
 * App-wide static lists of alarms, motion records and sleep records. Because the fields are final,
 * callers fill and clear these same shared ArrayList instances instead of replacing them.
 */
package com.hw.hayward.widge;

import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.view.agreementlibrary.bean.AlarmDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的数据：闹钟列表、最近同步的运动和睡眠数据
 */
public class Constant {
    public static final List<AlarmDataBean> ALARM_DTAT = new ArrayList<>();
    public static final List<MotionDetailsEntity> MOTION_DATA = new ArrayList<>();
    public static final List<SleepDetailsEntity> SLEEP_DATA = new ArrayList<>();
}
