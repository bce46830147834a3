/*
 * Holds one app-wide integer status in an eagerly created singleton; it reads -1 until something
 * sets it, and the splash screen sets 1 for a normal start.
 */
package com.hw.hayward.utils;

/**
 * 记录应用状态：启动页设置为1（正常启动）
 */
public class AppStatusManager {
    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
