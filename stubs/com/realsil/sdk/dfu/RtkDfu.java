/* Stand-in for the Realsil DFU SDK's RtkDfu (a device SDK, not served): plain. */
package com.realsil.sdk.dfu;

import android.content.Context;

public class RtkDfu {

    public static void initialize(Context context, boolean isDebug) {
    }
}
