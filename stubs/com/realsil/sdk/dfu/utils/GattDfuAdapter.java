/* Stand-in for the Realsil DFU SDK's GattDfuAdapter (a device SDK, not served; plain): one adapter per process. */
package com.realsil.sdk.dfu.utils;

import android.content.Context;

public class GattDfuAdapter extends DfuAdapter {
    private static GattDfuAdapter instance;

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new GattDfuAdapter();
        }
        return instance;
    }
}
