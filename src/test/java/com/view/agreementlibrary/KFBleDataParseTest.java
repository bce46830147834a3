/*
 * Checks that frames the watch sends on the KF notify characteristic are decoded and reach the
 * matching callback. Each test registers lambdas through the callback utilities, and each lambda
 * appends a short text to calls. The test then delivers frames built by frame() and compares calls
 * with the expected list, so both the decoded values and their order are checked. Frames with a
 * wrong length must produce no callback, and heart-rate history must be held back until its
 * closing frame.
 */
package com.view.agreementlibrary;

import static org.junit.Assert.assertEquals;

import com.view.agreementlibrary.callbackUtils.BleDeviceExpandNameStatusCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleElectricityCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BlePhotoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTimeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手表发来的帧经 KFBleDataParse 到达对应回调
 */
@RunWith(RobolectricTestRunner.class)
public class KFBleDataParseTest extends KfWatchTestBase {
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     * Lambdas registered on the static utilities capture this instance's list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Registration goes through static methods, so it is not tied to this test instance. Each one
     * is given null here so a lambda from a finished test cannot append to a later list. In JUnit
     * 4 this runs before the base class's resetState.
     */
    @After
    public void clearCallbacks() {
        BleElectricityCallbackUtils.getElectricityCallback(null);
        BleTimeCallbackUtils.getTimeCallback(null);
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(null);
        BlePhotoCallbackUtils.getPhotoCallback(null);
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(null);
        BleHeartRateDataCallbackUtils.getHeartRateDataCallBack(null);
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(null);
        BleFlashDataCallbackUtils.getBleFlashDataCallback(null);
        BleDeviceExpandNameStatusCallbackUtils.getDeviceExpandNameCallback(null);
        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(null);
    }

    /**
     * Traced values: 0x04/0x41 with value [1, 85] gives type 1 and level 85. 0x02/0x20 has no
     * value and only signals the time callback. The value bytes 07 1E FF of 0x02/0x2F arrive as
     * the lowercase hex string "071eff". The single byte 0x0A of 0x01/0x25 arrives as the number
     * 10.
     */
    @Test
    public void settingsAndDeviceFrames() {
        BleElectricityCallbackUtils.getElectricityCallback((type, level) -> calls.add("battery " + type + " " + level));
        BleTimeCallbackUtils.getTimeCallback(() -> calls.add("time"));
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(info -> calls.add("info " + info));
        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(value -> calls.add("bt " + value));
        deliver(frame(0, 0x04, 0x41, 1, 85));
        deliver(frame(0, 0x02, 0x20));
        deliver(frame(0, 0x02, 0x2F, 0x07, 0x1E, 0xFF));
        deliver(frame(0, 0x01, 0x25, 0x0A));
        assertEquals(Arrays.asList("battery 1 85", "time", "info 071eff", "bt 10"), calls);
    }

    /**
     * The first value byte, 2, is the byte count of the name, and the two bytes after it decode as
     * UTF-8 to é. A frame with no value at all still gives one callback, with an empty name.
     */
    @Test
    public void expandNameIsUtf8AndMayBeEmpty() {
        BleDeviceExpandNameStatusCallbackUtils.getDeviceExpandNameCallback(name -> calls.add("name " + name));
        deliver(frame(0, 0x0A, 0xC1, 2, 0xC3, 0xA9));
        deliver(frame(0, 0x0A, 0xC1));
        assertEquals(Arrays.asList("name \u00e9", "name "), calls);
    }

    /**
     * Keys 0x46, 0x47 and 0x48 give photo codes 1, 2 and 3, and the last two frames carry no
     * value. The single value byte of 0x0A/0xAB is the live heart rate.
     */
    @Test
    public void controlAndLiveFrames() {
        BlePhotoCallbackUtils.getPhotoCallback(photo -> calls.add("photo " + photo));
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(heart -> calls.add("heart " + heart));
        deliver(frame(0, 0x04, 0x46, 1));
        deliver(frame(0, 0x04, 0x47));
        deliver(frame(0, 0x04, 0x48));
        deliver(frame(0, 0x0A, 0xAB, 72));
        assertEquals(Arrays.asList("photo 1", "photo 2", "photo 3", "heart 72"), calls);
    }

    @Test
    public void flashFrames() {
        BleWriteFlashCallbackUtils.getBleWriteFlashCallback(status -> calls.add("write " + status));
        BleFlashDataCallbackUtils.getBleFlashDataCallback((status, pack) -> calls.add("pack " + status + " " + pack));
        // 应答回带 setWriteFlash 的5字节值，值[5]为状态
        deliver(frame(0, 0x14, 0x02, 6, 0, 0, 1, 0x2C, 1));
        // Value [0, 0, 0x01, 0x02, 1]: bytes 2 and 3 form the big-endian pack number 0x0102 = 258,
        // and the last byte is the status 1.
        deliver(frame(0, 0x14, 0x04, 0, 0, 0x01, 0x02, 1));
        assertEquals(Arrays.asList("write 1", "pack 1 258"), calls);
    }

    /**
     * The CRC covers only bytes from offset 8, so editing the length byte at offset 3 leaves the
     * CRC valid. Any rejection here must therefore come from the length checks.
     */
    @Test
    public void shortOrWrongLengthFramesAreIgnored() {
        BleElectricityCallbackUtils.getElectricityCallback((type, level) -> calls.add("battery"));
        // Three bytes, shorter than the 8-byte header.
        deliver(new byte[]{(byte) 0xAB, 0x00, 0x00});
        byte[] tooLong = frame(0, 0x04, 0x41, 1, 85);
        // The frame holds 7 body bytes, but the header now claims 16.
        tooLong[3] = (byte) (tooLong.length + 1);
        deliver(tooLong);
        byte[] tooShort = frame(0, 0x04, 0x41, 1, 85);
        // The header claims 2 body bytes, fewer than the 7 present.
        tooShort[3] = 2;
        deliver(tooShort);
        assertEquals(0, calls.size());
    }

    /**
     * Values from frames with flags 0x00 are collected across frames in arrival order. The frame
     * with flags 0x30 adds its own values and then releases the whole list once, as [1, 2, 3, 4,
     * 5].
     */
    @Test
    public void heartHistoryAccumulatesUntilFlags0x30() {
        BleHeartRateDataCallbackUtils.getHeartRateDataCallBack(list -> calls.add(list.toString()));
        deliver(frame(0x00, 0x0A, 0xA4, 1, 2));
        deliver(frame(0x00, 0x0A, 0xA4, 3));
        assertEquals(0, calls.size());
        deliver(frame(0x30, 0x0A, 0xA4, 4, 5));
        assertEquals(Arrays.asList("[1, 2, 3, 4, 5]"), calls);
    }
}
