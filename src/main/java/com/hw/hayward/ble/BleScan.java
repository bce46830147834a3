/*
 * Declares an empty public class with no fields or methods.
 */
package com.hw.hayward.ble;

public class BleScan {
}
