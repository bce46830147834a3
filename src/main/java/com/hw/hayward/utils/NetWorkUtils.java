/*
 * Offers isNetConnected as another name for the inherited isNetworkAvailable, with the same
 * result.
 */
package com.hw.hayward.utils;

import android.content.Context;

/**
 * 网络状态（同NetUtil）
 */
public class NetWorkUtils extends NetUtil {

    /**
     * 是否已联网
     */
    public static boolean isNetConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
