/*
 * Builds a 16-byte little-endian block: bytes 0..3 stay 0, 4..7 hold a file size, 8..11 a fixed
 * 16, and 12..15 x and y positions of 2 bytes each; getResult returns it boxed.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

public class QrCodeDataType {

    private byte[] bytes = new byte[16];

    private List<Byte> result;

    public QrCodeDataType(){
        for(int i = 0; i < bytes.length; i++){
            bytes[i] = 0;
        }
        bytes[0] = 0;
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = 0;

        bytes[8] = 16;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;

    }

    public List<Byte> getResult(){

        result = new ArrayList<>();
        for(byte b : bytes){
            result.add(b);
        }
        return result;
    }

    public void setFileSize(int size){

        // Four bytes, low byte first: 1000 is stored as E8 03 00 00.
        bytes[4] = (byte)(size & 0xff);
        bytes[5] = (byte)((size>>8)&0xff);
        bytes[6] = (byte)((size>>16)&0xff);
        bytes[7] = (byte)((size>>24)&0xff);
    }

    public void setPosX(int x){

        // Only the low 16 bits are kept: 300 becomes 2C 01.
        bytes[12] = (byte)(x & 0xff);
        bytes[13] = (byte)((x>>8)&0xff);
    }

    public void setPosY(int y){

        // Same 2-byte rule as setPosX, at bytes 14..15.
        bytes[14] = (byte)(y & 0xff);
        bytes[15] = (byte)((y>>8)&0xff);
    }
}
