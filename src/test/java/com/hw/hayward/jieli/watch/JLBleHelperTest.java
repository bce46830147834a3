/*
 * Checks JLBleHelper against a simulated watch that exposes the Jieli service. Once created, the
 * helper writes an authentication request. Listeners see the connection and data only after the
 * watch replies with RcspAuth.AUTH_PASS, and a reply starting with 0x02 makes the helper drop the
 * BLE link instead. After a pass, the main looper is moved on three seconds to check the classic
 * profile link. Cleanup undoes state on the shared KFBleManager, JLBleHelper and BleManager
 * instances in a fixed order, so the next test starts unlinked.
 */
package com.hw.hayward.jieli.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;

import com.hw.hayward.jieli.OTAManager;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.OnBleEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 杰理手表：连上后先认证，通过才把连接和数据交给监听者，失败则断开；3秒后连上经典蓝牙（通话）
 */
@RunWith(RobolectricTestRunner.class)
public class JLBleHelperTest extends KfWatchTestBase {
    /**
     * Characteristic UUIDs as strings: the keys the watch uses for the writes it receives and the
     * notifications it sends.
     */
    private static final String JL_WRITE = KFBleManager.UUID_WRITE.toString();
    private static final String JL_NOTIFY = KFBleManager.UUID_NOTIFICATION.toString();
    private JLBleHelper helper;

    /**
     * Adds the Jieli service and its write and notify characteristics to the watch, so the helper
     * finds them after connecting.
     */
    @Override
    protected String[] extraCharacteristics() {
        return new String[]{KFBleManager.UUID_SERVICE.toString(), JL_WRITE, JL_NOTIFY};
    }

    @After
    public void release() {
        // 先在监听者还在时断开，KFBleManager才复位MTU等连接状态
        KFBleManager.getInstance().disconnect();
        idle();
        // Null when a test ends before calling getInstance; release is then skipped.
        if (helper != null) {
            helper.release();
        }
        // Also drops the classic profile connection that a passing test brings up.
        BleManager.getInstance().disconnectByProfiles(watch.device());
    }

    @Test
    public void passedAuthLetsEventsThroughAndClassicLinkFollows() {
        helper = JLBleHelper.getInstance();
        // Runs the queued main-looper work, including the request write that follows getInstance.
        idle();
        List<byte[]> request = watch.received(JL_WRITE);
        assertEquals(1, request.size());
        // Exactly one request has been written before any reply. It starts with 0x00, and the
        // helper does not yet report a connection.
        assertEquals(0x00, request.get(0)[0]);
        assertFalse(helper.isDeviceConnect());

        List<String> events = new ArrayList<>();
        helper.addListener(new OnBleEventListener() {
            @Override
            public void onConnect(BluetoothDevice device, int status) {
                events.add("connect " + status);
            }

            @Override
            public void onReceiveData(BluetoothDevice device, byte[] data) {
                events.add("data " + data.length);
            }
        });
        // 已释放的升级管理器不再收到连接
        OTAManager released = new OTAManager(RuntimeEnvironment.getApplication());
        released.release();
        watch.send(JL_NOTIFY, RcspAuth.AUTH_PASS);
        idle();
        assertTrue(helper.isDeviceConnect());
        assertFalse(released.isOTAInit());
        watch.send(JL_NOTIFY, new byte[]{1, 2, 3});
        idle();
        // The listener is added before the pass, yet it still gets status 2 on connect and then
        // the 3-byte notification as data, in that order.
        assertEquals(List.of("connect 2", "data 3"), events);

        // Three seconds of main-looper time let the delayed classic connection run;
        // isConnectedByProfile then returns 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, BleManager.getInstance().isConnectedByProfile(watch.device()));
    }

    @Test
    public void failedAuthDropsWatch() {
        helper = JLBleHelper.getInstance();
        idle();
        // A reply that starts with 0x02 and carries text instead of the pass value.
        watch.send(JL_NOTIFY, new byte[]{0x02, 'f', 'a', 'i', 'l'});
        idle();
        assertFalse(helper.isDeviceConnect());
        // isConnect falls back to 0, and the watch sees its link gone.
        assertEquals(0, KFBleManager.getInstance().isConnect);
        assertFalse(watch.isLinked());
    }
}
