/*
 * Treats null, blank text and the literal text "null" as empty.
 */
package com.hw.hayward.utils;

/**
 * 字符串判空
 */
public class WatchUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
