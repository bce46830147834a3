/*
 * Calls KFBleObtainData methods on a connected simulated watch and checks the frames that arrive.
 * The first test pins down a whole frame: 0xAB, a length, a CRC and a sequence number in an 8-byte
 * header, then the group in byte 8 and the command in byte 10. The other tests compare group,
 * command and value bytes through assertSent, in call order. Multi-byte numbers go out big-endian.
 */
package com.view.agreementlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.view.agreementlibrary.bean.AlarmDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * KFBleObtainData 的调用以 BleCommandManager 组好的帧到达手表
 */
@RunWith(RobolectricTestRunner.class)
public class BleCommandManagerTest extends KfWatchTestBase {
    private final KFBleObtainData data = KFBleObtainData.getInstance();

    /**
     * Runs before each test, so each test's own expected list starts after the two connect frames.
     */
    @Before
    public void dropConnectFrames() {
        // 连接成功时App自己发出的 getDeviceInfo / getDeviceKey
        assertSent(new int[][]{{0x02, 0x2F}, {0x01, 0x15}});
    }

    @Test
    public void headerCarriesLengthCrcAndIncrementingSequence() {
        // Two identical calls, so the two frames differ only in their sequence bytes.
        data.getElectricity();
        data.getElectricity();
        List<byte[]> frames = sent();
        byte[] first = frames.get(0);
        // CRC-16/CCITT-FALSE(04 00 41 00 00) = 0xB297
        assertArrayEquals(new byte[]{(byte) 0xAB, 0x00, 0x00, 0x05, (byte) 0xB2, (byte) 0x97, first[6], first[7], 0x04, 0x00, 0x41, 0x00, 0x00}, first);
        int seq1 = ((first[6] & 0xFF) << 8) | (first[7] & 0xFF);
        int seq2 = ((frames.get(1)[6] & 0xFF) << 8) | (frames.get(1)[7] & 0xFF);
        // The sequence grows by 1 per frame and wraps from 0xFFFF to 0.
        assertEquals((seq1 + 1) & 0xFFFF, seq2);
    }

    @Test
    public void group01Device() {
        data.getDeviceVersion();
        data.OTAUpgrade();
        data.setDeviceBtStatus();
        data.getDeviceBtStatus();
        data.setbledisConnect();
        assertSent(new int[][]{{0x01, 0x13}, {0x01, 0x11}, {0x01, 0x24}, {0x01, 0x25}, {0x01, 0x26}});
    }

    @Test
    public void group02Settings() {
        Locale saved = Locale.getDefault();
        // The language value depends on the default locale, so the locale is set here and restored
        // in finally.
        Locale.setDefault(Locale.US);
        try {
            data.synchronousTime(24, 5, 6, 7, 8, 9, 1);
            data.alarmUpdate(Collections.singletonList(alarm(7, 30, 0x1F, 1, 1)));
            data.setSedentarySetting(1, 9, 18, 127, 60, 100);
            data.synchronousLanguage(0, 60, 0);
            Locale.setDefault(new Locale("fa", "IR"));
            data.synchronousLanguage(0, 60, 0);
            data.setUnit(1, 0);
            data.getUnit();
            data.setPersonalInformation(1, 26, 175, 60, 10000, 0);
            data.setFemaleStatus(1, 1);
            data.setFemaleSetting(2, 280);
        } finally {
            Locale.setDefault(saved);
        }
        // The sedentary values 60 and 100 go out as two bytes each (0,60 and 0,100), the goal of
        // 10000 as 0x27 0x10, and 280 as 0x01 0x18. The US locale gives language 1 and fa_IR gives
        // 38. The one alarm is followed by 0xFF bytes.
        int f = 0xFF;
        assertSent(new int[][]{
                {0x02, 0x20, 24, 5, 6, 7, 8, 9, 1},
                {0x02, 0x21, 7, 30, 0x1F, 1, 1, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f, f},
                {0x02, 0x25, 1, 9, 18, 127, 0, 60, 0, 100},
                {0x02, 0x27, 0, 1, 60, 0},
                {0x02, 0x27, 0, 38, 60, 0},
                {0x02, 0x28, 1, 0},
                {0x02, 0x29},
                {0x02, 0x2B, 1, 26, 175, 60, 0x27, 0x10, 0, 0},
                {0x02, 0x30, 1, 1},
                {0x02, 0x31, 2, 0x01, 0x18}});
    }

    @Test
    public void group03Weather() {
        data.syncWeather(new byte[]{1, 2, 3});
        data.syncWeatherCity("ab", "城");
        // City names are length-prefixed UTF-8; "城" is three bytes, E5 9F 8E.
        assertSent(new int[][]{{0x03, 0x38, 1, 2, 3}, {0x03, 0x39, 2, 'a', 'b', 3, 0xE5, 0x9F, 0x8E}});
    }

