/* Stand-in for NCalendar (library not served): the lunar text drawn under a day. */
package com.necer.entity;

public class Lunar {
    public String lunarOnDrawStr;
}
