/*
 * Exercises the Me tab flows under Robolectric: account login and registration, password reset,
 * profile, step goal, units, logout and deletion, cache, app update, help pages and theme
 * switching. Each test builds real activities, clicks their views and then checks the results in
 * three places: SharedPreferencesUtils, the single greenDAO user row read by user(), and the
 * frames sent to the watch, picked out by sentFrame. Work that finishes on background threads is
 * waited for with the base class's await, awaitStarted and awaitToast helpers. Every MainActivity
 * built here is kept in mains so that @After can unregister its fragments from the shared
 * EventBus.
 */
package com.hw.hayward;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.hw.hayward.activity.AboutSoftwareActivity;
import com.hw.hayward.activity.ContactActivity;
import com.hw.hayward.activity.FeekBackActivity;
import com.hw.hayward.activity.HelpCenterActivity;
import com.hw.hayward.activity.HelpCenterDetailsActivity;
import com.hw.hayward.activity.HtmlActivity_RightShow;
import com.hw.hayward.activity.LoginActivity;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.activity.PerrsiomSettingActivity;
import com.hw.hayward.activity.PersonalInformationActivity;
import com.hw.hayward.activity.SettingActivity;
import com.hw.hayward.activity.SplashActivity;
import com.hw.hayward.activity.UserChangePasswordActivity;
import com.hw.hayward.activity.WxSportActivity;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.fragment.HomeItem4Fragment;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KFBleManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * “我的”标签：登录注册、找回密码、个人信息、目标步数、设置（单位、退出、注销、缓存、更新）、帮助反馈、主题
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends AccountTestBase {
    /**
     * Application context used for two things: resolving expected strings and the
     * SharedPreferencesUtils reads and writes that the assertions depend on.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Each MainActivity from meTab, plus the one rebuilt in the theme test, is added here so
     * unregisterTabs can reach its fragments. JUnit creates a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<MainActivity> mains = new ArrayList<>();

    /**
     * Resolves a string resource, so expected texts follow the app's resources rather than
     * hard-coded words.
     */
    private String text(int id) {
        return app.getString(id);
    }

    /** 标签页注册在全局EventBus上，测试结束时注销，免得收到后面测试的消息 */
    @After
    public void unregisterTabs() {
        for (MainActivity main : mains) {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                EventBus.getDefault().unregister(tab);
            }
        }
    }

    private MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mains.add(main);
        main.findViewById(R.id.crb_item4).performClick();
        idle();
        return main;
    }

    /**
     * Checks that the intent a screen fired names the expected activity before building it. A
     * wrong navigation therefore fails here with a class-name mismatch, instead of silently
     * testing some other screen built from that intent.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Fills in both fields of a new login screen and presses the login button. It does not wait
     * for the outcome, so callers follow it with awaitStarted or awaitToast.
     */
    private LoginActivity logIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_userName, name);
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** 手表收到的帧里最后一个该组/键的帧（主界面的同步帧夹在中间） */
    private byte[] sentFrame(int group, int key) {
        byte[] found = null;
        for (byte[] f : sent()) {
            // Byte 8 is compared as a signed Java byte, while byte 10 is masked to 0..255 so a key
            // like 0xAB still matches. The loop keeps overwriting found, so the last match wins,
            // and null means no frame matched.
            if (f[8] == group && (f[10] & 0xFF) == key) {
                found = f;
            }
        }
        return found;
    }

    /**
     * Reads the one stored user row. greenDAO's unique() returns null when there is no row and
     * throws when there is more than one, so these tests rely on a single account at a time.
     */
    private UserEntity user() {
        return MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
    }

    @Test
    public void registerThenLogInShowsTheUserInTheHeader() throws Exception {
        register("walker1", "secret1");
        String registered = SharedPreferencesUtils.getUserToken(app);
        LoginActivity login = logIn("walker1", "secret1");
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        // A check-login value of 1 is the logged-in state; the logout and delete tests expect it
        // to drop back to 0.
        assertEquals(1, SharedPreferencesUtils.getCheckLogin(app));
        assertNotEquals(registered, SharedPreferencesUtils.getUserToken(app));
        assertEquals("walker1", user().getUsername());

        String loggedIn = SharedPreferencesUtils.getUserToken(app);
        MainActivity main = meTab();
        assertEquals("walker1", ((TextView) main.findViewById(R.id.text_name)).getText().toString());
        // 首页连着手表时换新令牌；再回到“我的”，已达标天数用App保存的令牌向服务器取
        // （首页的下拉刷新会再换一次令牌，换令牌途中发出的请求可能被拒，所以重回“我的”再取）
        await(() -> !loggedIn.equals(SharedPreferencesUtils.getUserToken(app)));
        TextView reached = main.findViewById(R.id.text_nickname);
        // With zero reached days, the expected text is the targetstep string, then the digit 0,
        // then the day string, joined with no separator.
        String expected = text(R.string.targetstep) + 0 + text(R.string.day);
        // Runs up to 20 rounds of switching to the first tab and back, each followed by a 250 ms
        // sleep and a looper idle. That gives the fetch about five seconds, and the loop stops as
        // soon as the text matches.
        for (int i = 0; i < 20 && !expected.equals(reached.getText().toString()); i++) {
            main.findViewById(R.id.crb_item1).performClick();
            main.findViewById(R.id.crb_item4).performClick();
            Thread.sleep(250);
            idle();
        }
        assertEquals(expected, reached.getText().toString());
    }

    @Test
    public void refusedLogInsStayLoggedOut() throws Exception {
        register("walker1", "secret1");
        // Login state is forced to 0 first, so the final assertion proves that none of the three
        // refused attempts set it.
        SharedPreferencesUtils.setCheckLogin(app, 0);
        LoginActivity login = logIn("walker1", "wrong-password");
        awaitToast(text(R.string.login_failed));
        login = logIn("nobody1", "secret1");
        awaitToast(text(R.string.login_not_exist));
        // 第三方登录：没有已登录的第三方账号
        login.findViewById(R.id.bt_login_wechat).performClick();
        idle();
        // Passes if no dialog was ever shown or the latest one is already closed; no activity may
        // have been started either.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, SharedPreferencesUtils.getCheckLogin(app));
    }

    @Test
    public void passwordResetByMailedCode() throws Exception {
        register("walker1", "secret1");
        String mail = "walker1@mail.example";
        UserChangePasswordActivity page = Robolectric.buildActivity(UserChangePasswordActivity.class).setup().get();
        // Asking for a code while the address field is empty must only show the input_email
        // prompt.
        page.findViewById(R.id.bt_changed_get_verify_code).performClick();
        assertEquals(text(R.string.input_email), ShadowToast.getTextOfLatestToast());

        type(page, R.id.et_changed_userName, mail);
        page.findViewById(R.id.bt_changed_get_verify_code).performClick();
        // Polls server.mailedCode until it is non-null; the same value is then typed into the
        // verification code field.
        await(() -> server.mailedCode(mail) != null);
        type(page, R.id.et_registered_password, "secret2");
        type(page, R.id.et_changed_new_password, "secret2");
        type(page, R.id.et_changed_verify_code, server.mailedCode(mail));
        // A successful submit finishes the page. Logging in with the new password and reaching
        // MainActivity then shows the new password took effect.
        page.findViewById(R.id.tv_changed_registered).performClick();
        await(page::isFinishing);
        assertEquals(MainActivity.class.getName(), awaitStarted(logIn("walker1", "secret2")).getComponent().getClassName());
    }

    @Test
    public void profileChangeReachesServerAndWatch() throws Exception {
        register("walker1", "secret1");
        sent();
        PersonalInformationActivity page = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        page.findViewById(R.id.rl_person_height).performClick();
        pick(5);
        page.findViewById(R.id.re_personal_gender).performClick();
        pick(1);
        page.findViewById(R.id.tv_personal_preservation).performClick();
        await(page::isFinishing);
        assertEquals(180, user().getHeight());
        assertEquals("1", user().getGender());
        // The frame carries height 180 and the 10000-step goal split into high byte 39 and low
        // byte 16 (39 × 256 + 16 = 10000).
        assertFrame(sentFrame(0x02, 0x2B), 0x02, 0x2B, 1, 0, 180, 55, 10000 >> 8, 10000 & 0xFF, 0, 0);

        // 英制（S3手表报的单位）时选择框停在显示的英寸上，不动就确定身高不变
        PersonalInformationActivity imperial = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // Setting the private unit field to 1 switches the page to imperial without a report from
        // the watch. Confirming without moving keeps the stored 180 cm, shown as 71in (180 / 2.54
        // ≈ 70.9, rounded).
        ReflectionHelpers.setField(imperial, "unit", 1);
        imperial.findViewById(R.id.rl_person_height).performClick();
        pick(0);
        assertEquals("71in", ((TextView) imperial.findViewById(R.id.tv_personal_height)).getText().toString());
    }

    @Test
    public void stepGoalGoesToWatchLoggedOutAndToServerLoggedIn() throws Exception {
        MainActivity main = meTab();
        sent();
        main.findViewById(R.id.rl_item4_target_step).performClick();
        pick(2);
        // While logged out, 12000 goes to the watch as 46 and 224 (46 × 256 + 224 = 12000) and is
        // saved locally.
        assertFrame(sentFrame(0x02, 0x2B), 0x02, 0x2B, 1, 26, 175, 60, 12000 >> 8, 12000 & 0xFF, 0, 0);
        assertEquals(12000, SharedPreferencesUtils.getTargetStep(app));
        assertEquals("12000" + text(R.string.step), ((TextView) main.findViewById(R.id.tv_item4_target_step)).getText().toString());

        register("walker1", "secret1");
        sent();
        main.findViewById(R.id.rl_item4_target_step).performClick();
        pick(-1);
        // Once logged in, the new goal is awaited in the stored user row before the preference and
        // the frame are checked; 9000 is sent as 35 and 40 (35 × 256 + 40).
        await(() -> user().getTargetSteps() == 9000);
        assertEquals(9000, SharedPreferencesUtils.getTargetStep(app));
        assertFrame(sentFrame(0x02, 0x2B), 0x02, 0x2B, 0, 0, 175, 55, 9000 >> 8, 9000 & 0xFF, 0, 0);

        // 服务器答复前“我的”页已关闭：不崩溃，新目标照样存下
        main.findViewById(R.id.rl_item4_target_step).performClick();
        pick(1);
        main.findViewById(R.id.crb_item1).performClick();
        main.findViewById(R.id.crb_item4).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // executePendingTransactions first settles the tab switches. commitNow then removes the
        // singleton Me fragment at once, so the reply arrives with that fragment already gone.
        main.getSupportFragmentManager().beginTransaction().remove(HomeItem4Fragment.getHomeItem4Fragment()).commitNow();
        await(() -> user().getTargetSteps() == 10000);
        assertEquals(10000, SharedPreferencesUtils.getTargetStep(app));
    }

    @Test
    public void unitChoiceGoesToWatch() throws Exception {
        sent();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.re_unit).performClick();
        pick(1);
        // The unit frame carries 1 for imperial; the same 1 is saved as the base system and shown
        // as the imperial label.
        assertFrame(sentFrame(0x02, 0x28), 0x02, 0x28, 1, 0);
        assertEquals(1, SharedPreferencesUtils.getBaseSystem(app));
        assertEquals(text(R.string.imperial), ((TextView) setting.findViewById(R.id.tv_unit)).getText().toString());

        // 再打开时选择框停在英制，不动就确定仍是英制
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        again.findViewById(R.id.re_unit).performClick();
        pick(0);
        // After confirming without moving, the last unit frame still reads 1 and the saved value
        // stays imperial, so the picker opened on the saved choice.
        assertFrame(sentFrame(0x02, 0x28), 0x02, 0x28, 1, 0);
        assertEquals(1, SharedPreferencesUtils.getBaseSystem(app));

        // 手表断开后仍显示所存的英制
        KFBleManager.getInstance().disconnect();
        SettingActivity offline = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This screen is built after the disconnect, so its label comes from the saved preference
        // alone.
        assertEquals(text(R.string.imperial), ((TextView) offline.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void logOutAndDeleteAccount() throws Exception {
        register("walker1", "secret1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Sign-out goes through the confirm dialog, then clears the token and login state and
        // launches LoginActivity.
        setting.findViewById(R.id.rl_item4_sign_out).performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), awaitStarted(setting).getComponent().getClassName());
        assertEquals(0, SharedPreferencesUtils.getCheckLogin(app));
        assertEquals("", SharedPreferencesUtils.getUserToken(app));

        awaitStarted(logIn("walker1", "secret1"));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Deleting the account also lands on LoginActivity. A fresh login with the same
        // credentials then gets login_not_exist, so the account is gone, not just logged out.
        setting.findViewById(R.id.rl_other_setting_clear_user_data).performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), awaitStarted(setting).getComponent().getClassName());
        assertEquals(0, SharedPreferencesUtils.getCheckLogin(app));
        logIn("walker1", "secret1");
        awaitToast(text(R.string.login_not_exist));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // Writes 4096 zero bytes so the size label has a known value: 4096 / 1024 gives 4.00KB.
        Files.write(new File(app.getCacheDir(), "page.tmp").toPath(), new byte[4096]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.text_cleardata);
        assertEquals("4.00KB", size.getText().toString());
        setting.findViewById(R.id.rl_other_setting_clear_data).performClick();
        confirm();
        // After clearing, the label reads 0k and the cache directory has no entries left.
        assertEquals("0k", size.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void appUpdateDownloadsTheNewerApk() throws Exception {
        AboutSoftwareActivity about = Robolectric.buildActivity(AboutSoftwareActivity.class).setup().get();
        about.findViewById(R.id.re_about_UpdateApp).performClick();
        // Before any update data is supplied, the check must end with the no_update toast.
        awaitToast(text(R.string.no_update));

        Path data = Files.createTempDirectory("server-data");
        Path apk = Paths.get("stubs/standin/server/data/files/app.apk");
        Files.createDirectories(data.resolve("files"));
        Files.copy(apk, data.resolve("files/app.apk"));
        Files.write(data.resolve("apps.json"), "{\"version\": \"9.0.0\", \"url\": \"${files}/app.apk\", \"describeEn\": \"New\"}".getBytes());
        System.setProperty("standin.server.data", data.toString());
        // The finally block clears the property even if an assertion fails, so later tests do not
        // see this update data.
        try {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            setting.findViewById(R.id.re_about_UpdateApp).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            confirm();
            File saved = new File(app.getExternalFilesDir(null), "kafit.apk");
            // Completion is detected when the saved file reaches the source file's length; the
            // bytes are then compared in full.
            await(() -> saved.length() == apk.toFile().length());
            assertArrayEquals(Files.readAllBytes(apk), Files.readAllBytes(saved.toPath()));
        } finally {
            System.clearProperty("standin.server.data");
        }
    }

    @Test
    public void helpCenterListsQuestionsAndTakesFeedback() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.layout_userhelp).performClick();
        HelpCenterActivity help = open(HelpCenterActivity.class, shadowOf(main).getNextStartedActivity());
        ListView list = help.findViewById(R.id.listview);
        // The adapter appears only after a background load, so the test waits both for it and for
        // exactly five questions.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        list.performItemClick(list, 0, 0);
        HelpCenterDetailsActivity details = open(HelpCenterDetailsActivity.class, shadowOf(help).getNextStartedActivity());
        assertEquals("Why is my heart rate not measured?", ((TextView) details.findViewById(R.id.text_title)).getText().toString());

        help.findViewById(R.id.re_feekback).performClick();
        FeekBackActivity feedback = open(FeekBackActivity.class, shadowOf(help).getNextStartedActivity());
        type(feedback, R.id.edit_content, "The strap is loose");
        // Submitting the text finishes the feedback screen and leaves the successful toast.
        feedback.findViewById(R.id.text_submit).performClick();
        await(feedback::isFinishing);
        assertEquals(text(R.string.successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meTabRowsAndAboutPagesOpenTheirScreens() throws Exception {
        MainActivity main = meTab();
        // rows and screens are parallel arrays: index i pairs a Me tab row with the activity its
        // click must start. While logged out, the personal information row leads to LoginActivity,
        // and the about software row opens SettingActivity.
        int[] rows = {R.id.rl_item4_personal_information, R.id.rl_item4_contact_us, R.id.rl_item4_about_software, R.id.rl_item4_perrsiom_setting};
        Class<?>[] screens = {LoginActivity.class, ContactActivity.class, SettingActivity.class, PerrsiomSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // 运动分享：连着KF手表时打开绑定页，绑定设备后提示已绑定；未连接手表时提示
        logIn();
        // Logged in and with the watch address saved, the share row opens WxSportActivity and
        // binding shows the binded toast. After the disconnect, the same row only shows
        // not_connected.
        SharedPreferencesUtils.setDeviceAddress(app, watch.mac);
        main.findViewById(R.id.layout_wxsport).performClick();
        WxSportActivity wxSport = open(WxSportActivity.class, shadowOf(main).getNextStartedActivity());
        wxSport.findViewById(R.id.btn_bind).performClick();
        awaitToast(text(R.string.binded));
        KFBleManager.getInstance().disconnect();
        idle();
        main.findViewById(R.id.layout_wxsport).performClick();
        assertEquals(text(R.string.not_connected), ShadowToast.getTextOfLatestToast());
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals(text(R.string.contact_us), ((TextView) contact.findViewById(R.id.tv_common_title)).getText().toString());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_about).performClick();
        AboutSoftwareActivity about = open(AboutSoftwareActivity.class, shadowOf(setting).getNextStartedActivity());
        about.findViewById(R.id.tv_policy).performClick();
        HtmlActivity_RightShow page = open(HtmlActivity_RightShow.class, shadowOf(about).getNextStartedActivity());
        assertEquals(text(R.string.policy), ((TextView) page.findViewById(R.id.tv_common_title)).getText().toString());
        // The WebView shadow reports the last URL the policy page loaded.
        assertEquals("http://www.vendor.example/kafit-yinsi-en-android.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void themeSwitchRestartsWithTheOtherTheme() throws Exception {
        SharedPreferencesUtils.setIsFirstEnter(app, false);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        // Visiting tabs two to four creates their fragments before the theme switch.
        main.findViewById(R.id.crb_item2).performClick();
        main.findViewById(R.id.crb_item3).performClick();
        main.findViewById(R.id.crb_item4).performClick();
        idle();
        main.findViewById(R.id.layout_theme).performClick();
        confirm();
        // Confirming stores theme mode 1, finishes the current MainActivity and starts
        // SplashActivity. The splash's private getThemeResId is called through reflection to read
        // AppThemeBlack.
        assertEquals(1, SharedPreferencesUtils.getThemeMode(app));
        assertTrue(main.isFinishing());
        SplashActivity splash = open(SplashActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(R.style.AppThemeBlack, (int) ReflectionHelpers.callInstanceMethod(splash, "getThemeResId"));
        // 旧主界面已销毁，新主界面再加入同一批标签页
        first.pause().stop().destroy();
        // Idling the main looper for a second lets the destroyed activity's delayed work run out
        // before the new MainActivity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity again = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        // The rebuilt activity joins mains so its fragments are unregistered from EventBus after
        // the test.
        mains.add(again);
        for (int tab : new int[]{R.id.crb_item1, R.id.crb_item2, R.id.crb_item3, R.id.crb_item4}) {
            again.findViewById(tab).performClick();
            idle();
        }
        again.findViewById(R.id.crb_item2).performClick();
        idle();
        ViewPager sports = again.findViewById(R.id.viewpager_home2);
        // After the restart the sports pager still has four pages, with page 3 titled outdoor
        // running, and the tab strip has four tabs, so no page was duplicated or dropped.
        assertEquals(4, sports.getAdapter().getCount());
        assertEquals(text(R.string.sport_outdoor_running), sports.getAdapter().getPageTitle(3));
        assertEquals(4, ((TabLayout) again.findViewById(R.id.tablayout_home2)).getTabCount());
        // 之后打开的界面也用夜间主题
        again.findViewById(R.id.crb_item4).performClick();
        idle();
        again.findViewById(R.id.rl_item4_about_software).performClick();
        SettingActivity setting = open(SettingActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals(R.style.AppThemeBlack, (int) ReflectionHelpers.callInstanceMethod(setting, "getThemeResId"));
    }
}
