/*
 * Sends a large byte array to the device in 256-byte chunks through the 0xC0 exchange and reports
 * progress through a Handler. The constructor only slices the data and appends the slices to
 * ThreadPools.getThreadLock(). run sends a header carrying that collection's size, then hands each
 * entry of ThreadPools.mVector to a Small2BigRunnable on the pool. It waits for a response flag
 * after each step and sends the end packet after the last chunk, with progress going out as
 * message 1001 and completion as 1002 after 300 ms.
 */
package com.evrivel.s3blelib.threadpool;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;

public class BigBagDataRunnable implements Runnable {

    private S3BleManager bleManger;

    private int mSize;
    private int mLastLength;
    private Handler handler;

    public BigBagDataRunnable(byte[] bytes, S3BleManager bleManger, Handler handler) {
        this.handler = handler;
        this.bleManger = bleManger;
        // e.g. 600 bytes give 2 full chunks and 88 left over, so slices of 256, 256 and 88; 512
        // bytes give exactly two full slices; an empty array adds nothing.
        int fullChunks = bytes.length / 256;
        mSize = fullChunks;
        mLastLength = bytes.length % 256;
        int size = mLastLength == 0 ? fullChunks : fullChunks + 1;
        for (int j = 0; j < size; j++) {
            if (j == size - 1) {
                if (mLastLength == 0) {
                    byte[] bytes1 = new byte[256];
                    System.arraycopy(bytes, j * 256, bytes1, 0, 256);
                    ThreadPools.getThreadLock().add(bytes1);
                } else {
                    byte[] bytes1 = new byte[mLastLength];
                    System.arraycopy(bytes, j * 256, bytes1, 0, mLastLength);
                    ThreadPools.getThreadLock().add(bytes1);
                }
            } else {
                byte[] bytes1 = new byte[256];
                System.arraycopy(bytes, j * 256, bytes1, 0, 256);
                ThreadPools.getThreadLock().add(bytes1);
            }
        }
    }

    @Override
    public void run() {
        try {

            // Counts every element in the shared collection, including any added before this
            // constructor ran; only the low 16 bits go into the last two bytes.
            int size = ThreadPools.getThreadLock().size();
            byte[] bytes = new byte[]{(byte) 0xaa, (byte) 0xc0, (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x02, (byte) (size >> 8 & 0xff), (byte) (size & 0xff)};

            synchronized (ThreadPools.getmObject()) {
                bleManger.sendBigData2Device(bytes);
                // Up to 35 s for the header's answer; the flag is then read inside the lock, 0 as
                // no reply and 2 as failure.
                ThreadPools.getmObject().wait(35000);
                switch (ThreadPools.RESPONSE_FLAG) {
                    case 0:
                        Log.i("sore", "等待超时1");
                        S3CommandManager.getInstance().Clear_channel();
                        return;
                    case 2:
                        ThreadPools.RESPONSE_FLAG = 0;
                        Log.i("sore", "响应失败");
                        return;
                    case 1:
                        ThreadPools.RESPONSE_FLAG = 0;
                }
            }
            for (int y = 0; y < ThreadPools.mVector.size(); y++) {
                // Before each chunk, arg1 is the zero-based chunk index and arg2 the total, e.g. 0
                // of 3, 1 of 3, 2 of 3.
                Message message = handler.obtainMessage();
                message.what = 1001;
                message.arg1 = y;
                message.arg2 = ThreadPools.mVector.size();
                handler.sendMessage(message);
                Small2BigRunnable chunkRunnable = new Small2BigRunnable(ThreadPools.mVector.get(y), y, bleManger);
                synchronized (ThreadPools.getmObject()) {
                    ThreadPools.excute(chunkRunnable);
                    // Each chunk may take up to 60 s; the pool task is submitted under the monitor
                    // so its notify cannot come before this wait.
                    ThreadPools.getmObject().wait(1000*60);
                }
                switch (ThreadPools.RESPONSE_FLAG) {
                    case 0:
                        Log.i("sore", "等待超时2");
                        S3CommandManager.getInstance().Clear_channel();
                        return;
                    case 2:
                        ThreadPools.RESPONSE_FLAG = 0;
                        return;
                    case 1:
                        ThreadPools.RESPONSE_FLAG = 0;
                }
                // The end packet follows only the last chunk's success; with an empty mVector no
                // end packet is sent.
                if (y == ThreadPools.mVector.size() - 1) {
                    byte[] bytes1 = new byte[]{(byte) 0xaa, (byte) 0xc0, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00};
                    bleManger.sendBigData2Device(bytes1);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached after the loop finishes or after an interrupt; the returns on a 0 or 2 flag
        // leave run before this line, so no 1002 is sent in those cases.
        handler.sendEmptyMessageDelayed(1002, 300);
    }

}
