/*
 * Sends one weather update through S3BleManager.sendBigData2Device as a start frame, two or three
 * weather packets and an end frame. After the start frame, and again after the weather packets, it
 * waits up to 10 s on ThreadPools.getmObject() and then reads ThreadPools.RESPONSE_FLAG, whose
 * value, set elsewhere, decides the next step; a timeout clears the channel through
 * S3CommandManager, a failure only logs, and both end the run. The weather packets form one
 * length-prefixed message: header, code and temperatures, 24 hourly values, then the city name.
 */
package com.evrivel.s3blelib.threadpool;

import android.util.Log;

import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;

import java.io.UnsupportedEncodingException;

public class WeatherRunnable implements Runnable {
    private S3BleManager manger;
    /**
     * Only the low 8 bits are sent, so -5 goes out as 0xFB.
     */
    private int mWeatherCode, mTempHight, mTempLow, mTempCurrent;
    /**
     * Indices 0-23 are read, 11 in packet 1 and 13 in packet 2, so it needs at least 24 entries.
     */
    private byte[] mTempPerHour;
    private String mCityName;
    /**
     * 2 when the city bytes fit the 7 spare bytes of packet 2, else 3; stays 0 if encoding fails.
     */
    private int sendSum = 0;
    private byte[] mCityBytes;

    public WeatherRunnable(S3BleManager manger, int weatherCode, int TempHight,
                           int TempLow, int TempCurrent, byte[] TempPerHour, String mCityName) {
        this.manger = manger;
        this.mWeatherCode = weatherCode;
        this.mTempHight = TempHight;
        this.mTempLow = TempLow;
        this.mTempCurrent = TempCurrent;
        this.mTempPerHour = TempPerHour;
        this.mCityName = mCityName;
        try {
            // UTF-16 big-endian without byte-order mark: a 3-character name gives 6 bytes and
            // sendSum 2, a 4-character one 8 bytes and sendSum 3.
            this.mCityBytes = mCityName.getBytes("UnicodeBigUnmarked");
            if (mCityBytes.length > 7) {
                sendSum = 3;
            } else {
                sendSum = 2;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        try {
            // 发送前4位：AA,8A,数据包大小，包次
            byte[] startFrame = new byte[]{(byte) 0xAA, (byte) 0x8A, 0x00, 0x02, 0x00, 0x00};

            // Sending while holding the lock means a notify cannot come before wait() releases it.
            synchronized (ThreadPools.getmObject()) {
                manger.sendBigData2Device(startFrame);
                ThreadPools.getmObject().wait(10000);
            }
            // A flag still 0 counts as a timeout even if a notify ended the wait; 1 is reset to 0
            // and continues, 2 is reset and ends the run, other values continue unreset.
            if (ThreadPools.RESPONSE_FLAG == 0) {
                Log.i("WeatherRunnable", "等待超时");
                S3CommandManager.getInstance().Clear_channel();
                return;
            } else if (ThreadPools.RESPONSE_FLAG == 1) {
                ThreadPools.RESPONSE_FLAG = 0;
            } else if (ThreadPools.RESPONSE_FLAG == 2) {
                ThreadPools.RESPONSE_FLAG = 0;
                Log.i("WeatherRunnable", "响应失败");
                return;
            }
            synchronized (ThreadPools.getmObject()) {
                setWeather1();
                Thread.sleep(60);
                setWeather2();
                if (sendSum == 3) {
                    Thread.sleep(60);
                    setWeather3();
                }
                ThreadPools.getmObject().wait(10000);
            }
            if (ThreadPools.RESPONSE_FLAG == 0) {
                Log.i("WeatherRunnable", "等待超时");
                S3CommandManager.getInstance().Clear_channel();
                return;
            } else if (ThreadPools.RESPONSE_FLAG == 1) {
                ThreadPools.RESPONSE_FLAG = 0;
            } else if (ThreadPools.RESPONSE_FLAG == 2) {
                ThreadPools.RESPONSE_FLAG = 0;
                Log.i("WeatherRunnable", "响应失败");
                return;
            }
            byte[] endFrame = new byte[]{(byte) 0xAA, (byte) 0x8A, 0x00, 0x00};
            // 这个发送结束，不需要等待回调，应答
            manger.sendBigData2Device(endFrame);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void setWeather1() {
        byte[] body = new byte[20];
        body[0] = (byte) 0xAA; // 帧头
        body[1] = (byte) 0x8A; //命令
        // Counts every byte after this 4-byte prefix: 16 here plus 13 hourly bytes plus the city
        // bytes; e.g. 6 city bytes give 00 23.
        body[2] = (byte) (((mCityBytes.length + 29) >> 8) & 0xFF); // 发送数据的长度
        body[3] = (byte) ((mCityBytes.length + 29) & 0xFF); // 发送数据的长度
        body[4] = 0x01;
        body[5] = (byte) (mWeatherCode & 0xFF);
        body[6] = (byte) (mTempCurrent & 0xFF);
        body[7] = (byte) (mTempHight & 0xFF);
        body[8] = (byte) (mTempLow & 0xFF);
        body[9] = mTempPerHour[0];
        body[10] = mTempPerHour[1];
        body[11] = mTempPerHour[2];
        body[12] = mTempPerHour[3];
        body[13] = mTempPerHour[4];
        body[14] = mTempPerHour[5];
        body[15] = mTempPerHour[6];
        body[16] = mTempPerHour[7];
        body[17] = mTempPerHour[8];
        body[18] = mTempPerHour[9];
        body[19] = mTempPerHour[10];
        manger.sendBigData2Device(body);
    }

    private void setWeather2() {
        byte[] body = null;
        if (sendSum == 2) {
            // At most 7 city bytes: 13 + length, e.g. 19 for a 6-byte name; otherwise 20 with the
            // first 7 city bytes.
            body = new byte[13 + mCityBytes.length];
        } else {
            body = new byte[20];
        }
        body[0] = mTempPerHour[11];
        body[1] = mTempPerHour[12];
        body[2] = mTempPerHour[13];
        body[3] = mTempPerHour[14];
        body[4] = mTempPerHour[15];
        body[5] = mTempPerHour[16];
        body[6] = mTempPerHour[17];
        body[7] = mTempPerHour[18];
        body[8] = mTempPerHour[19];
        body[9] = mTempPerHour[20];
        body[10] = mTempPerHour[21];
        body[11] = mTempPerHour[22];
        body[12] = mTempPerHour[23];
        if (sendSum == 2) {
            for (int i = 0; i < mCityBytes.length; i++) {
                body[13 + i] = mCityBytes[i];
            }
        } else {
            for (int i = 0; i < 7; i++) {
                body[13 + i] = mCityBytes[i];
            }
        }

        manger.sendBigData2Device(body);
    }

    private void setWeather3() {
        // Only called when sendSum is 3, so the size is at least 1; the cut at byte 7 splits the
        // fourth character across packets 2 and 3.
        byte[] body = new byte[mCityBytes.length - 7];
        for (int i = 0; i < mCityBytes.length - 7; i++) {
            body[i] = mCityBytes[i + 7];
        }
        manger.sendBigData2Device(body);
    }
}
