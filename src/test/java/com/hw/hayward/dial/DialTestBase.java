/*
 * Shared base for dial tests on top of KfWatchTestBase's connected watch. Before each test it
 * starts AppServer, routes plain HTTP through it with JVM proxy properties, and stores the watch
 * as the bound device. After each test it clears the proxy settings, stops the server, closes
 * every started screen, disconnects and releases the Jieli singletons, and resets
 * ClockDialActivity's static first-entry flag. openClockDial replays the watch dialogue that opens
 * the dial screen, and waitFor pumps the main looper until background and server work is done.
 */
package com.hw.hayward.dial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.hw.hayward.R;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.jieli.watch.JLBleHelper;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KfWatchTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.AppServer;

/**
 * 表盘测试公用：连上手表替身，启动服务器替身，记下已绑定的手表
 */
public abstract class DialTestBase extends KfWatchTestBase {
    protected AppServer server;
    protected final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller created by start so closeScreensAndServer can close each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        // Java's URL connections honour these properties, so plain-HTTP requests go to the test
        // server on its bound port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        SharedPreferencesUtils.setDeviceName(context, watch.name);
        SharedPreferencesUtils.setDeviceAddress(context, watch.mac);
    }

    @After
    public void closeScreensAndServer() throws Exception {
        // Cleared first so no later test is sent to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // 先断开（杰理连接要经JLBleHelper的监听复位MTU），再释放杰理单例
        KFBleManager.getInstance().disconnect();
        // Runs the disconnect callbacks before the Jieli singletons are released.
        idle();
        WatchManager.getInstance().release();
        JLBleHelper.getInstance().release();
        BleManager.getInstance().disconnectByProfiles(watch.device());
        // isFirstEnter is a static field; it is reset to true by reflection so the next test's
        // screen behaves as a first entry.
        Field firstEnter = ClockDialActivity.class.getDeclaredField("isFirstEnter");
        firstEnter.setAccessible(true);
        firstEnter.setBoolean(null, true);
    }

    /** 按App的方式打开一个界面，测试结束时关掉 */
    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected ClockDialActivity openClockDial(int custom, int online) {
        return openClockDial(custom, online, 240, 0);
    }

    /** 设备页点“切换表盘”：先问手表表盘列表，再打开界面，手表依次回复列表、支持情况、尺寸（宽240，shape 0圆形1方形） */
    protected ClockDialActivity openClockDial(int custom, int online, int height, int shape) {
        sent();
        // Asks for the dial list before the screen opens, so the first frame sent is group 0x16,
        // key 0x02 with 00 01.
        KFBleObtainData.getInstance().GetDialListInfo(1);
        ClockDialActivity activity = start(ClockDialActivity.class, null);
        assertSent(new int[][]{{0x16, 0x02, 0x00, 0x01}});
        // Each reply makes the app send the next query: list reply, then the support query (00
        // 00), then the size query (00 02).
        deliver(frame(0, 0x16, 0x02, 0x00, 0x01, 0x00, 0x00, 0x00));
        assertSent(new int[][]{{0x16, 0x02, 0x00, 0x00}});
        deliver(frame(0, 0x16, 0x02, 0x00, 0x00, custom, online));
        assertSent(new int[][]{{0x16, 0x02, 0x00, 0x02}});
        // RGB565(14)
        deliver(frame(0, 0x16, 0x02, 0x00, 0x02, 0, 0, 0, 0, 0, 0, 0x00, 0xF0, height >> 8, height & 0xff, 14, 0, 0, 0, 0, shape));
        ViewPager pager = activity.findViewById(R.id.viewpager_clockdial);
        // The pager adapter is set only after the replies are handled, so the test waits for it.
        waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    /** 跑主线程直到条件成立（服务器和后台线程的回应） */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds, each advancing the main looper 100 ms and sleeping 10 ms so other
        // threads can progress; that is 50 s of looper time and at least 5 s of real time before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
