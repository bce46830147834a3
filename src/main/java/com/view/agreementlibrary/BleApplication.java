/*
 * Keeps a static reference to the application object from onCreate; getInstance returns null
 * before that.
 */
package com.view.agreementlibrary;

import com.evrivel.s3blelib.S3Application;

/**
 * 蓝牙库的Application，供库内取得全局Context
 */
public class BleApplication extends S3Application {
    private static BleApplication instance;

    public static BleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
