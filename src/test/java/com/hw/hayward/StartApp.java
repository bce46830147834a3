/*
 * Drives a real app start-up under Robolectric against a local AppServer and prints what each
 * screen shows, without checking any of it. The single test starts the server and points the JVM
 * HTTP proxy at it. It then runs the splash screen, answers the agreement dialog if one appeared,
 * follows the activity the splash started, and optionally opens a tab or a named screen. Every
 * step that moves to a new screen calls settle first, so queued main-thread work and delayed posts
 * have run before views are read; print then walks the visible view tree.
 */
package com.hw.hayward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hw.hayward.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import standin.server.AppServer;

/**
 * Starts the app as a phone would (not a test: it asserts nothing). SplashActivity, the first-run
 * agreement answered with "agree", then MainActivity; prints the visible texts of each screen.
 * -Dstart.tab=1..4 then opens that tab; -Dstart.screen=com.hw.hayward.activity.X then opens that
 * screen. The server stand-in runs on 127.0.0.1 and the app reaches it through the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started with port 0, and the port it actually listens on is read back
        // through port() below.
        AppServer server = AppServer.start(0);
        // http.proxyHost and http.proxyPort are standard JVM properties that HttpURLConnection
        // honours, so HTTP requests made that way go to the local server; the finally block clears
        // them so later tests in the same JVM do not inherit the proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        ActivityController<? extends Activity> mainController = null;
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // Null when the splash screen showed no dialog, in which case clicking agree is
            // skipped and the run goes straight on.
            AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
            if (agreement != null) {
                print("agreement dialog", agreement.getWindow().getDecorView());
                agreement.findViewById(R.id.tv_agree).performClick();
            }
            mainController = follow(splash);
            Activity main = mainController.get();
            String tab = System.getProperty("start.tab");
            if (tab != null) {
                // The id is looked up by name at run time, e.g. start.tab=2 resolves crb_item2 in
                // the app package.
                main.findViewById(main.getResources().getIdentifier("crb_item" + tab, "id", main.getPackageName())).performClick();
                settle();
                print(main);
            }
            String screen = System.getProperty("start.screen");
            if (screen != null) {
                // The named class is started with no extras; asSubclass throws ClassCastException
                // when the name is not an Activity.
                Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
                settle();
                print(opened);
            }
        } finally {
            // 标签页是单例：销毁主界面，后面的测试可以再加入
            if (mainController != null) {
                // Runs pause, stop, destroy in lifecycle order; skipped when follow failed before
                // a main screen existed.
                mainController.pause().stop().destroy();
            }
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    private static ActivityController<? extends Activity> follow(Activity from) throws Exception {
        // Settling first lets the splash screen's delayed start-up work run, so that its next
        // Intent has been recorded.
        settle();
        // getNextStartedActivity removes the recorded Intent from the queue; the next activity is
        // built from that Intent so it receives the same extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        settle();
        print(activity.get());
        return activity;
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of 500 ms looper time give 5 seconds of simulated main-thread time. The 50 ms
        // real sleep in each round gives background threads, such as network calls, time to post
        // their results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not shown ends the walk for its whole subtree, so only visible text is
        // printed.
        if (!view.isShown()) {
            return;
        }
        // Text views with empty text are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
