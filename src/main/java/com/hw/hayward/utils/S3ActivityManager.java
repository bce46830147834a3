/*
 * Keeps a list of live activities so screens can be closed by class or all at once, and so the app
 * can exit by finishing everything and then killing its own process.
 */
package com.hw.hayward.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理，BaseActivity创建时加入、销毁时移除
 */
public class S3ActivityManager {
    private static final S3ActivityManager instance = new S3ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static S3ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so removeActivity calls during the loop can't disturb it; matching
        // is by exact class, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
