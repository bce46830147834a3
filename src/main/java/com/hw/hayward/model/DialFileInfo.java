/*
 * Builds the 64-byte header of a dial file in one array. The constructor zeroes the array and
 * presets the magic field, and each setter writes one field in little-endian order at its fixed
 * offset. getResult copies all 64 bytes into a new list, while getCrcResult copies only bytes 4 to
 * 63, the part after the CRC field. The setters and the list methods share the array, so a list
 * reflects only the fields written before it was built.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：
 * dial_size  含义：（包括头部，dial size, 索引区大小，整个文件大小）
 * file_info_size：索引区的大小
 * <p>
 * dialfile文件头格式
 * 含义			数据长度大小	数据地址	数据长度
 * crc			4字节			0x00		0x04
 * 魔法头		4 字节			0x04		0x04
 * dial size	4 字节			0x08		0x04
 * 索引区大小	2 字节			0x0C		0x02
 * 版本号		2 字节			0x0E		0x02
 * 单帧预览图起始地址	4字节	0x10		0x04
 * 背景图起始地址		4字节	0x14		0x04
 * 静态图片起始地址		4字节	0x18		0x04
 * 动态数据项起始地址	4字节	0x1C		0x04
 * 静态图片数目			2字节	0x20		0x02
 * 动态数目				2字节	0x22		0x02
 * LCD 屏宽				2字节	0x24		0x02
 * LCD 屏高				2字节	0x26		0x02
 * Id					4字节	0x28		0x04
 * 颜色模式				1字节	0x2D		0x01
 */
public class DialFileInfo {

    /**
     * Stays 64 bytes long; no setter writes past offset 45, so the bytes after it change only
     * through the array returned by getBytes.
     */
    private byte[] bytes = new byte[64];

    private List<Byte> result;

    public DialFileInfo() {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = 0;
        }
        // Default magic value, which setMagic overwrites in the same four bytes.
        bytes[4] = 0x6c;
        bytes[5] = -6;
        bytes[6] = -4;
        bytes[7] = -29;

