package com.hw.hayward;

/**
 * A generated class to help resolve layout IDs to their corresponding
 * fields in the binding class. This class, and the fields in it, are an
 * implementation detail. Do not use this class directly in your code.
 */
public class BR {
    public static final int _all = 0;
}
