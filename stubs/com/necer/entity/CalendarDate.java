/* Stand-in for NCalendar (library not served): a day with its lunar text. */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar = new Lunar();
}
