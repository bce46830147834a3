/*
 * Sends text to the device through the 0x94 exchange. The constructor encodes the string as UTF-16
 * big-endian and appends 233-byte slices to ThreadPools.getThreadLock(). run sums the lengths in
 * that collection for the header and waits up to 10 s for the response flag. It then submits one
 * PhoneSmallDataRunnable per entry of ThreadPools.mVector, each tagged with its index, and waits
 * up to 10 s for each, sending the end packet only after the last entry succeeds.
 */
package com.evrivel.s3blelib.threadpool;

import android.util.Log;

import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;

import java.io.UnsupportedEncodingException;

public class PhoneDataRunnable implements Runnable {

    private S3BleManager manger;

    private int mSize;
    private int mLastLength;
    private byte[] mContentBytes;

    public PhoneDataRunnable(String content, S3BleManager manager) {
        try {
            manger = manager;
            mContentBytes = content.getBytes("UnicodeBigUnmarked");
            // e.g. 500 encoded bytes make slices of 233, 233 and 34; 466 bytes make exactly two
            // full slices; an empty string adds none.
            int fullChunks = mContentBytes.length / 233;
            mSize = fullChunks;
            mLastLength = mContentBytes.length % 233;
            int size = mLastLength == 0 ? fullChunks : fullChunks + 1;
            for (int j = 0; j < size; j++) {
                if (j == size - 1) {
                    if (mLastLength == 0) {
                        byte[] bytes = new byte[233];
                        System.arraycopy(mContentBytes, j * 233, bytes, 0, 233);
                        ThreadPools.getThreadLock().add(bytes);
                    } else {
                        byte[] bytes = new byte[mLastLength];
                        System.arraycopy(mContentBytes, j * 233, bytes, 0, mLastLength);
                        ThreadPools.getThreadLock().add(bytes);
                    }
                } else {
                    byte[] bytes = new byte[233];
                    System.arraycopy(mContentBytes, j * 233, bytes, 0, 233);
                    ThreadPools.getThreadLock().add(bytes);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void run() {
        try {
            int size=0;
            // Sums every array in the shared collection, including any present before this
            // constructor ran, so the header carries total bytes rather than a slice count; e.g.
            // 233+233+34 = 500 is sent as 01 F4.
            for (byte[] bytes : ThreadPools.getThreadLock()) {
                size+=bytes.length;
            }
            byte[] bytes = new byte[]{(byte) 0xAA, (byte) 0x94, (byte) 0x00, (byte) 0x02, (byte) (size >> 8 & 0xff), (byte) (size & 0xff)};
            synchronized (ThreadPools.getmObject()) {
                manger.sendBigData2Device(bytes);
                ThreadPools.getmObject().wait(10000);
                // As this code reads the flag: 0 means no reply within the wait, so the channel is
                // cleared; 2 means failure; 1 means success and is reset to 0 for the next wait.
                switch (ThreadPools.RESPONSE_FLAG) {
                    case 0:
                        Log.i("sore", "等待超时");
                        S3CommandManager.getInstance().Clear_channel();
                        return;
                    case 2:
                        ThreadPools.RESPONSE_FLAG = 0;
                        Log.i("sore","响应失败");
                        return;
                    case 1:
                        ThreadPools.RESPONSE_FLAG = 0;
                }
            }
            for (int y = 0; y < ThreadPools.mVector.size(); y++) {
                // The index y becomes the two-byte sequence number in that chunk's first packet.
                PhoneSmallDataRunnable chunkRunnable = new PhoneSmallDataRunnable(ThreadPools.mVector.get(y), y, manger);
                // The lock is held from submit to wait, so the chunk's notify cannot be missed.
                // Waits at most 10 s for the chunk response.
                synchronized (ThreadPools.getmObject()) {
                    ThreadPools.excute(chunkRunnable);
                    ThreadPools.getmObject().wait(10000);
                }
                switch (ThreadPools.RESPONSE_FLAG) {
                    case 0:
                        Log.i("sore", "等待超时");
                        S3CommandManager.getInstance().Clear_channel();
                        return;
                    case 2:
                        ThreadPools.RESPONSE_FLAG = 0;
                        // A failure stops here without clearing the channel or sending the end
                        // packet.
                        return;
                    case 1:
                        ThreadPools.RESPONSE_FLAG = 0;
                }
                // With an empty mVector the loop never runs and no end packet is sent.
                if (y == ThreadPools.mVector.size() - 1) {
                    byte[] bytes1 = new byte[]{(byte) 0xAA, (byte) 0x94, (byte) 0x00, (byte) 0x00};
                    manger.sendBigData2Device(bytes1);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
