/*
 * Pushes a text message to the device through the 0x83 exchange, with the string encoded as UTF-16
 * big-endian without a byte-order mark. run sends a header with that byte length and waits up to
 * 10 s for a response flag. It then runs a SmallDataRunnable on the same thread with the encoded
 * bytes and type, waits again, and sends the end packet only on a success flag. A 0 flag clears
 * the channel, and a 2 flag stops without doing so.
 */
package com.evrivel.s3blelib.threadpool;

import android.util.Log;

import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class  PacketDataRunnable implements Runnable {

    private static final String TAG = "PacketDataRunnable";

    private S3BleManager manger;

    private int mSize;
    private int mLastLength;
    private byte[] mContentBytes;
    private int type ;

    public PacketDataRunnable(String content,int type, S3BleManager manager) {
        try {
            manger = manager;
            this.type = type;
            // Two bytes per character in the Basic Multilingual Plane and four for a surrogate
            // pair; "Hi" becomes 00 48 00 69.
            mContentBytes = content.getBytes("UnicodeBigUnmarked");
            int fullChunks = mContentBytes.length / 233;
            mSize = fullChunks;
            mLastLength = mContentBytes.length % 233;
            // Piece count at 233 bytes each, used for the log: 500 bytes give 2 full pieces plus
            // 34, so 3.
            int size = mLastLength == 0 ? fullChunks : fullChunks + 1;
            Log.i(TAG, "要发送的消息：" + content);
            Log.i(TAG, "发送的消息转码：" + Arrays.toString(mContentBytes));
            Log.i(TAG, "消息总数：" + size);
            for (int j = 0; j < size; j++) {
                if (j == size - 1) {
                    if (mLastLength == 0) {
                        byte[] bytes = new byte[233];
                        System.arraycopy(mContentBytes, j * 233, bytes, 0, 233);
                    } else {
                        byte[] bytes = new byte[mLastLength];
                        System.arraycopy(mContentBytes, j * 233, bytes, 0, mLastLength);
                    }
                } else {
                    byte[] bytes = new byte[233];
                    System.arraycopy(mContentBytes, j * 233, bytes, 0, 233);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            int length = mContentBytes.length;
            // Length is sent big-endian in the last two bytes, so only values up to 65535 fit;
            // "Hi" sends 00 04.
            byte[] bytes3 = new byte[]{(byte) 0xAA, (byte) 0x83, (byte) 0x00, (byte) 0x02, (byte) (length >> 8 & 0xff), (byte) (length & 0xff)};
            synchronized (ThreadPools.getmObject()) {
                manger.sendBigData2Device(bytes3);
                ThreadPools.getmObject().wait(10000);
                switch (ThreadPools.RESPONSE_FLAG) {
                    case 0:
                        Log.i(TAG, "等待超时这里走了？");
                        S3CommandManager.getInstance().Clear_channel();
                        return;
                    case 2:
                        ThreadPools.RESPONSE_FLAG = 0;
                        Log.i(TAG,"响应失败");
                        return;
                    case 1:
                        ThreadPools.RESPONSE_FLAG = 0;
                        Log.i(TAG,"消息头回调成功");

                }
            }
            Log.i(TAG, "推送的消息长度：" + ThreadPools.mVector.size());
            SmallDataRunnable smallDataRunnable = new SmallDataRunnable(mContentBytes,type,manger);
            // Called directly rather than submitted to the pool, so all of its sending finishes on
            // this thread before the following wait begins.
            smallDataRunnable.run();
            synchronized (ThreadPools.getmObject()) {
                ThreadPools.getmObject().wait(10000);
            }
            switch (ThreadPools.RESPONSE_FLAG) {
                case 0:
                    Log.i(TAG, "等待超时");
                    S3CommandManager.getInstance().Clear_channel();
                    return;
                case 2:
                    ThreadPools.RESPONSE_FLAG = 0;
                    return;
                case 1:
                    Log.i(TAG,"中包回调成功");
                    ThreadPools.RESPONSE_FLAG = 0;
            }
            Log.i(TAG,"消息推送，发送尾包");
            // Four-byte end packet whose length bytes are zero.
            byte[] bytes1 = new byte[]{(byte) 0xAA, (byte) 0x83, (byte) 0x00, (byte) 0x00};
            manger.sendBigData2Device(bytes1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
