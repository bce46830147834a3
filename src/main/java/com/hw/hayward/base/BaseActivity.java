/*
 * Shared setup for activities. onCreate applies the stored theme and registers the activity with
 * S3ActivityManager and with EventBus, and onDestroy reverses those registrations. It also owns
 * one lazily built loading dialog that subclasses show and hide; onDestroy dismisses it.
 */
package com.hw.hayward.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hw.hayward.R;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.utils.S3ActivityManager;
import com.hw.hayward.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：设置的主题、加载框和EventBus注册
 */
public class BaseActivity extends AppCompatActivity {
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 按设置的主题建界面（0白天 1夜间），在子类加载布局之前
        if (SharedPreferencesUtils.getThemeMode(getApplicationContext()) == 0) {
            setTheme(R.style.AppTheme);
        } else {
            // Any stored mode other than 0 picks the dark theme.
            setTheme(R.style.AppThemeBlack);
        }
        super.onCreate(savedInstanceState);
        S3ActivityManager.getInstance().addActivity(this);
        // The check avoids the exception EventBus throws when the same object is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before teardown so a still-showing dialog does not outlive the activity's
        // window.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
        S3ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 子类重写以接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent messageEvent) {
    }

    public void showLoadingDialog() {
        // A finishing activity's window may be going away, so no dialog is shown.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.widget_dialog_loading);
            // Cancelable, so Back can hide it even if the caller never calls hideLoadingDialog.
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
