/* Stand-in for NCalendar (library not served): selection mode; a page opens with no day selected. */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_UNCHECKED
}
