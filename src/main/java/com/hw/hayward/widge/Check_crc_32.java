/*
 * Checksums and packet splitting for sending a byte list to the watch's flash. The CRC methods run
 * bit by bit over a List<Byte>. The split methods convert the list to an array and cut it into
 * packLen-sized chunks, either with a two-byte big-endian packet number in front or as bare
 * chunks.
 */
package com.hw.hayward.widge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 写Flash用的校验和分包
 * <p>
 * 数据包 = u16 包序号(大端，从0起) + 数据，每包最多 packLen 字节数据，最后一包为剩余部分；
 * 手表以 14/04 应答下一包序号（芯片1应答收到的包序号）
 */
public class Check_crc_32 {

    /**
     * CRC32（多项式0xEDB88320），crc为初值，返回取反后的结果；初值0xFFFFFFFF即标准CRC32
     */
    public static long make_crc32(long crc, List<Byte> data) {
        // Masking to 32 bits lets a sign-extended start value such as -1L act as 0xFFFFFFFF.
        crc &= 0xffffffffL;
        for (Byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xEDB88320L : crc >>> 1;
            }
        }
        // The ~ operator on a long also sets the upper 32 bits, so the result is masked back into
        // 0 to 0xFFFFFFFF.
        return ~crc & 0xffffffffL;
    }

    /**
     * CRC16（多项式0x1021，高位在前，初值crc），Ymodem文件头用
     */
    public static int make_crc16(int crc, List<Byte> data) {
        crc &= 0xffff;
        for (Byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            // Masking after each byte drops bits shifted above bit 15, so the register stays 16
            // bits wide.
            crc &= 0xffff;
        }
        return crc;
    }

    /**
     * 按 packLen 分包，每包前加包序号
     */
    public static List<byte[]> sendDatas(List<Byte> data, int packLen) {
        return sendPictureDatas(packLen, toArray(data));
    }

    public static List<byte[]> sendPictureDatas(int packLen, byte[] data) {
        List<byte[]> packs = new ArrayList<>();
        // With 10 bytes and packLen 4 you get packets 0, 1 and 2 holding 4, 4 and 2 data bytes;
        // empty data gives an empty list. Only the low 16 bits of the packet number are written.
        for (int start = 0, no = 0; start < data.length; start += packLen, no++) {
            int len = Math.min(packLen, data.length - start);
            byte[] pack = new byte[2 + len];
            pack[0] = (byte) ((no >> 8) & 0xff);
            pack[1] = (byte) (no & 0xff);
            System.arraycopy(data, start, pack, 2, len);
            packs.add(pack);
        }
        return packs;
    }

    /**
     * 芯片1：手表自己计数，包内只有数据
     */
    public static List<byte[]> sendDatas1(List<Byte> data, int packLen) {
        return sendPictureDatas1(packLen, toArray(data));
    }

    public static List<byte[]> sendPictureDatas1(int packLen, byte[] data) {
        List<byte[]> packs = new ArrayList<>();
        for (int start = 0; start < data.length; start += packLen) {
            // Math.min makes the last chunk shorter instead of padding it.
            packs.add(Arrays.copyOfRange(data, start, Math.min(start + packLen, data.length)));
        }
        return packs;
    }

    private static byte[] toArray(List<Byte> data) {
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Unboxing throws NullPointerException if the list holds a null.
            bytes[i] = data.get(i);
        }
        return bytes;
    }
}
