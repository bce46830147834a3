/*
 * Sends one alarm setting to the device as a three-step 0x82 exchange: a start packet, then the
 * alarm packet built from the constructor's fields, then an end packet. After each of the first
 * two sends the thread waits up to 10 s on ThreadPools' shared monitor and reads
 * ThreadPools.RESPONSE_FLAG. A 0 is treated as no reply and clears the channel, a 2 as failure;
 * only a 1 lets the sequence go on.
 */
package com.evrivel.s3blelib.threadpool;

import android.util.Log;

import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;
import com.evrivel.s3blelib.constant.S3CycleSelect;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3Week;

import java.util.Calendar;
import java.util.List;

public class AlarmUpdateRunnable implements Runnable {


    private S3BleManager manger;

    private int position;
    private S3OpenOrClose openOrClose;
    private S3CycleSelect s3CycleSelect;
    private long time;
    private List<S3Week> mList;

    public AlarmUpdateRunnable(int position, S3OpenOrClose openOrClose, S3CycleSelect s3CycleSelect, long time, List<S3Week> mList, S3BleManager manager) {
        this.position = position;
        this.openOrClose = openOrClose;
        this.s3CycleSelect = s3CycleSelect;
        this.time = time;
        this.mList = mList;
        this.manger = manager;
    }

    @Override
    public void run() {
        try {
            byte[] startPacket = new byte[]{(byte) 0xAA, (byte) 0x82, (byte) 0x00, (byte) 0x02, (byte) 0x00, (byte) 0x00};
            // The send happens while the monitor is held, so whatever notifies it cannot do so
            // until wait releases the lock; a reply arriving between send and wait would otherwise
            // be lost.
            synchronized (ThreadPools.getmObject()) {
                manger.sendBigData2Device(startPacket);
                ThreadPools.getmObject().wait(10000);
            }

            switch (ThreadPools.RESPONSE_FLAG){
                case 0:
                    Log.i("sore", "等待超时");
                    S3CommandManager.getInstance().Clear_channel();
                    return;
                case 2:
                    // Resetting to 0 makes the next wait read as a timeout unless something sets
                    // the flag again.
                    ThreadPools.RESPONSE_FLAG = 0;
                    Log.i("sore", "响应失败");
                    return;
                case 1:
                    ThreadPools.RESPONSE_FLAG = 0;
            }
            synchronized (ThreadPools.getmObject()) {
                setAlarm();
                ThreadPools.getmObject().wait(10000);
            }

            switch (ThreadPools.RESPONSE_FLAG){
                case 0:
                    Log.i("sore", "等待超时");
                    S3CommandManager.getInstance().Clear_channel();
                    return;
                case 2:
                    ThreadPools.RESPONSE_FLAG = 0;
                    Log.i("sore", "响应失败");
                    return;
                case 1:
                    ThreadPools.RESPONSE_FLAG = 0;
            }

            byte[] endPacket = new byte[]{(byte) 0xAA, (byte) 0x82, (byte) 0x00, (byte) 0x00};
            manger.sendBigData2Device(endPacket);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Whole hours of the default time zone's standard offset; integer division truncates toward
     * zero, so +5:30 gives 5 and -3:30 gives -3, and ZONE_OFFSET leaves out any daylight-saving
     * shift.
     */
    private int getTimeZone() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.ZONE_OFFSET) / (60 * 60 * 1000);

    }

    private void setAlarm() {
        int binaryDays = 0;
        // Adds every selected day's index; a day listed twice is added twice, and only the low 8
        // bits of the sum are sent.
        for (S3Week week : mList) {
            binaryDays += week.getIndex();
        }
        // Milliseconds to seconds, sent big-endian in four bytes; e.g. 1000000 s is sent as 00 0F
        // 42 40.
        long seconds = time / 1000;
        int timeZone = getTimeZone();
        // negative zone offsets are sent as offset + 128
        int setZone = timeZone;
        // e.g. -5 becomes 123 (0x7B); zero and positive hours go out unchanged.
        if (timeZone < 0) {
            setZone = timeZone + 128;
        }

        // 19 bytes; the fourth byte 0x0F is 15, the number of bytes after the first four, just as
        // the start packet's 0x02 counts its two trailing bytes and the end packet's 0x00 counts
        // none.
        byte[] alarmPacket = new byte[]{(byte) 0xAA, (byte) 0x82, (byte) 0x00, (byte) 0x0F,
                (byte) 0x00, (byte) 0x00, (byte) 0x01, (byte) (position & 0xff),
                (byte) (openOrClose.getIndex() & 0xff), (byte) (seconds >> 24 & 0xff), (byte) (seconds >> 16 & 0xff),
                (byte) (seconds >> 8 & 0xff), (byte) (seconds & 0xff),
                (byte) (setZone & 0xff),
                (byte) (s3CycleSelect.getIndex() & 0xff), (byte) (binaryDays & 0xff),
                (byte) 0x00, (byte) 0x00, (byte) 0x00};

        manger.sendBigData2Device(alarmPacket);
    }
}
