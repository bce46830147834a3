/* Stand-in for the Realsil core SDK's RtkCore (a device SDK, not served): plain. */
package com.realsil.sdk.core;

import android.content.Context;

public class RtkCore {

    public static void initialize(Context context, RtkConfigure configure) {
    }
}
