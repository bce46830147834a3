/* Stand-in for NCalendar (library not served): the calendar's drawing settings a painter reads. */
package com.necer.utils;

public class Attrs {
    public boolean showLunar = true;
    public float solarTextSize = 18;
    public float lunarTextSize = 10;
    public float lunarDistance = 18;
}
