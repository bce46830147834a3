/*
 * Builds a fixed 320-byte record for one dial element and hands it back through getResult as a
 * boxed byte list. Each setter turns its arguments into 1-, 2- or 4-byte little-endian arrays with
 * the int2ByteArray helpers. It may join them with concatAll, then passes them to
 * setBytesByProperty, which copies them into the shared buffer at a fixed offset. Common fields
 * sit in bytes 0 to 29, and one type-specific block starts at 36 (at 44 for setCircle and
 * setRect). Setters may run in any order, but the blocks overlap, so the last write wins for
 * shared bytes.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

public class DialItem {

    /**
     * Every byte starts at 0, so any field no setter touches is sent as 0; bytes 30 to 35 are
     * written by no setter in this class.
     */
    private byte[] bytes = new byte[320];

    /**
     * Replaced on every getResult call, so it only holds the most recently built list.
     */
    private List<Byte> result;

    /**
     * Cached copies of the values written at offsets 24 and 20, so the getters can return them
     * without decoding the buffer; no other field keeps such a copy.
     */
    private int item_count, item_size;

    public DialItem(){
        for(int i = 0; i < bytes.length; i++){
            bytes[i] = 0;
        }
    }

    /**
     * Builds a new list of boxed copies each call, so later setter calls do not change a list
     * already returned.
     */
    public List<Byte> getResult(){
        result = new ArrayList<>();
        for(byte b : bytes){
            result.add(b);
        }
        return result;
    }

    public void setItem_type(int item_type){
        // Two bytes at offset 0; like every 2-byte field here, a negative value or one above
        // 0xFFFF keeps only its low 16 bits.
        setBytesByProperty(int2ByteArray2(item_type),0);
    }

    public void setItem_style(int item_style){
        setBytesByProperty(int2ByteArray2(item_style),2);
    }

    public void setPos_x(int pos_x){
        setBytesByProperty(int2ByteArray2(pos_x),4);
    }

    public void setPos_y(int pos_y){
        setBytesByProperty(int2ByteArray2(pos_y),6);
    }

    public void setWidth(int width){
        setBytesByProperty(int2ByteArray2(width),8);
    }

    public void setHeigh(int heigh){
        setBytesByProperty(int2ByteArray2(heigh),10);
    }

    public void setPic_start_addr(int pic_start_addr){
        // Four bytes at 12..15, directly followed by the 4-byte colour at 16..19, so the two
        // fields never overlap.
        setBytesByProperty(int2ByteArray4(pic_start_addr),12);
    }

    public void setTransparent_color(int transparent_color){
        setBytesByProperty(int2ByteArray4(transparent_color),16);
    }

    public int getItem_size() {
        return item_size;
    }

    public void setItem_size(int item_size) {
        this.item_size = item_size;
        // Writes 4 bytes at 20..23 and keeps the full int for getItem_size.
        setBytesByProperty(int2ByteArray4(item_size),20);
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        // Only the low 16 bits reach bytes 24..25 while the full int is cached, so getItem_count
        // can return a value the record does not hold: 70000 is stored as 0x1170.
        this.item_count = item_count;
        setBytesByProperty(int2ByteArray2(item_count),24);
    }

    public void setLanguage(int language){
        setBytesByProperty(int2ByteArray1(language),26);
    }

    public void setUse_transparent(int use_transparent){
        // OR-ing with 0xfe forces bits 1 to 7 on and keeps only bit 0 of the argument: 1 gives
        // 0xff, while 0 and 2 both give 0xfe.
        int transparentFlags=use_transparent |0xfe;
        byte[] temp = {(byte)(transparentFlags&0xff)};
        setBytesByProperty(temp,27);
    }

    public void setReserved_bit(int reserved_bit){
        setBytesByProperty(int2ByteArray1(reserved_bit),28);
    }

    public void setReserved(int reserved){
        setBytesByProperty(int2ByteArray1(reserved),29);
    }

    public void setBytesByProperty(byte[] temp, int shift){
        // Copies temp in order starting at shift; shift is a local copy, so the caller's value is
        // unchanged. There is no bounds check: a write past byte 319 throws
        // ArrayIndexOutOfBoundsException after the earlier bytes are already copied.
        for(int i = 0; i < temp.length; i++){
            bytes[shift] = temp[i];
            shift++;
        }
    }

    public void setPara(byte string_len, byte direction, byte font_size, byte separator_dot){

        // Four raw bytes at 36..39, the same layout setInnerNumstringPara writes.
        setBytesByProperty(new byte[]{string_len, direction, font_size, separator_dot},36);
    }

    public void setTempPara(byte mode, byte direction, byte separator_dot, byte unit_pic_count, int unit_pic_start_addr, int unit_pic_size){

        byte[] first4 = {mode, direction, separator_dot, unit_pic_count};
        byte[] second4 = int2ByteArray4(unit_pic_start_addr);
        byte[] third4 = int2ByteArray4(unit_pic_size);
        // 12 bytes: four flag bytes at 36..39, start address at 40..43, size at 44..47.
        setBytesByProperty(concatAll(first4,second4,third4),36);
    }

    public void setProgressBarPara(byte mode, byte reserved, int data_source, int bgcolor, int fgcolor, int full_value){

        byte[] first2 = {mode, reserved};
        byte[] second2 = int2ByteArray2(data_source);
        byte[] third4 = int2ByteArray4(bgcolor);
        byte[] fouth4 = int2ByteArray4(fgcolor);
        byte[] fifth4 = int2ByteArray4(full_value);
        // 16 bytes at 36..51: mode and reserved, a 2-byte source, then background colour,
        // foreground colour and full value at 4 bytes each.
        setBytesByProperty(concatAll(first2,second2,third4,fouth4,fifth4),36);
    }

    public void setCircle(int radius_inner, int radius_outter, int angle_start, int angle){

        byte[] first2 = int2ByteArray2(radius_inner);
        byte[] second2 = int2ByteArray2(radius_outter);
        byte[] third2 = int2ByteArray2(angle_start);
        byte[] fouth2 = int2ByteArray2(angle);
        // Eight bytes at 44..51. Any 36-based block longer than 8 bytes written before this call
        // loses its tail, and one written after replaces these values.
        setBytesByProperty(concatAll(first2,second2,third2,fouth2),44);
    }

    public void setRect(int width, int length, int angle){

        byte[] first2 = int2ByteArray2(width);
        byte[] second2 = int2ByteArray2(length);
        byte[] third2 = int2ByteArray2(angle);
        // Six bytes at 44..49, with the same overlap rule as setCircle.
        setBytesByProperty(concatAll(first2,second2,third2),44);
    }

    public void setInnerNumstringPara(byte string_len, byte direction, byte font_size, byte separator_dot){

        setBytesByProperty(new byte[]{string_len, direction, font_size, separator_dot},36);
    }

    public void setValueWithUnitPara(byte string_len, byte direction, byte separator_dot, byte unit_pic_count, int unit_pos_x, int unit_pos_y, int unit_pic_start_addr, int unit_pic_size){

        byte[] byte4 = {string_len, direction, separator_dot, unit_pic_count};
        byte[] byte2x = int2ByteArray2(unit_pos_x);
        byte[] byte2y = int2ByteArray2(unit_pos_y);
        byte[] byte4pstart = int2ByteArray4(unit_pic_start_addr);
        byte[] byte4psize = int2ByteArray4(unit_pic_size);
        // 16 bytes at 36..51: four flag bytes, unit x and y at 2 bytes each, then start address
        // and size at 4 bytes each.
        setBytesByProperty(concatAll(byte4,byte2x,byte2y,byte4pstart,byte4psize),36);
    }

    public void setFloatWithUnitPara(int string_len, int direction, int separator_dot, int unit_pic_count, int unit_pos_x, int unit_pos_y, int unit_pic_start_addr, int unit_pic_size, int decimal_len){

        byte[] byte1plen = int2ByteArray1(string_len);
        byte[] byte1direction = int2ByteArray1(direction);
        byte[] byte1separator_dot = int2ByteArray1(separator_dot);
        byte[] byte1unit_pic_count = int2ByteArray1(unit_pic_count);
        byte[] byte2x = int2ByteArray2(unit_pos_x);
        byte[] byte2y = int2ByteArray2(unit_pos_y);
        byte[] byte4pstart = int2ByteArray4(unit_pic_start_addr);
        byte[] byte4psize = int2ByteArray4(unit_pic_size);
        byte[] byte1decimal_len = int2ByteArray1(decimal_len);
        // Same layout as setValueWithUnitPara, but the first four ints are cut to one byte each
        // and decimal_len is added as a 17th byte, filling 36..52.
        setBytesByProperty(concatAll(byte1plen,byte1direction,byte1separator_dot,byte1unit_pic_count,byte2x,byte2y,byte4pstart,byte4psize,byte1decimal_len),36);
    }

    public void setDynamicIconPara(int interval){
        byte[] byte4 = int2ByteArray4(interval);
        // Four bytes at 36..39.
        setBytesByProperty(byte4,36);
    }

    public void setAnalogClockPara(int center_offset_x, int center_offset_y, int left_buttom_x, int left_buttom_y, int left_top_x, int left_top_y){

        byte[] cx = int2ByteArray2(center_offset_x);
        byte[] cy = int2ByteArray2(center_offset_y);
        byte[] lbx = int2ByteArray2(left_buttom_x);
        byte[] lby = int2ByteArray2(left_buttom_y);
        byte[] ltx = int2ByteArray2(left_top_x);
        byte[] lty = int2ByteArray2(left_top_y);
        // Six 2-byte coordinates in argument order, 12 bytes at 36..47.
        setBytesByProperty(concatAll(cx,cy,lbx,lby,ltx,lty),36);
    }

    public void setInputPara(int shortcut){

        byte[] shortcutBytes = int2ByteArray4(shortcut);
        // Writes the int as 4 bytes at 36..39, the same bytes setDynamicIconPara and
        // setSingleCharSingleStylePara use.
        setBytesByProperty(shortcutBytes,36);
    }

    public void setSingleCharSingleStylePara(int shortcut){

        byte[] shortcutBytes = int2ByteArray4(shortcut);
        setBytesByProperty(shortcutBytes,36);
    }

    public void setSingleCharSingleColorPara(int string_len, int direction, int font_size, int separator_dot, int item_start_addr){

        byte[] byte1plen = int2ByteArray1(string_len);
        byte[] byte1direction = int2ByteArray1(direction);
        byte[] byte1font_size = int2ByteArray1(font_size);
        byte[] byte1separator_dot = int2ByteArray1(separator_dot);
        byte[] byte4pstart = int2ByteArray4(item_start_addr);
        // Four single bytes, then a 4-byte address: 8 bytes at 36..43.
        setBytesByProperty(concatAll(byte1plen,byte1direction,byte1font_size,byte1separator_dot,byte4pstart),36);
    }

    public static byte[] concatAll(byte[]... rest){
        // Flattens the arrays in argument order into one new array through a boxed list: {1,2} and
        // {3} give {1,2,3}. No arguments gives an empty array, and a null element throws
        // NullPointerException.
        List<Byte> list = new ArrayList<>();
        for(byte[] array : rest){
            for(byte b: array){
                list.add(b);
            }
        }
        byte[] result = new byte[list.size()];
        int index = 0;
        for(Byte b: list){
            result[index++] = b.byteValue();
        }
        return result;
    }

    byte[] int2ByteArray1(int n){
        byte[] bytes = new byte[1];
        // Keeps only the low 8 bits: 300 (0x12C) becomes 0x2C.
        bytes[0] = (byte)(n&0xff);

        return bytes;
    }

    byte[] int2ByteArray2(int n){
        byte[] bytes = new byte[2];
        // Low byte first: 0x1234 becomes {0x34, 0x12}, and higher bits are dropped.
        bytes[0] = (byte)(n&0xff);
        bytes[1] = (byte)((n>>8)&0xff);

        return bytes;
    }

    byte[] int2ByteArray4(int n){
        byte[] bytes = new byte[4];
        // Low byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; a negative value comes out in
        // two's complement, so -1 gives four 0xFF bytes.
        bytes[0] = (byte)(n&0xff);
        bytes[1] = (byte)((n>>8)&0xff);
        bytes[2] = (byte)((n>>16)&0xff);
        bytes[3] = (byte)((n>>24)&0xff);

        return bytes;
    }
}
