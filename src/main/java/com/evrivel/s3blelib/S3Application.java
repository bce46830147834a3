/*
 * Stores itself in a static field in onCreate so getInstance can hand library code a Context;
 * before that it returns null.
 */
package com.evrivel.s3blelib;

import android.app.Application;

/**
 * S3库的Application，供库内取得全局Context
 */
public class S3Application extends Application {
    public static S3Application s3Application;

    public static S3Application getInstance() {
        return s3Application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        s3Application = this;
    }
}
