/*
 * Builds a 24-byte little-endian header for a resource file. The constructor zeroes the array and
 * writes the sync word and a few fixed bytes, and the setters fill the type, reserved and size
 * fields. getResult copies the bytes into a new list, so it must run after the setters to include
 * their values.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

public class DataType {
    /*
     * 说明：
     * 多字节数值都是低字节在前，高字节在后
     */

    /*
     * 1）第0，1，2，3，4个字节为同步字：{0x55,0xDF,0xBF,0x01,0x03}。
     * 2）文件类型：第12，13个字节表示文件类型。
     * 3）其它：第14，15个字节为保留字节。
     * 4）资源文件大小：第20，21，22，23字节表示文件大小。
     */

    private byte[] bytes = new byte[24];

    private List<Byte> result;

    public DataType() {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = 0;
        }
        bytes[0] = 0x55;
        bytes[1] = (byte) 0xdf;
        bytes[2] = (byte) 0xbf;
        bytes[3] = 0x01;
        bytes[4] = 0x03;

        bytes[5] = 0x00;
        bytes[6] = 0x00;
        bytes[7] = 0x00;

        bytes[10] = 0x01;

        bytes[16] = 0x01;

    }

    public List<Byte> getResult() {
        result = new ArrayList<>();
        for (byte b : bytes) {
            result.add(b);
        }
        return result;
    }

    /**
     * Only the low 16 bits are kept: 0x1234 gives bytes 12 and 13 = 0x34, 0x12.
     */
    public void setType(int type) {
        bytes[12] = (byte) (type & 0x000000ff);
        bytes[13] = (byte) ((type >> 8) & 0x000000ff);
    }

    public void setRvs(int rvs) {
        bytes[14] = (byte) (rvs & 0x000000ff);
        bytes[15] = (byte) ((rvs >> 8) & 0x000000ff);
    }

    public void setSize(int size) {
        bytes[20] = (byte) (size & 0x000000ff);
        bytes[21] = (byte) ((size >> 8) & 0x000000ff);
        bytes[22] = (byte) ((size >> 16) & 0x000000ff);
        bytes[23] = (byte) ((size >> 24) & 0x000000ff);
    }
}
