/*
 * Shared fixture for the KF tests. Before each test it registers a watch offering the KF service
 * with its write and notify characteristics, plus any extras a subclass names, then connects
 * KFBleManager to it by MAC and drains the main looper. After each test it disconnects, clears the
 * watch registry and resets static or singleton state that would leak into the next test in the
 * same process. Helpers build KF frames and check the frames the app wrote, ignoring only the two
 * sequence bytes.
 */
package com.view.agreementlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.view.agreementlibrary.widge.BleMusicManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import standin.watch.Watch;

/**
 * 测试公用：连上手表替身，收发KF帧
 */
public abstract class KfWatchTestBase {
    /**
     * Created anew for every test in connectWatch.
     */
    protected Watch watch;

    /** 手表额外提供的特征（服务, 特征...），默认只有KF的三个 */
    protected String[] extraCharacteristics() {
        return new String[0];
    }

    /**
     * The watch must be added before connectByMac so the connection finds it. The first extra
     * entry is the service and the rest are its characteristics. The idle() at the end lets the
     * queued connection steps finish, which KFBleLinkTest relies on when it expects isConnect to
     * be 1.
     */
    @Before
    public void connectWatch() {
        watch = Watch.add(new Watch("W", "C0:00:00:00:00:01", new byte[0])
                .offer(KFBleManager.SERVICE_UUID, KFBleManager.WRITE_UUID, KFBleManager.NOTIFY_READ_UUID));
        String[] extra = extraCharacteristics();
        if (extra.length > 0) {
            watch.offer(extra[0], Arrays.copyOfRange(extra, 1, extra.length));
        }
        KFBleManager.getInstance().connectByMac(watch.mac, RuntimeEnvironment.getApplication());
        idle();
    }

    @After
    public void resetState() throws Exception {
        KFBleManager.getInstance().disconnect();
        idle();
        Watch.clear();
        KFBleObtainData.isResourceUpgrade = false;
        KFBleDataParse.getInstance().setSendingMessage(false);
        KFBleDataParse.getInstance().setDial_type(0);
        // Glide是进程内单例：用过它之后，下一个测试的Application还要能再设置一次tag id
        Glide.tearDown();
        // getDeclaredField throws if the private field is missing, and the method's throws clause
        // lets that fail the test.
        Field tagUsed = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        tagUsed.setAccessible(true);
        tagUsed.setBoolean(null, false);
        // 音乐控制单例记着第一次创建它的应用，每个测试的应用不同
        try {
            Field music = BleMusicManager.class.getDeclaredField("mManager");
            music.setAccessible(true);
            music.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every task now queued on the main looper, where the BLE callbacks are posted, so
     * results are visible once it returns.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 取出并清空手表在KF写特征上收到的帧 */
    protected List<byte[]> sent() {
        idle();
        List<byte[]> frames = watch.received(KFBleManager.WRITE_UUID);
        watch.forgetReceived();
        return frames;
    }

    /** 手表发一帧给App */
    protected void deliver(byte[] frame) {
        watch.send(KFBleManager.NOTIFY_READ_UUID, frame);
        idle();
    }

    /** 按KF格式组帧：帧头(0xAB, flags, L, CRC, 序号0) + 组/版本/键/值长度/值 */
    protected static byte[] frame(int flags, int group, int key, int... value) {
        int bodyLength = 5 + value.length;
        byte[] bytes = new byte[8 + bodyLength];
        bytes[8] = (byte) group;
        bytes[10] = (byte) key;
        bytes[11] = (byte) (value.length >> 8);
        bytes[12] = (byte) value.length;
        for (int i = 0; i < value.length; i++) {
            bytes[13 + i] = (byte) value[i];
        }
        // The CRC is computed over the body alone, so header bytes written afterwards do not
        // affect it.
        int crc = crc16(bytes, 8, bodyLength);
        bytes[0] = (byte) 0xAB;
        bytes[1] = (byte) flags;
        bytes[2] = (byte) (bodyLength >> 8);
        bytes[3] = (byte) bodyLength;
        bytes[4] = (byte) (crc >> 8);
        bytes[5] = (byte) crc;
        return bytes;
    }

    /** 检查一帧：除序号外与 frame(0, group, key, value) 完全相同（含长度与CRC） */
    protected static void assertFrame(byte[] actual, int group, int key, int... value) {
        // Copying the actual sequence bytes 6 and 7 into the expected array leaves them as the
        // only bytes allowed to differ. An actual frame shorter than 8 bytes throws instead of
        // failing the assertion.
        byte[] expected = frame(0, group, key, value);
        expected[6] = actual[6];
        expected[7] = actual[7];
        assertArrayEquals(String.format("%02X/%02X", group, key), expected, actual);
    }

    /** 依次检查多帧 */
    protected void assertSent(int[][] expected) {
        // Each row is {group, key, value...}. The number of frames must match exactly, and sent()
        // clears the record, so a second call checks only later frames.
        List<byte[]> frames = sent();
        assertEquals(expected.length, frames.size());
        for (int i = 0; i < expected.length; i++) {
            int[] expectedFrame = expected[i];
            assertFrame(frames.get(i), expectedFrame[0], expectedFrame[1], Arrays.copyOfRange(expectedFrame, 2, expectedFrame.length));
        }
    }

    /**
     * CRC-16 with polynomial 0x1021 and initial value 0xFFFF, processed MSB first with no final
     * XOR, the CCITT-FALSE parameters. Only bit 15 decides each feedback step, so bits shifted
     * above it do no harm until the mask after each byte removes them.
     */
    private static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }
}
