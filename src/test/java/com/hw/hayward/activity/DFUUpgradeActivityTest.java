/*
 * Tests the firmware upgrade screen for each chip type. The firmware is downloaded from a local
 * AppServer reached through the JVM HTTP proxy, then installed on a simulated Watch. Chip 0 sends
 * an OTA frame and hands the file to DfuService at the bootloader's address. Chip 1 goes through
 * GattDfuAdapter, chips 2 to 4 start DfuService on the linked watch, and chip 5 extracts
 * update.ufw from a zip and writes it over SPP. Each test stores the chip type, opens the screen
 * with the Intent the device page would use, clicks upgrade, and polls with waitFor because the
 * download runs on a background thread. @Before binds the base watch by name and address; @After
 * destroys the screen and undoes the proxy, the Jieli-only flag and the Jieli link.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.hw.hayward.R;
import com.hw.hayward.fragment.HomeItem1Fragment;
import com.hw.hayward.fragment.HomeItem3Fragment;
import com.hw.hayward.jieliota.BluetoothHelper;
import com.hw.hayward.service.BleService;
import com.hw.hayward.service.DfuService;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.jieli.bluetooth_connect.constant.BluetoothConstant;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KfWatchTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;

import no.nordicsemi.android.dfu.DfuBaseService;
import standin.server.AppServer;
import standin.watch.Watch;

/**
 * 固件升级：按设备页传的参数打开界面，下载服务器上的固件，按芯片类型升级
 */
@RunWith(RobolectricTestRunner.class)
public class DFUUpgradeActivityTest extends KfWatchTestBase {
    /**
     * The Robolectric application, used for preferences, download paths, broadcasts and
     * started-service queries.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private AppServer server;
    private ActivityController<DFUUpgradeActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        SharedPreferencesUtils.setDeviceName(context, watch.name);
        // Storing the base watch's name and MAC makes it the bound device that the upgrade paths
        // look for.
        SharedPreferencesUtils.setDeviceAddress(context, watch.mac);
        // KF协议的手表：断线后按KF回连
        SharedPreferencesUtils.setAgreementMode(context, 1);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
            // 杰理升级界面关闭时回连手表，等连上再由基类断开
            idle();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        // Reset so each test starts with isOnlyJLOTA false.
        KFBleManager.getInstance().isOnlyJLOTA = false;
        // Drops any Jieli link a chip 5 test left open.
        BluetoothHelper.getInstance().disconnectDevice(watch.device());
    }

    /** 设备页发现新固件后这样打开升级界面，点“升级” */
    private DFUUpgradeActivity upgrade(int chipType, String file) {
        // The stored chip type picks the upgrade path, one value per test below.
        SharedPreferencesUtils.setChipType(context, chipType);
        return upgrade(new Intent(context, DFUUpgradeActivity.class)
                .putExtra("status", "2")
                .putExtra("otaUrl", "http://127.0.0.1:" + server.port() + "/files/" + file));
    }

    private DFUUpgradeActivity upgrade(Intent intent) {
        // setup runs create, start and resume, so the upgrade button exists before it is clicked.
        controller = Robolectric.buildActivity(DFUUpgradeActivity.class, intent).setup();
        DFUUpgradeActivity activity = controller.get();
        activity.findViewById(R.id.tv_dfu_upgrade).performClick();
        return activity;
    }

    private File downloaded(String name) {
        // Downloads land in the app's external OTA folder: ota1.zip for chip 0 and chips 2 to 4,
        // ota1.bin for chip 1, and update.ufw for chip 5. downloaded("") is the folder itself.
        return new File(context.getExternalFilesDir("OTA"), name);
    }

    private static byte[] served(String name) throws Exception {
        // Reads the file the server serves, relative to the working directory, to compare byte for
        // byte.
        return Files.readAllBytes(Paths.get("stubs/standin/server/data/files", name));
    }

