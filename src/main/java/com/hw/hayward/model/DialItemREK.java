/*
 * Produces a 64-byte variant of the dial record, using the same field offsets as DialItem. It
 * declares its own private bytes, result, item_count and item_size, which hide the parent's, and
 * overrides setBytesByProperty and getResult to use them. So every setter writes into the 64-byte
 * buffer by virtual dispatch, even the inherited six-argument setAnalogClockPara and one-argument
 * setSingleCharSingleStylePara. The parent constructor runs first and zeros the parent's 320-byte
 * buffer, which no later call on this object touches.
 */
package com.hw.hayward.model;

import java.util.ArrayList;
import java.util.List;

public class DialItemREK extends DialItem{

    /**
     * The largest block written here, setFloatWithUnitPara, ends at byte 52, so every setter fits;
     * a direct setBytesByProperty call that runs past byte 63 throws
     * ArrayIndexOutOfBoundsException.
     */
    private byte[] bytes = new byte[64];

    /**
     * Replaced on each getResult call; the parent's field of the same name is left alone.
     */
    private List<Byte> result;

    /**
     * Hide the parent's fields of the same names; the overridden getters and setters use these,
     * and the parent's copies stay 0.
     */
    private int item_count, item_size;

    public DialItemREK(){
        // Runs after DialItem's constructor has zeroed its own buffer; this one zeros the 64-byte
        // buffer that every later call on this object works on.
        for(int i = 0; i < bytes.length; i++){
            bytes[i] = 0;
        }
    }

    @Override
    public List<Byte> getResult(){
        // Returns 64 boxed bytes, not 320, as a new list each call.
        result = new ArrayList<>();
        for(byte b : bytes){
            result.add(b);
        }
        return result;
    }

    @Override
    public void setItem_type(int item_type){
        setBytesByProperty(int2ByteArray2(item_type),0);
    }

    @Override
    public void setItem_style(int item_style){
        setBytesByProperty(int2ByteArray2(item_style),2);
    }

    @Override
    public void setPos_x(int pos_x){
        setBytesByProperty(int2ByteArray2(pos_x),4);
    }

    @Override
    public void setPos_y(int pos_y){
        setBytesByProperty(int2ByteArray2(pos_y),6);
    }

    @Override
    public void setWidth(int width){
        setBytesByProperty(int2ByteArray2(width),8);
    }

    @Override
    public void setHeigh(int heigh){
        setBytesByProperty(int2ByteArray2(heigh),10);
    }

    @Override
    public void setPic_start_addr(int pic_start_addr){
        setBytesByProperty(int2ByteArray4(pic_start_addr),12);
    }

    @Override
    public void setTransparent_color(int transparent_color){
        setBytesByProperty(int2ByteArray4(transparent_color),16);
    }

    @Override
    public int getItem_size() {
        return item_size;
    }

    @Override
    public void setItem_size(int item_size) {
        this.item_size = item_size;
        // Writes 4 bytes at 20..23 and caches the full int in this class's field, not the
        // parent's.
        setBytesByProperty(int2ByteArray4(item_size),20);
    }

    @Override
    public int getItem_count() {
        return item_count;
    }

    @Override
    public void setItem_count(int item_count) {
        this.item_count = item_count;
        // Same truncation as the parent: only the low 16 bits are stored, but the full int is
        // cached for getItem_count.
        setBytesByProperty(int2ByteArray2(item_count),24);
    }

    @Override
    public void setLanguage(int language){
        setBytesByProperty(int2ByteArray1(language),26);
    }

    @Override
    public void setUse_transparent(int use_transparent){
        // Same bit rule as the parent: the result is 0xff when bit 0 is set and 0xfe otherwise.
        int a=use_transparent |0xfe;
        byte[] temp = {(byte)(a&0xff)};
        setBytesByProperty(temp,27);
    }

    @Override
    public void setReserved_bit(int reserved_bit){
        setBytesByProperty(int2ByteArray1(reserved_bit),28);
    }

    @Override
    public void setReserved(int reserved){
        setBytesByProperty(int2ByteArray1(reserved),29);
    }

    @Override
    public void setBytesByProperty(byte[] temp, int shift){
        // Every setter on this object lands here, inherited ones included, because this override
        // replaces the parent's; it copies without a bounds check against the 64-byte limit.
        for(int i = 0; i < temp.length; i++){
            bytes[shift] = temp[i];
            shift++;
        }
    }

    @Override
    public void setPara(byte string_len, byte direction, byte font_size, byte separator_dot){

        setBytesByProperty(new byte[]{string_len, direction, font_size, separator_dot},36);
    }

    @Override
    public void setTempPara(byte mode, byte direction, byte separator_dot, byte unit_pic_count, int unit_pic_start_addr, int unit_pic_size){

        byte[] first4 = {mode, direction, separator_dot, unit_pic_count};
        byte[] second4 = int2ByteArray4(unit_pic_start_addr);
        byte[] third4 = int2ByteArray4(unit_pic_size);
        // 12 bytes at 36..47, the same layout as the parent's.
        setBytesByProperty(concatAll(first4,second4,third4),36);
    }

    @Override
    public void setProgressBarPara(byte mode, byte reserved, int data_source, int bgcolor, int fgcolor, int full_value){

        byte[] first2 = {mode, reserved};
        byte[] second2 = int2ByteArray2(data_source);
        byte[] third4 = int2ByteArray4(bgcolor);
        byte[] fouth4 = int2ByteArray4(fgcolor);
        byte[] fifth4 = int2ByteArray4(full_value);
        // 16 bytes at 36..51, as in the parent.
        setBytesByProperty(concatAll(first2,second2,third4,fouth4,fifth4),36);
    }

