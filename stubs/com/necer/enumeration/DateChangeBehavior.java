/* Stand-in for NCalendar (library not served): what changed the calendar's page or date. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, API
}
