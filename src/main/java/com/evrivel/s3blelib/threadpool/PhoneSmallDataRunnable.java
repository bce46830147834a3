/*
 * Splits one chunk into packets of at most 20 bytes and sends them one at a time. The first packet
 * carries a six-byte header (0xAA 0x94, the chunk length plus 2, and the chunk index) followed by
 * up to 14 payload bytes; later packets are raw payload. After each send the thread waits on
 * ThreadPools.getThreadLock() with no timeout, so the next packet goes out only after something
 * notifies that monitor.
 */
package com.evrivel.s3blelib.threadpool;

import com.evrivel.s3blelib.S3BleManager;

public class PhoneSmallDataRunnable implements Runnable {
    private byte[] bytes;
    private int number;
    private S3BleManager bleManger;

    /**
     * index is the chunk's position in the sequence; it is written big-endian into bytes 4 and 5
     * of the first packet.
     */
    public PhoneSmallDataRunnable(byte[] bytes, int index, S3BleManager manger) {
        this.bytes = bytes;
        number = index;
        this.bleManger = manger;
    }

    @Override
    public void run() {
        // the first 20-byte packet carries a 6-byte header, leaving 14 bytes of payload
        int offset = 20 - 6;
        // Counts packets over payload plus header: a 233-byte chunk gives 239, so 11 full packets
        // and 19 left over, 12 packets in all.
        int fullPackets = (bytes.length + 6) / 20;
        int last = (bytes.length + 6) % 20;
        int packetCount = last == 0 ? fullPackets : fullPackets + 1;
        for (int i = 0; i < packetCount; i++) {
            try {
                if (i == 0) {
                    // The whole chunk fits in one packet when payload plus header is at most 20;
                    // e.g. 10 payload bytes give a 16-byte packet and 14 give exactly 20.
                    if (packetCount == 1) {
                        byte[] bytes1 = new byte[last == 0 ? 20 : last];
                        bytes1[0] = (byte) 0xaa;
                        bytes1[1] = (byte) 0x94;
                        // Length counts the two index bytes plus the payload; 233 gives 235, sent
                        // as 00 EB.
                        bytes1[2] = (byte) (bytes.length + 2 >> 8 & 0xff);
                        bytes1[3] = (byte) (bytes.length + 2 & 0xff);
                        bytes1[4] = (byte) (number >> 8 & 0xff);
                        bytes1[5] = (byte) (number & 0xff);
                        System.arraycopy(bytes, 0, bytes1, 6, bytes.length);
                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(bytes1);
                            ThreadPools.getThreadLock().wait();
                        }
                    }else {
                        byte[] bytes1 = new byte[20];
                        bytes1[0] = (byte) 0xaa;
                        bytes1[1] = (byte) 0x94;
                        bytes1[2] = (byte) (bytes.length + 2 >> 8 & 0xff);
                        bytes1[3] = (byte) (bytes.length + 2 & 0xff);
                        bytes1[4] = (byte) (number >> 8 & 0xff);
                        bytes1[5] = (byte) (number & 0xff);
                        System.arraycopy(bytes, 0, bytes1, 6, 20 - 6);

                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(bytes1);
                            ThreadPools.getThreadLock().wait();
                        }
                    }
                } else if (i == fullPackets) {
                    if (last == 0) {
                        byte[] bytes1 = new byte[20];
                        System.arraycopy(bytes, (i - 1) * 20 + offset, bytes1, 0, 20);

                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(bytes1);
                            ThreadPools.getThreadLock().wait();
                        }
                    } else {
                        byte[] bytes1 = new byte[last];
                        System.arraycopy(bytes, (i - 1) * 20 + offset, bytes1, 0, last);
                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(bytes1);
                            ThreadPools.getThreadLock().wait();
                        }
                    }
                } else {
                    // A full 20-byte packet; when last is 0 the final packet also comes here, e.g.
                    // 34 payload bytes give 14 in the first packet and bytes 14 to 33 here.
                    byte[] bytes1 = new byte[20];
                    System.arraycopy(bytes, (i - 1) * 20 + offset, bytes1, 0, 20);

                    synchronized (ThreadPools.getThreadLock()) {
                        bleManger.sendBigData2Device(bytes1);
                        ThreadPools.getThreadLock().wait();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
