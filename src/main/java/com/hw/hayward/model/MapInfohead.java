/*
 * Builds the 70-byte header of a 16-bit BMP file: a 14-byte file header, a 40-byte info header and
 * 16 bytes of colour masks. The constructor fills every constant field. Callers then set the file
 * size, pixel offset, header size, width, height and image size; each setter writes a 4-byte
 * little-endian value into the same buffer. The header is read back with getBytes or getResult,
 * and the six settable slots stay 0 until their setter runs.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改位图信息头
 */
public class MapInfohead {
    /*
    --------------位图文件头--------------
    typedef struct {
    WORD                     bfType;//档案类型,"BM"
    DWORD                    bfSize;//档案大小
    WORD                     bfReserverd1;//保留(0)
    WORD                     bfReserverd2;//保留(0)
    DWORD                    bfOffBits;//点阵数据的偏移位置
    } BITMAPFILEHEADER;
    --------------位图文件头--------------

    --------------描述信息--------------
    typedef struct {
    DWORD  biSize;// 信息头大小
    LONG   biWidth;//位图宽度，单位:像素
    LONG   biHeight;//位图高度，单位:像素
    WORD   biPlanes;//图层数,固定值0x01
    WORD   biBitCount;//色深,此处为16
    DWORD  biCompression;//压缩编码,此处为3(BI_BITFIELDS)
    DWORD  biSizeImage;//图像数据大小，单位:字节
    LONG   biXPelsPerMeter;//水平每米像素,0xB12
    LONG   biYPelsPerMeter;//垂直每米像素,0xB12
    DWORD  biClrUsed;//实际使用之调色盘索引数,0
    DWORD  biClrImportant;//有影响的索引数,0
    } BITMAPINFOHEADER;
    --------------描述信息--------------
    */
    int biSize;
    public int bfType;
    public int bfSize;
    public int bfReserverd1;
    public int bfReserverd2;
    public int bfOffBits;
    int biPlanes;
    int biSizeImage;
    int biWidth;
    int biHeight;
    int biCompression;
    int biXPelsPerMeter;
    int biYPelsPerMeter;
    int biClrUsed;
    int biClrImportant;
    int biBitCount;
    /**
     * The first 54 bytes hold BITMAPFILEHEADER and BITMAPINFOHEADER; the last 16 hold three mask
     * words and a fourth zero word.
     */
    private byte[] bytes = new byte[54 + 16];

    private List<Byte> result;

    public void setBfSize(int bfSize) {
        // File size at bytes 2..5, low byte first: 115270 (0x0001C246) is stored as 46 C2 01 00.
        bytes[2] = (byte)(bfSize & 0xff);
        bytes[3] = (byte)((bfSize>>8)&0xff);
        bytes[4] = (byte)((bfSize>>16)&0xff);
        bytes[5] = (byte)((bfSize>>24)&0xff);
    }

    public void setBfOffBits(int bfOffBits) {
        // Offset of the pixel data, at bytes 10..13.
        bytes[10] = (byte)(bfOffBits & 0xff);
        bytes[11] = (byte)((bfOffBits>>8)&0xff);
        bytes[12] = (byte)((bfOffBits>>16)&0xff);
        bytes[13] = (byte)((bfOffBits>>24)&0xff);
    }

    public void setBiSize(int biSize) {
        // Info header size at bytes 14..17; the constructor leaves it 0.
        bytes[14] = (byte)(biSize & 0xff);
        bytes[15] = (byte)((biSize>>8)&0xff);
        bytes[16] = (byte)((biSize>>16)&0xff);
        bytes[17] = (byte)((biSize>>24)&0xff);
    }

    public void setBiWidth(int biWidth) {
        // Width in pixels at bytes 18..21.
        bytes[18] = (byte)(biWidth & 0xff);
        bytes[19] = (byte)((biWidth>>8)&0xff);
        bytes[20] = (byte)((biWidth>>16)&0xff);
        bytes[21] = (byte)((biWidth>>24)&0xff);
    }

    public void setBiHeight(int biHeight) {
        // Height at bytes 22..25 in two's complement; in the BMP format a negative height means
        // rows run top to bottom, and -240 is stored as 10 FF FF FF.
        bytes[22] = (byte)(biHeight & 0xff);
        bytes[23] = (byte)((biHeight>>8)&0xff);
        bytes[24] = (byte)((biHeight>>16)&0xff);
        bytes[25] = (byte)((biHeight>>24)&0xff);
    }

    public void setBiSizeImage(int biSizeImage) {
        // Size of the pixel data at bytes 34..37.
        bytes[34] = (byte)(biSizeImage & 0xff);
        bytes[35] = (byte)((biSizeImage>>8)&0xff);
        bytes[36] = (byte)((biSizeImage>>16)&0xff);
        bytes[37] = (byte)((biSizeImage>>24)&0xff);
    }

    public MapInfohead(){

        for(int i = 0; i < bytes.length; i++){
            bytes[i] = 0;
        }
        // 66 and 77 are the ASCII codes of 'B' and 'M', the file type mark.
        bytes[0] = 66;
        bytes[1] = 77;
        bytes[6] = 0;
        bytes[7] = 0;
        bytes[8] = 0;
        bytes[9] = 0;
        // biPlanes is 1 at 26..27, biBitCount is 16 at 28..29 and biCompression is 3 at 30..33.
        bytes[26] = 1;
        bytes[27] = 0;
        bytes[28] = 16;
        bytes[29] = 0;
        bytes[30] = 3;
        bytes[31] = 0;
        bytes[32] = 0;
        bytes[33] = 0;
        // 18 and 11, read low byte first, form 0x0B12 for both pixels-per-metre fields at 38..41
        // and 42..45; bytes 46..53 keep both palette counts at 0.
        bytes[38] = 18;
        bytes[39] = 11;
        bytes[40] = 0;
        bytes[41] = 0;
        bytes[42] = 18;
        bytes[43] = 11;
        bytes[44] = 0;
        bytes[45] = 0;
        bytes[46] = 0;
        bytes[47] = 0;
        bytes[48] = 0;
        bytes[49] = 0;
        bytes[50] = 0;
        bytes[51] = 0;
        bytes[52] = 0;
        bytes[53] = 0;

        // RGB565 位掩码: 0xF800, 0x07E0, 0x001F
        byte[] colorTable = {0, -8, 0, 0, -32,7,0,0,31,0,0,0,0,0,0,0};
        // As signed bytes, -8 is 0xF8 and -32 is 0xE0; the loop copies the 16 mask bytes into
        // 54..69.
        for(int i = 0; i < 16; i++){
            bytes[i+54] = colorTable[i];
        }
    }

    public byte[] getBytes() {
        // Returns the live buffer, not a copy, so a caller's edits change this header and later
        // setter calls show up in an array already handed out.
        return bytes;
    }

    public List<Byte> getResult(){

        // Boxes all 70 bytes into a new list on every call.
        result = new ArrayList<>();
        for(byte b : bytes){
            result.add(b);
        }
        return result;
    }
}
