/*
 * Holds one alarm's settings as plain fields with getters and setters. Each setter stores its
 * value as given, with no range checks, so a code outside the documented ones passes through
 * unchanged.
 */
package com.hw.hayward.model;

public class AlarmDataModel {

    private int alarmId; //闹钟下标
    private int alarmSwitch; //闹钟开关
    private long alarmTime;//闹钟时间戳
    /**
     * A new object reports 0 for this field and for isCycle until the setters are called, and 0 is
     * not one of the listed codes.
     */
    private int alarmType; //闹钟类型(1.系统闹钟, 2.蓝牙闹钟)
    private int isCycle; //是否循环(1.单次, 2.循环闹钟)
    private int weekTime; // 是否选择星期


    /**
     * 手表端闹钟id
     *
     * @return
     */
    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * 闹钟开关  (1.闹钟开启，0.闹钟禁用 3.删除)
     *
     * @return
     */
    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    /**
     * 闹钟时间
     *
     * @return
     */

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    /**
     * 闹钟模式  1.单次，2.周天模式
     *
     * @return
     */
    public int getIsCycle() {
        return isCycle;
    }

    public void setIsCycle(int isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Unlike the other fields, no encoding for this value is documented in this class; the getter
     * returns it exactly as last set.
     */
    public int getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(int weekTime) {
        this.weekTime = weekTime;
    }

    /**
     * 闹钟类型(1.系统闹钟, 2.蓝牙闹钟)
     *
     * @return
     */
    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