        bytes[44] = 0x00;
        bytes[46] = (byte) 0x00;
    }

    public List<Byte> getResult() {
        result = new ArrayList<>();
        for (byte b : bytes) {
            result.add(b);
        }
        return result;
    }

    /**
     * Skips offsets 0 to 3 so the CRC field itself is left out, giving a 60-byte list; setCrc
     * changes nothing in this range, but any other setter called afterwards does.
     */
    public List<Byte> getCrcResult() {
        result = new ArrayList<>();
        for (int i = 4; i < bytes.length; i++) {
            result.add(bytes[i]);
        }
        return result;
    }

    /**
     * Returns the array itself rather than a copy, so writes through it change the header that
     * later getResult and getCrcResult calls see.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public void setCrc(int i) {
        bytes[0] = (byte) (i & 0x000000ff);
        bytes[1] = (byte) ((i >> 8) & 0x000000ff);
        bytes[2] = (byte) ((i >> 16) & 0x000000ff);
        bytes[3] = (byte) ((i >> 24) & 0x000000ff);
    }

    public void setMagic(int i) {
        bytes[4] = (byte) (i & 0x000000ff);
        bytes[5] = (byte) ((i >> 8) & 0x000000ff);
        bytes[6] = (byte) ((i >> 16) & 0x000000ff);
        bytes[7] = (byte) ((i >> 24) & 0x000000ff);
    }

    /**
     * Mirror of the value last given to setDial_size; it reads 0 until then, and the setters for
     * other fields do not touch it.
     */
    private int dial_size;

    public int getDial_size() {
        return dial_size;
    }

    /**
     * Example: 0x00012345 is stored as bytes 8 to 11 = 0x45, 0x23, 0x01, 0x00.
     */
    public void setDial_size(int dial_size) {
        this.dial_size = dial_size;
        bytes[8] = (byte) (dial_size & 0x000000ff);
        bytes[9] = (byte) ((dial_size >> 8) & 0x000000ff);
        bytes[10] = (byte) ((dial_size >> 16) & 0x000000ff);
        bytes[11] = (byte) ((dial_size >> 24) & 0x000000ff);
    }

    /**
     * Two-byte fields such as this one keep only the low 16 bits: 70000 (0x11170) is stored as
     * 0x70, 0x11, and the 0x10000 part is dropped.
     */
    public void setFile_info_size(int file_info_size) {
        bytes[12] = (byte) (file_info_size & 0x000000ff);
        bytes[13] = (byte) ((file_info_size >> 8) & 0x000000ff);
    }

    public void setVersion(int version) {
        bytes[14] = (byte) (version & 0x000000ff);
        bytes[15] = (byte) ((version >> 8) & 0x000000ff);
    }

    public void setPreview_item_start_addr(int preview_item_start_addr) {
        bytes[16] = (byte) (preview_item_start_addr & 0x000000ff);
        bytes[17] = (byte) ((preview_item_start_addr >> 8) & 0x000000ff);
        bytes[18] = (byte) ((preview_item_start_addr >> 16) & 0x000000ff);
        bytes[19] = (byte) ((preview_item_start_addr >> 24) & 0x000000ff);
    }

    public void setBackground_item_start_addr(int background_item_start_addr) {
        bytes[20] = (byte) (background_item_start_addr & 0x000000ff);
        bytes[21] = (byte) ((background_item_start_addr >> 8) & 0x000000ff);
        bytes[22] = (byte) ((background_item_start_addr >> 16) & 0x000000ff);
        bytes[23] = (byte) ((background_item_start_addr >> 24) & 0x000000ff);
    }

    public void setStatic_item_start_addr(int static_item_start_addr) {
        bytes[24] = (byte) (static_item_start_addr & 0x000000ff);
        bytes[25] = (byte) ((static_item_start_addr >> 8) & 0x000000ff);
        bytes[26] = (byte) ((static_item_start_addr >> 16) & 0x000000ff);
        bytes[27] = (byte) ((static_item_start_addr >> 24) & 0x000000ff);
    }

    public void setDynamic_item_start_addr(int dynamic_item_start_addr) {
        bytes[28] = (byte) (dynamic_item_start_addr & 0x000000ff);
        bytes[29] = (byte) ((dynamic_item_start_addr >> 8) & 0x000000ff);
        bytes[30] = (byte) ((dynamic_item_start_addr >> 16) & 0x000000ff);
        bytes[31] = (byte) ((dynamic_item_start_addr >> 24) & 0x000000ff);
    }

    public void setItem_static_count(int item_static_count) {
        bytes[32] = (byte) (item_static_count & 0x000000ff);
        bytes[33] = (byte) ((item_static_count >> 8) & 0x000000ff);
    }

    public void setItem_dynamic_count(int item_dynamic_count) {
        bytes[34] = (byte) (item_dynamic_count & 0x000000ff);
        bytes[35] = (byte) ((item_dynamic_count >> 8) & 0x000000ff);
    }

    public void setLcd_width(int lcd_width) {
        bytes[36] = (byte) (lcd_width & 0x000000ff);
        bytes[37] = (byte) ((lcd_width >> 8) & 0x000000ff);
    }

    public void setLcd_height(int lcd_height) {
        bytes[38] = (byte) (lcd_height & 0x000000ff);
        bytes[39] = (byte) ((lcd_height >> 8) & 0x000000ff);
    }

    public void setId(int id) {
        bytes[40] = (byte) (id & 0x000000ff);
        bytes[41] = (byte) ((id >> 8) & 0x000000ff);
        bytes[42] = (byte) ((id >> 16) & 0x000000ff);
        bytes[43] = (byte) ((id >> 24) & 0x000000ff);
    }

    /**
     * Writes offset 45 only and keeps the low eight bits; offset 44 stays as the constructor left
     * it.
     */
    public void setColor_mode(int color_mode) {
        bytes[45] = (byte) (color_mode & 0x000000ff);
    }
}
