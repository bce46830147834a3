/*
 * Feeds StatusBarNotifications straight into MyNotificationService.onNotificationPosted and checks
 * which ones reach the watch as 0D/01 message frames. Forwarding per app follows the stored list
 * of 17 switches. After one message is sent, further messages are dropped until 1.5 seconds of
 * main-looper time pass. A styled title reaches the watch as plain text. Each test sets the static
 * SendTag to 0 after creating the service, and cleanup puts it back to 1.
 */
package com.hw.hayward.service;

import android.app.Application;
import android.app.Notification;
import android.graphics.Typeface;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KfWatchTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 转发通知：打开开关的应用的通知发到手表，关掉的不发；发送后1.5秒内通道占用
 */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationServiceTest extends KfWatchTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetTag() {
        // SendTag is static; left at 0, it would carry into later tests.
        MyNotificationService.SendTag = 1;
    }

    private StatusBarNotification posted(String pkg, CharSequence title, String text) {
        // The title may be a styled CharSequence; the id (1), the tag and the times are fixed.
        Notification notification = new Notification.Builder(app, "c").setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0);
    }

    /**
     * Builds the expected payload: 0x0D, 0x01, the type, then sender and text, each as a length
     * byte plus UTF-8 bytes. For example, (3, "Ann", "hello") gives 0D 01 03 03 'A' 'n' 'n' 05 'h'
     * 'e' 'l' 'l' 'o'. The second insert at index 0 puts 0x0D in front of the 0x01.
     */
    private static int[] message(int type, String from, String text) {
        List<Integer> value = new ArrayList<>(Collections.singletonList(type));
        for (String s : new String[]{from, text}) {
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            value.add(bytes.length);
            for (byte b : bytes) {
                value.add(b & 0xFF);
            }
        }
        value.add(0, 0x01);
        value.add(0, 0x0D);
        return value.stream().mapToInt(Integer::intValue).toArray();
    }

    @Test
    public void allowedAppReachesWatchSwitchedOffAppDoesNot() {
        List<Integer> switches = new ArrayList<>(Collections.nCopies(17, 0));
        switches.set(9, 1); // 微信开，QQ(2)关
        SharedPreferencesUtils.setNotificationInfo(app, switches);
        MyNotificationService service = Robolectric.buildService(MyNotificationService.class).create().get();
        MyNotificationService.SendTag = 0;
        // Drops frames sent before the posts, so only notification frames are compared.
        sent();

        // This app's switch is off, so nothing is sent for it.
        service.onNotificationPosted(posted("com.tencent.mobileqq", "Bob", "hi"));
        service.onNotificationPosted(posted("com.tencent.mm", "Ann", "hello"));
        // 刚发过一条，通道占用中
        service.onNotificationPosted(posted("com.tencent.mm", "Ann", "again"));
        // After 1500 ms the channel is free again. "later" is sent, while "again" was dropped
        // rather than queued.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        service.onNotificationPosted(posted("com.tencent.mm", "Ann", "later"));
        assertSent(new int[][]{message(3, "Ann", "hello"), message(3, "Ann", "later")});
    }

    @Test
    public void styledTitleReachesWatch() {
        List<Integer> switches = new ArrayList<>(Collections.nCopies(17, 0));
        switches.set(9, 1);
        SharedPreferencesUtils.setNotificationInfo(app, switches);
        MyNotificationService service = Robolectric.buildService(MyNotificationService.class).create().get();
        MyNotificationService.SendTag = 0;
        sent();

        SpannableString title = new SpannableString("Ann");
        // Bold over all three characters; the watch must still receive just "Ann".
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        service.onNotificationPosted(posted("com.tencent.mm", title, "hello"));
        assertSent(new int[][]{message(3, "Ann", "hello")});
    }
}
