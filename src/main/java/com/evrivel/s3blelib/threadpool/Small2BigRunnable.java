/*
 * Splits a payload into 20-byte packets behind an 8-byte header and sends them one at a time
 * through S3BleManager.sendBigData2Device. After each packet it waits, without timeout, on the
 * shared object from ThreadPools.getThreadLock(), so the next packet goes only after other code
 * notifies that object. The header takes eight bytes of packet 0, leaving it 12 data bytes; later
 * full packets carry 20.
 */
package com.evrivel.s3blelib.threadpool;

import com.evrivel.s3blelib.S3BleManager;

/**
 * 分包发送数据的线程，每发送一包后等待设备应答
 */
public class Small2BigRunnable implements Runnable {
    private byte[] bytes;
    /**
     * Only its low 16 bits are sent, big-endian, in header bytes 6 and 7; e.g. 0x12345 goes out as
     * 0x23 0x45.
     */
    private int number;
    private S3BleManager bleManger;

    /**
     * 构造方法
     *
     * @param bytes 要发送的数据
     */
    public Small2BigRunnable(byte[] bytes, int number, S3BleManager bleManger) {
        super();
        this.bytes = bytes;
        this.number = number;
        this.bleManger = bleManger;
    }


    @Override
    public void run() {
        // Frames have an 8-byte header (AA C0, 4-byte length, 2-byte number) followed by the data,
        // cut into 20-byte packets. E.g. 40 data bytes: 48 total, fullPackets=2, remainder=8,
        // packetCount=3; the packets carry data bytes 0-11, 12-31 and 32-39.
        int fullPackets = (bytes.length + 8) / 20;
        int remainder = (bytes.length + 8) % 20;
        int packetCount = fullPackets;
        if (remainder != 0) {
            packetCount = packetCount + 1;
        }

        for (int i = 0; i < packetCount; i++) {
            try {
                // 发送第一个包
                if (i == 0) {
                    // 只有一个包
                    if (packetCount == 1) {
                        // Payload of at most 12 bytes: one packet of length + 8 bytes; an empty
                        // payload sends only the header.
                        byte[] body = new byte[bytes.length + 8];
                        body[0] = (byte) 0xAA;
                        body[1] = (byte) 0xC0;
                        // The length field is the payload size plus 2, big-endian over four bytes;
                        // e.g. 40 data bytes give 00 00 00 2A.
                        body[2] = (byte) (((bytes.length + 2) >> 24) & 0xFF);
                        body[3] = (byte) (((bytes.length + 2) >> 16) & 0xFF);
                        body[4] = (byte) (((bytes.length + 2) >> 8) & 0xFF);
                        body[5] = (byte) ((bytes.length + 2) & 0xFF);
                        body[6] = (byte) ((number >> 8) & 0xFF);
                        body[7] = (byte) (number & 0xFF);
                        System.arraycopy(bytes, 0, body, 8, bytes.length);
                        // The lock is held from before the send until wait() releases it, so no
                        // notify can fall between the two; without one, this thread blocks
                        // forever.
                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(body);
                            ThreadPools.getThreadLock().wait();
                        }

                    } else {
                        byte[] body = new byte[20];
                        body[0] = (byte) (0xAA);
                        body[1] = (byte) (0xC0);
                        body[2] = (byte) (((bytes.length + 2) >> 24) & 0xFF);
                        body[3] = (byte) (((bytes.length + 2) >> 16) & 0xFF);
                        body[4] = (byte) (((bytes.length + 2) >> 8) & 0xFF);
                        body[5] = (byte) ((bytes.length + 2) & 0xFF);
                        body[6] = (byte) ((number >> 8) & 0xFF);
                        body[7] = (byte) (number & 0xFF);
                        // 1 塞入8位，取12位
                        System.arraycopy(bytes, 0, body, 8, 12);

                        synchronized (ThreadPools.getThreadLock()) {
                            bleManger.sendBigData2Device(body);
                            ThreadPools.getThreadLock().wait();
                        }
                    }
                    // 发到最后一个包
                } else if (i == fullPackets) {
                    byte[] body;
                    if (remainder == 0) {
                        body = new byte[20];
                        // 2 塞入（i-1）*20+12，20位
                        System.arraycopy(bytes, (i - 1) * 20 + 12, body, 0, 20);
                    } else {
                        // Since remainder comes from length + 8 and packet 0 lost 8 bytes to the
                        // header, this copy ends exactly at the payload's end.
                        body = new byte[remainder];
                        // 2 塞入（i-1）*20+12，取remainder位
                        System.arraycopy(bytes, (i - 1) * 20 + 12, body, 0,
                                remainder);
                    }
                    synchronized (ThreadPools.getThreadLock()) {
                        bleManger.sendBigData2Device(body);
                        ThreadPools.getThreadLock().wait();
                    }

                } else {
                    byte[] body = new byte[20];
                    // Packet i starts at data offset (i-1)*20+12 because packet 0 carried only 12
                    // data bytes; e.g. i=1 covers bytes 12-31.
                    System.arraycopy(bytes, (i - 1) * 20 + 12, body, 0, 20);
                    synchronized (ThreadPools.getThreadLock()) {
                        bleManger.sendBigData2Device(body);
                        ThreadPools.getThreadLock().wait();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt only ends the wait for the current packet; the loop then sends the
                // next packet.
                e.printStackTrace();
            }


        }
    }
}
