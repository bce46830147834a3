/*
 * Checks connecting through KFBleManager and splitting outgoing data into packets. The base class
 * has already connected to the test watch and idled the looper before each test runs.
 */
package com.view.agreementlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 经 KFBleManager 连接与分包发送
 */
@RunWith(RobolectricTestRunner.class)
public class KFBleLinkTest extends KfWatchTestBase {

    /**
     * The packets are read back with watch.received(UUID_WRITE), so the watch must offer that
     * characteristic alongside the KF ones.
     */
    @Override
    protected String[] extraCharacteristics() {
        // 分包队列写的是另一组服务/特征
        return new String[]{KFBleManager.UUID_SERVICE.toString(), KFBleManager.UUID_WRITE.toString()};
    }

    /**
     * isConnect is 1 after the base class's connectByMac and idle. One broadcast with the success
     * action among all those recorded by Robolectric is enough.
     */
    @Test
    public void connectReachesConnectedAndBroadcastsSuccess() {
        assertEquals(1, KFBleManager.getInstance().isConnect);
        boolean success = false;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            success |= KFBleManager.ble_ACTION_CONNECTED_SUCCESS.equals(intent.getAction());
        }
        assertTrue(success);
    }

    /**
     * 45 bytes at 20 per packet give 20 + 20 + 5. Since data[i] = i and the third packet starts at
     * index 40, its byte 4 is 44. idle() runs the queued writes before the packets are read.
     */
    @Test
    public void sendDataToDeviceSplitsByMtu() {
        // 此连接路径不更新MTU，保持默认23，即每包20字节
        byte[] data = new byte[45];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertTrue(KFBleManager.getInstance().sendDataToDevice(data));
        idle();
        List<byte[]> packets = watch.received(KFBleManager.UUID_WRITE.toString());
        assertEquals(3, packets.size());
        assertEquals(20, packets.get(0).length);
        assertEquals(20, packets.get(1).length);
        assertEquals(5, packets.get(2).length);
        assertEquals(44, packets.get(2)[4]);
    }
}
