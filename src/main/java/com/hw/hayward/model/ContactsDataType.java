package com.hw.hayward.model;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fixed 47-byte contact record: name length at 0, name at 1 to 30, phone length at 31, phone at 32
 * to 46. Bytes not written stay 0.
 */
public class ContactsDataType {
    private byte[] bytes = new byte[47];
    private byte[] emptyBytes = new byte[0];

    private List<Byte> result;

    public ContactsDataType() {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = 0;
        }
    }

    public List<Byte> getResult() {
        result = new ArrayList<>();
        for (byte b : bytes) {
            result.add(b);
        }
        return result;
    }

    /**
     * Always returns an empty list.
     */
    public List<Byte> getResult1() {
        result = new ArrayList<>();
        for (byte b : emptyBytes) {
            result.add(b);
        }
        return result;
    }

    /*
     * 名字以UTF8格式从第1个字节开始存储，
     * 第0个字节存储发送名字的长度。
     */
    public void setNameSize(String name) {
        byte[] nameByte = new byte[0];
        // If encoding fails, the name is sent with length 0. Names longer than 30 UTF-8 bytes are
        // cut at a character boundary so they stay clear of the phone fields.
        try {
            nameByte = name.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int nameLength = fitLength(nameByte, 30);
        bytes[0] = (byte) (nameLength & 0x000000ff);
        for (int i = 0; i < nameLength; i++) {
            bytes[i + 1] = nameByte[i];
        }
    }

    /*
     * 电话以UTF8格式从第32个字节开始存储，
     * 第31个字节存储发送电话的长度。
     */
    public void setPhoneSize(String phone) {
        byte[] phoneByte = new byte[0];
        // Phones longer than 15 UTF-8 bytes are cut, since index 32 + 15 is past the array end.
        try {
            phoneByte = phone.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int phoneLength = fitLength(phoneByte, 15);
        bytes[31] = (byte) (phoneLength & 0x000000ff);
        for (int i = 0; i < phoneLength; i++) {
            bytes[i + 32] = phoneByte[i];
        }
    }

    private static int fitLength(byte[] utf8, int max) {
        if (utf8.length <= max) {
            return utf8.length;
        }
        int len = max;
        while (len > 0 && (utf8[len] & 0xC0) == 0x80) {
            len--;
        }
        return len;
    }
}
