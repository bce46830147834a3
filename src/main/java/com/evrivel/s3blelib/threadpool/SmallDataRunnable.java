/*
 * Sends a payload in 20-byte packets through S3BleManager.sendBigData2Device, with a 7-byte header
 * of 0xAA 0x83, a 2-byte length, a 2-byte packet index and a type byte at the front of packet 0.
 * Packet 0 thus carries 13 data bytes and later full packets 20. Pacing is a fixed 50 ms sleep
 * after each packet instead of a wait on the shared lock, so nothing from the device is awaited.
 */
package com.evrivel.s3blelib.threadpool;

import com.evrivel.s3blelib.S3BleManager;

/**
 * 小数据包发送线程
 */
public class SmallDataRunnable implements Runnable {
    private byte[] bytes; // 发送的数据
    private int type; // 发送的类型
    private S3BleManager bleManger; // 蓝牙操作管理类，用于发送

    /**
     * 构造方法
     *
     * @param bytes 发送的内容
     * @param type  发送的内容类型
     * @param bleManger
     */
    public SmallDataRunnable(byte[] bytes, int type, S3BleManager bleManger) {
        super();
        this.bytes = bytes;
        this.type = type;
        this.bleManger = bleManger;
    }

    @Override
    public void run() {
        // 除法和余数
        int fullPackets = (bytes.length + 7) / 20; // bytes.length + 7 是加上包头后的总长度；20是发送最大长度
        int remainder = (bytes.length + 7) % 20; //余数
        // E.g. 50 data bytes: 57 total, fullPackets=2, remainder=17, packetCount=3; the packets
        // carry data bytes 0-12, 13-32 and 33-49.
        int packetCount = fullPackets;
        if (remainder != 0) { // 有余数，多发一个包
            packetCount = packetCount + 1;
        }
        // 循环发送每个包， packetCount是总数据的发送的所有包
        for (int i = 0; i < packetCount; i++) {
            try {
                // 发送第一个包
                if (i == 0) {
                    // 只有一个包
                    if (packetCount == 1) {
                        // Payload of at most 13 bytes: one packet of length + 7 bytes; an empty
                        // payload sends only the header.
                        byte[] body = new byte[bytes.length + 7];
                        body[0] = (byte) 0xAA;
                        body[1] = (byte) 0x83;
                        // Length field is the payload size plus 3, big-endian, keeping only the
                        // low 16 bits; e.g. 50 data bytes give 00 35.
                        body[2] = (byte) (((bytes.length + 3) >> 8) & 0xFF);
                        body[3] = (byte) ((bytes.length + 3) & 0xFF);
                        // The header only appears when i is 0, so these index bytes are always 00
                        // 00.
                        body[4] = (byte) ((i >> 8) & 0xFF);
                        body[5] = (byte) (i & 0xFF);
                        // Only the low 8 bits of type are sent.
                        body[6] = (byte) (type & 0xFF);
                        System.arraycopy(bytes, 0, body, 7, bytes.length);
                        bleManger.sendBigData2Device(body);
                    } else { // 长包发送第一个包
                        byte[] body = new byte[20];
                        body[0] = (byte) 0xAA;
                        body[1] = (byte) 0x83;
                        body[2] = (byte) (((bytes.length + 3) >> 8) & 0xFF); // 数据总长度：高八位
                        body[3] = (byte) ((bytes.length + 3) & 0xFF);// 数据总长度：低八位
                        body[4] = (byte) ((i >> 8) & 0xFF); // 包次：高八位
                        body[5] = (byte) (i & 0xFF); // 包次：低八位
                        body[6] = (byte) (type & 0xFF); // 说明类型
                        System.arraycopy(bytes, 0, body, 7, 13); // 剩下的第一包数据，第一包只能有六个信息位、一个类型位、13个有效负载位
                        bleManger.sendBigData2Device(body);
                    }
                    // 发到最后一个包
                } else if (i == fullPackets) {
                    byte[] body;
                    if (remainder == 0) {  // 最后一个包数据数正好是20字节
                        body = new byte[20];
                        System.arraycopy(bytes, (i - 1) * 20 + 13, body, 0, 20); // 剩下 bytes 的一个包数据，20个数据
                    } else { // 最后一个包长度不足20
                        // remainder comes from length + 7 and packet 0 lost 7 bytes to the header,
                        // so this copy ends exactly at the payload's end.
                        body = new byte[remainder];
                        System.arraycopy(bytes, (i - 1) * 20 + 13, body, 0, remainder); // 剩下 bytes 的一个包数据，正好remainder个数

                    }
                    bleManger.sendBigData2Device(body); // 直接发送
                } else { // 中间包
                    byte[] body = new byte[20];
                    System.arraycopy(bytes, (i - 1) * 20 + 13, body, 0, 20); // 剩下一个包数据
                    bleManger.sendBigData2Device(body);
                }

                // Runs after every packet, the last included, so a payload of n packets takes at
                // least n times 50 ms.
                Thread.sleep(50); // 延迟
            } catch (Exception e) {
                // Any exception is only printed and the loop goes on to the next packet.
                e.printStackTrace();
            }

        }
    }
}
