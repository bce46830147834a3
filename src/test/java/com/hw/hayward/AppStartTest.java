/*
 * Drives app start-up in Robolectric. A first run shows the agreement dialog, and agreeing opens
 * the main screen; later runs skip the dialog and open it after a one-second delay. The main
 * screen's four tabs switch, and a locale change sends one frame to the watch and kills the
 * process. Each launch is checked through the next started activity and whether the splash is
 * finishing.
 */
package com.hw.hayward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.widget.RadioGroup;

import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.activity.SplashActivity;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KfWatchTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 启动：启动页 → 协议弹窗 → 主界面四个标签；系统语言改变时同步给手表
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends KfWatchTestBase {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunAgreementLeadsToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertOpensMain(splash);
        // 同意已记下：下次启动不再问
        ShadowAlertDialog.reset();
        // ShadowAlertDialog was reset just above, so a null latest dialog means this second launch
        // showed none.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterRunGoesToMainAfterOneSecond() {
        SharedPreferencesUtils.setIsFirstEnter(RuntimeEnvironment.getApplication(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Nothing starts before the looper advances; idling the main looper by 1000 ms then runs
        // the delayed start.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertOpensMain(splash);
    }

    @Test
    public void mainShowsFourTabsAndSwitches() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RadioGroup tabs = main.get().findViewById(R.id.rg_home);
        assertEquals(4, tabs.getChildCount());
        assertEquals(R.id.crb_item1, tabs.getCheckedRadioButtonId());
        main.get().findViewById(R.id.crb_item3).performClick();
        assertEquals(R.id.crb_item3, tabs.getCheckedRadioButtonId());
        // 设备页向服务器取设备图（这里没有服务器）：等失败的答复到了再销毁
        String netError = main.get().getString(R.string.net_error);
        // Waits up to 250 rounds of 20 ms, about five seconds, for the net_error toast. The loop
        // asserts nothing, so a missing toast only costs time before the teardown.
        for (int i = 0; i < 250 && !netError.equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
            Thread.sleep(20);
        }
        // 标签页是单例：销毁主界面，后面的测试可以再加入
        main.pause().stop().destroy();
    }

    @Test
    public void localeChangeSendsLanguageToConnectedWatchAndRestarts() {
        // The first result is discarded; only the second call's frames are counted, and exactly
        // one is expected after the change.
        sent();
        Locale.setDefault(Locale.FRANCE);
        MyApplication.instance.onConfigurationChanged(new Configuration());
        List<byte[]> frames = sent();
        assertEquals(1, frames.size());
        byte[] frame = frames.get(0);
        assertEquals(0x02, frame[8]);
        assertEquals(0x27, frame[10]);
        assertEquals(6, frame[14]);
        // The restart is seen only as the shadow recording that the app's own process was killed.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