    private static String upgradeText(DFUUpgradeActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_dfu_upgrade)).getText().toString();
    }

    /** 升级失败：提示failText，界面不显示“升级完成” */
    private static void assertFails(DFUUpgradeActivity activity, int failText) {
        // String.valueOf turns a missing toast into "null", so polling before any toast appears
        // cannot throw.
        waitFor(() -> activity.getString(failText).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A failure must also leave the finish text off the upgrade button.
        assertNotEquals(activity.getString(R.string.device_upgrading_finish), upgradeText(activity));
    }

    /** 启动DfuService的那个Intent（没有则null） */
    private Intent dfuStart() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Services started before DfuService are discarded. Because this consumes the queue, a
        // second call cannot see services returned earlier.
        while (started != null && !DfuService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return started;
    }

    @Test
    public void chip0_sendsOtaFrameThenUpgradesBootloaderAtNextMac() throws Exception {
        // Drains earlier frames, so assertSent sees only the OTA frame.
        sent();
        upgrade(0, "firmware.bin");
        // The first write to the watch's write characteristic marks the point where the OTA frame
        // has gone out and the download has finished.
        waitFor(() -> !watch.received(KFBleManager.WRITE_UUID).isEmpty());
        assertArrayEquals(served("firmware.bin"), Files.readAllBytes(downloaded("ota1.zip").toPath()));
        assertSent(new int[][]{{0x01, 0x11}});

        // 手表进入引导程序：连接断开，以MAC+1、名字DfuTarg广播
        standin.watch.Watch.add(new standin.watch.Watch("DfuTarg", "C0:00:00:00:00:02", new byte[0]));
        // A connection-failed broadcast plays the link dropping as the watch restarts into its
        // bootloader.
        context.sendBroadcast(new Intent(KFBleManager.ble_ACTION_CONNECTED_FAIL));
        // peekNextStartedService only looks; dfuStart then consumes the queue to find DfuService.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = dfuStart();
        // DfuService is aimed at the bootloader's address, not at the bound watch's MAC.
        assertEquals("C0:00:00:00:00:02", start.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals(Uri.fromFile(downloaded("ota1.zip")), start.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI));
    }


    @Test
    public void chip2to4_startDfuServiceOnTheLinkedWatch() {
        upgrade(3, "firmware.bin");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = dfuStart();
        // For chips 2 to 4 the target is the bound watch's own address.
        assertEquals(watch.mac, start.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals(Uri.fromFile(downloaded("ota1.zip")), start.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI));
    }

    @Test
    public void chip1_realsilUpgradesDownloadedBin() throws Exception {
        DFUUpgradeActivity activity = upgrade(1, "firmware.bin");
        String finished = activity.getString(R.string.device_upgrading_finish);
        // Success is shown as the finish text on the upgrade button.
        waitFor(() -> finished.equals(upgradeText(activity)));
        // Comparing File.getPath forms lets paths built in different ways match.
        assertEquals(downloaded("ota1.bin").getPath(),
                new File(GattDfuAdapter.getInstance(context).getDfuConfig().getFilePath()).getPath());
        // The watch must hold exactly the bytes the server served.
        assertArrayEquals(served("firmware.bin"), watch.firmware());
    }

    @Test
    public void chip1_noWatchInRangeFails() {
        // Watch.clear removes every watch from range, so no target is found.
        Watch.clear();
        DFUUpgradeActivity activity = upgrade(1, "firmware.bin");
        assertFails(activity, R.string.operation_failed_redo);
    }

    @Test
    public void chip1_watchLeavingMidWayFailsAndCanBeTriedAgain() throws Exception {
        // 保活服务连上手表时开始看着它的连接
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Any existing link is dropped first, so connectByMac starts from a known state.
        KFBleManager.getInstance().disconnect();
        // Only create is run, which is enough for the service to start watching the connection.
        ServiceController<BleService> service = Robolectric.buildService(BleService.class).create();
        KFBleManager.getInstance().connectByMac(watch.mac, context);
        // Idling lets the connection complete before the upgrade begins.
        idle();
        // 手表收下第一块固件后走出范围，连接也断了
        Watch.clear();
        // super runs first so the block is recorded before the watch leaves range and drops its
        // link.
        Watch.add(new Watch(watch.name, watch.mac, new byte[0]) {
            @Override
            public synchronized void receiveFirmware(byte[] block) {
                super.receiveFirmware(block);
                Watch.clear();
                watch.dropLink();
            }
        });
        DFUUpgradeActivity activity = upgrade(1, "firmware.bin");
        assertFails(activity, R.string.operation_failed_redo);

        // 手表两秒后回到范围内：不用重新绑定就连回来，设备页的“固件升级”能再升级
        controller.pause().stop().destroy();
        // Set to null so @After does not destroy this screen a second time.
        controller = null;
        // Advances two seconds of main-thread time before the watch returns to range.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Watch.add(watch);
        // The reconnect must happen on its own, without a new binding.
        waitFor(watch::isLinked);
        SharedPreferencesUtils.setDeviceName(context, "AZ01");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // Opening the third tab creates HomeItem3Fragment, reached below through its static
            // getter.
            main.get().findViewById(R.id.crb_item3).performClick();
            idle();
            // 手表报来版本1.0.0、芯片1与电量
            deliver(frame(0, 0x01, 0x13, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            // Delivered after the version frame, so the device page has a version and battery
            // level before the upgrade row is clicked.
            deliver(frame(0, 0x04, 0x41, 60, 0));
            HomeItem3Fragment.getHomeItem3Fragment().getView().findViewById(R.id.rl_item3_firmware_upgrade).performClick();
            waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
            // The retry uses the Intent the device page started, so its status and otaUrl come
            // from the app rather than the test.
            DFUUpgradeActivity again = upgrade(shadowOf(main.get()).getNextStartedActivity());
            String finished = again.getString(R.string.device_upgrading_finish);
            waitFor(() -> finished.equals(upgradeText(again)));
            assertArrayEquals(served("firmware.bin"), watch.firmware());
        } finally {
            main.pause().stop().destroy();
            service.destroy();
            // The fragments are held in static fields, so they are cleared by reflection and later
            // tests get new instances.
            ReflectionHelpers.setStaticField(HomeItem1Fragment.class, "mHomeItem1Fragment", null);
            ReflectionHelpers.setStaticField(HomeItem3Fragment.class, "mHomeItem3Fragment", null);
        }
    }

    @Test
    public void chip5_jieliUpgradesUfwFromZipThenLinksWatchAgain() throws Exception {
        DFUUpgradeActivity activity = upgrade(5, "firmware.zip");
        // 升级期间不记绑定的手表，以免后台回连
        assertEquals("", SharedPreferencesUtils.getDeviceAddress(context));
        // The finish text appears only after the whole ufw has been written.
        String finished = activity.getString(R.string.device_upgrading_finish);
        waitFor(() -> finished.equals(upgradeText(activity)));
        // The ufw is extracted from the downloaded zip into the OTA folder.
        assertTrue(new File(downloaded(""), "update.ufw").isFile());
        // 手表经SPP收到的就是服务器zip里的update.ufw
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The SPP writes are joined in the order the watch received them.
        for (byte[] block : watch.received(BluetoothConstant.UUID_SPP.toString())) {
            received.write(block);
        }
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(served("firmware.zip")))) {
            // The first zip entry must be update.ufw; readAllBytes then reads only that entry.
            assertEquals("update.ufw", zip.getNextEntry().getName());
            assertArrayEquals(zip.readAllBytes(), received.toByteArray());
        }
        // After the upgrade the bound address is written back, which lets the app link the watch
        // again.
        waitFor(() -> watch.mac.equals(SharedPreferencesUtils.getDeviceAddress(context)));
    }

    @Test
    public void chip5_noWatchInRangeFails() {
        Watch.clear();
        DFUUpgradeActivity activity = upgrade(5, "firmware.zip");
        assertFails(activity, R.string.jl_ota_fail);
    }

    @Test
    public void chip5_zipWithoutUfwIsRefused() {
        // A file with no update.ufw inside is refused with the no-update-file toast.
        DFUUpgradeActivity activity = upgrade(5, "firmware.bin");
        waitFor(() -> activity.getString(R.string.no_update_file).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void failedDownloadAsksToTryAgain() {
        // missing.bin makes the download fail, which asks the user to try again and starts no
        // DfuService.
        DFUUpgradeActivity activity = upgrade(2, "missing.bin");
        waitFor(() -> activity.getString(R.string.wrong_again).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(dfuStart());
    }

    /** 跑主线程直到条件成立（下载在后台线程） */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds of 100 ms looper time, about 30 simulated seconds, each followed by 10
        // ms of real sleep so the download thread can progress. The condition is checked right
        // after each idle, and the test fails on timeout.
        for (int i = 0; i < 300; i++) {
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