    @Override
    public void setCircle(int radius_inner, int radius_outter, int angle_start, int angle){

        byte[] first2 = int2ByteArray2(radius_inner);
        byte[] second2 = int2ByteArray2(radius_outter);
        byte[] third2 = int2ByteArray2(angle_start);
        byte[] fouth2 = int2ByteArray2(angle);
        // Eight bytes at 44..51, so it overwrites the tail of any longer 36-based block written
        // before it.
        setBytesByProperty(concatAll(first2,second2,third2,fouth2),44);
    }

    @Override
    public void setRect(int width, int length, int angle){

        byte[] first2 = int2ByteArray2(width);
        byte[] second2 = int2ByteArray2(length);
        byte[] third2 = int2ByteArray2(angle);
        // Six bytes at 44..49, with the same overlap rule as setCircle.
        setBytesByProperty(concatAll(first2,second2,third2),44);
    }

    public void setOutterNumstringPara(byte string_len, byte direction, byte font_size, byte separator_dot){

        // Writes the same four-byte layout at 36..39 as setPara and setInnerNumstringPara, so any
        // of them replaces the others.
        setBytesByProperty(new byte[]{string_len, direction, font_size, separator_dot},36);
    }

    @Override
    public void setInnerNumstringPara(byte string_len, byte direction, byte font_size, byte separator_dot){

        setBytesByProperty(new byte[]{string_len, direction, font_size, separator_dot},36);
    }

    @Override
    public void setValueWithUnitPara(byte string_len, byte direction, byte separator_dot, byte unit_pic_count, int unit_pos_x, int unit_pos_y, int unit_pic_start_addr, int unit_pic_size){

        byte[] byte4 = {string_len, direction, separator_dot, unit_pic_count};
        byte[] byte2x = int2ByteArray2(unit_pos_x);
        byte[] byte2y = int2ByteArray2(unit_pos_y);
        byte[] byte4pstart = int2ByteArray4(unit_pic_start_addr);
        byte[] byte4psize = int2ByteArray4(unit_pic_size);
        // 16 bytes at 36..51, unchanged from the parent.
        setBytesByProperty(concatAll(byte4,byte2x,byte2y,byte4pstart,byte4psize),36);
    }

    @Override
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
        // 17 bytes at 36..52, which still fits within 64.
        setBytesByProperty(concatAll(byte1plen,byte1direction,byte1separator_dot,byte1unit_pic_count,byte2x,byte2y,byte4pstart,byte4psize,byte1decimal_len),36);
    }

    @Override
    public void setDynamicIconPara(int interval){
        byte[] byte4 = int2ByteArray4(interval);
        // Four bytes at 36..39.
        setBytesByProperty(byte4,36);
    }

    /**
     * Overload with only the centre offsets, writing 4 bytes at 36..39; the inherited six-argument
     * version is still callable and writes 12 bytes at 36..47 into this same buffer.
     */
    public void setAnalogClockPara(int center_offset_x, int center_offset_y){

        byte[] cx = int2ByteArray2(center_offset_x);
        byte[] cy = int2ByteArray2(center_offset_y);
        setBytesByProperty(concatAll(cx,cy),36);
    }

    @Override
    public void setInputPara(int shortcut){

        byte[] shortcutBytes = int2ByteArray4(shortcut);
        // The int goes into 36..39 as 4 bytes, like the parent's version.
        setBytesByProperty(shortcutBytes,36);
    }

    /**
     * Overload writing four single bytes at 36..39; the inherited one-argument version writes a
     * 4-byte int to those same bytes instead.
     */
    public void setSingleCharSingleStylePara(int string_len, int direction, int separator_dot, int style_count){

        byte[] byte1plen = int2ByteArray1(string_len);
        byte[] byte1direction = int2ByteArray1(direction);
        byte[] byte1separator_dot = int2ByteArray1(separator_dot);
        byte[] byte1style_count = int2ByteArray1(style_count);
        setBytesByProperty(concatAll(byte1plen,byte1direction,byte1separator_dot,byte1style_count),36);
    }

    @Override
    public void setSingleCharSingleColorPara(int string_len, int direction, int font_size, int separator_dot, int item_start_addr){

        byte[] byte1plen = int2ByteArray1(string_len);
        byte[] byte1direction = int2ByteArray1(direction);
        byte[] byte1font_size = int2ByteArray1(font_size);
        byte[] byte1separator_dot = int2ByteArray1(separator_dot);
        byte[] byte4pstart = int2ByteArray4(item_start_addr);
        // Eight bytes at 36..43: four single bytes, then a 4-byte address.
        setBytesByProperty(concatAll(byte1plen,byte1direction,byte1font_size,byte1separator_dot,byte4pstart),36);
    }

    /**
     * Static, so it hides rather than overrides the parent's identical method; calls written in
     * this class bind to this one.
     */
    public static byte[] concatAll(byte[]... rest){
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

    @Override
    byte[] int2ByteArray1(int n){
        byte[] bytes = new byte[1];
        bytes[0] = (byte)(n&0xff);

        return bytes;
    }

    @Override
    byte[] int2ByteArray2(int n){
        byte[] bytes = new byte[2];
        bytes[0] = (byte)(n&0xff);
        bytes[1] = (byte)((n>>8)&0xff);

        return bytes;
    }

    @Override
    byte[] int2ByteArray4(int n){
        byte[] bytes = new byte[4];
        bytes[0] = (byte)(n&0xff);
        bytes[1] = (byte)((n>>8)&0xff);
        bytes[2] = (byte)((n>>16)&0xff);
        bytes[3] = (byte)((n>>24)&0xff);

        return bytes;
    }
}