    @Test
    public void group04To06Controls() {
        data.enterPhoto();
        data.exitPhoto();
        data.setBrightenScreen(0, 1, 0);
        data.setClocdialStyle(2);
        data.getClocdialStyle();
        data.findDevice();
        data.cancelfindDevice();
        data.setNotDisturbMode(1, 22, 0, 8, 30);
        // findDevice sends 1 and cancelfindDevice sends 0 under the same command, 05/52.
        assertSent(new int[][]{{0x04, 0x46}, {0x04, 0x48}, {0x04, 0x4A, 0, 1, 0}, {0x04, 0x4E, 2}, {0x04, 0x50},
                {0x05, 0x52, 1}, {0x05, 0x52, 0}, {0x06, 0x64, 1, 22, 0, 8, 30}});
    }

    @Test
    public void group09And0AHealth() {
        data.getMotionData(3, 24, 5, 6, 7, 8, 9);
        data.getMotionData(1, 24, 5, 6, 0, 0, 0);
        data.getMotionData(7, 24, 5, 6, 0, 0, 0);
        data.startHeart(1);
        data.startBp(1);
        data.startBo(0);
        data.syncSleepDeviceData(9);
        data.getDeviceBlueNameStatus();
        // Coordinates are multiplied by 1,000,000 and sent as signed 32-bit values: 22.5 becomes
        // 22,500,000 (0x015752A0), and −0.000001 becomes −1 (0xFFFFFFFF).
        data.syncLocationToWatch(22.5, -0.000001);
        data.setHeartRateData(1, 0, 0, 24, 0, 30);
        // getMotionData's first argument picks the command (3 → A3, 1 → A2, 7 → A4) and is also
        // sent as the first value byte.
        assertSent(new int[][]{{0x0A, 0xA3, 3, 24, 5, 6, 7, 8, 9}, {0x0A, 0xA2, 1, 24, 5, 6, 0, 0, 0},
                {0x0A, 0xA4, 7, 24, 5, 6, 0, 0, 0}, {0x0A, 0xAB, 1}, {0x0A, 0xB1, 1}, {0x0A, 0xB2, 0}, {0x0A, 0xBB, 9},
                {0x0A, 0xC1}, {0x0A, 0xC2, 0x01, 0x57, 0x52, 0xA0, 0xFF, 0xFF, 0xFF, 0xFF}, {0x09, 0x92, 1, 0, 0, 24, 0, 30}});
    }

    @Test
    public void group0CAnd0DResetMessageMusic() {
        data.setReset();
        data.sendMessage("Tom", "hi", 3);
        data.sendMessage(null, "x", 0);
        data.setDeviceMusicStatus(1);
        // sendMessage sends the type, then sender and text, each length-prefixed; a null sender
        // goes out with length 0.
        assertSent(new int[][]{{0x0C, 0xCC}, {0x0D, 0x01, 3, 3, 'T', 'o', 'm', 2, 'h', 'i'}, {0x0D, 0x01, 0, 0, 1, 'x'},
                {0x0D, 0x0A, 1}});
    }

    @Test
    public void group14To17FlashDialQr() {
        data.setWriteFlash(6, 300);
        data.sendPictureDatas(new byte[]{9, 8});
        data.GetDialInfo();
        data.GetDialListInfo(2);
        data.PushClockDialData(1, 70000, 0);
        data.UpdateDeviceData(0x100, 3, 0x0A0B0C0D, 244);
        data.EndDeviceData(20);
        data.setJLCustomWatch(new byte[]{5});
        data.GetQRcodeInfo(5, 2);
        data.SendQrcodeName(2, "QR");
        // setWriteFlash sends 300 as 00 00 01 2C. UpdateDeviceData sends 0x100 in four bytes,
        // 0x0A0B0C0D in four and 244 in two, and EndDeviceData sends 20 in four. GetQRcodeInfo
        // puts its second argument first. SendQrcodeName adds no length byte.
        assertSent(new int[][]{{0x14, 0x02, 6, 0, 0, 1, 0x2C}, {0x14, 0x03, 9, 8}, {0x16, 0x01}, {0x16, 0x02, 0, 2},
                {0x16, 0x04, 1, 3, 0, 0, 1, 0x11, 0x70}, {0x16, 0x06, 0, 0, 1, 0, 3, 0x0A, 0x0B, 0x0C, 0x0D, 0, 244},
                {0x16, 0x08, 0, 0, 0, 20}, {0x16, 0x0C, 5}, {0x17, 0x06, 2, 5}, {0x17, 0x08, 2, 'Q', 'R'}});
    }

    /**
     * Calendar.clear resets every field, including seconds and milliseconds, before the day and
     * time are set. The alarm time is therefore whole seconds for hour:minute in the local zone.
     */
    private static AlarmDataBean alarm(int hour, int minute, int week, int type, int onOff) {
        // 与 AlarmClockDetailsActivity 相同：当天时刻（本地时区）的秒数
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1970, Calendar.JANUARY, 1, hour, minute);
        AlarmDataBean bean = new AlarmDataBean();
        bean.setAlarmTime(calendar.getTimeInMillis() / 1000);
        bean.setWeekTime(week);
        bean.setAlarmType(type);
        bean.setAlarmSwitch(onOff);
        return bean;
    }
}
