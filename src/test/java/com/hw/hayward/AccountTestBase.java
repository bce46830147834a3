package com.hw.hayward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.hw.hayward.activity.RegisteredActivity;
import com.hw.hayward.fragment.HomeItem1Fragment;
import com.hw.hayward.fragment.HomeItem4Fragment;
import com.hw.hayward.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/**
 * 账号测试公用：服务器替身已启动，经注册页注册，选择框与提示框的操作
 */
public abstract class AccountTestBase extends HealthTestBase {

    @Before
    public void startAccountServer() throws IOException {
        resetSingletons();
        startServer();
    }

    /** 标签页与Toast是静态单例，每个测试的主界面重新创建 */
    @After
    public void resetSingletons() {
        ReflectionHelpers.setStaticField(HomeItem1Fragment.class, "mHomeItem1Fragment", null);
        ReflectionHelpers.setStaticField(HomeItem4Fragment.class, "mHomeItem4Fragment", null);
        ReflectionHelpers.setStaticField(ToastUtils.class, "instance", null);
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent awaitStarted(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 经注册页注册（注册后App自动登录） */
    protected void register(String name, String password) throws InterruptedException {
        RegisteredActivity page = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(page, R.id.et_registered_username, name);
        type(page, R.id.et_registered_email, name + "@mail.example");
        type(page, R.id.et_registered_password, password);
        type(page, R.id.et_registered_password_check, password);
        page.findViewById(R.id.tv_registered_registered).performClick();
        awaitStarted(page);
    }

    /** 在最新的选择对话框里向下拨动rows行后点确定 */
    protected static void pick(int rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View picker = dialog.findViewById(R.id.psv_type_select);
        float step = 40 * picker.getResources().getDisplayMetrics().density;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 500 - rows * step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 500 - rows * step, 0));
        dialog.findViewById(R.id.rl_dialog_select_confirm).performClick();
    }

    /** 点最新提示框的确定 */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_prompt_confirm).performClick();
    }
}
