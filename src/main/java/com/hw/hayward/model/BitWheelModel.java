/*
 * Pairs a wheel item's label and bitmap with an ItemInfo that the constructor creates, so info
 * starts non-null.
 */
package com.hw.hayward.model;

import android.graphics.Bitmap;

//管理轮盘的数据
public class BitWheelModel  {


    public String text;
    public Bitmap bitmap;
    public ItemInfo info;

    public BitWheelModel(String text, Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;

        info = new ItemInfo();
    }

    public static class ItemInfo {
        public Bitmap itemBitmap;
        public int bitmapType;
    }

}
