/*
 * Keeps the Context set by init, which also sets the SPP connect way and configures logging, for
 * other classes.
 */
package com.hw.hayward.jieliota;

import android.content.Context;

public class JLOTASDK {

    static Context mContext;

    public static void init(Context context){
        mContext = context;
        ConfigHelper.getInstance().setSppConnectWay(true);
        WLog.configureLog(context,  true, true);
    }

    public static Context getContext(){
        return mContext;
    }
}
