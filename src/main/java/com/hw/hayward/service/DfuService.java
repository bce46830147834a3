/*
 * Subclass of the Nordic DFU library's DfuBaseService that only supplies the activity its progress
 * notification opens.
 */
package com.hw.hayward.service;

import android.app.Activity;

import com.hw.hayward.activity.MainActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU升级服务：表盘包（芯片2~4）和固件都经它发给手表
 */
public class DfuService extends DfuBaseService {

    /**
     * 点击升级通知回到主界面
     */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return MainActivity.class;
    }
}
