/* Stand-in for NCalendar (library not served): what a painter needs of the calendar it draws on. */
package com.necer.calendar;

import com.necer.utils.Attrs;

public interface ICalendar {
    Attrs getAttrs();

    /** 重画当前页 */
    void notifyCalendar();
}
