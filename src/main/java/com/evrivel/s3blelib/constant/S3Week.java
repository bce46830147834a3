/*
 * Weekdays as single-bit flags from 1 (Sunday) to 64 (Saturday), so several days can be OR-ed into
 * one mask. Monday plus Friday gives 2 | 32 = 34.
 */
package com.evrivel.s3blelib.constant;

public enum S3Week {

    SUNDAY("周日",1),

    MONDAY("周一",2),

    TUESDAY("周二",4),

    WEDNESDAY("周三",8),

    THURSDAY("周四",16),

    FRIDAY("周五",32),

    SATURDAY("周六",64);

    private String name;
    private int index;

    S3Week(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getIndex(){
        return index;
    }
}
