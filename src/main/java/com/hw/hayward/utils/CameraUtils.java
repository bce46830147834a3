/*
 * Camera helpers: a check for any camera hardware, decoding captured JPEG bytes into a Bitmap, and
 * rotating a Bitmap through a Matrix.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * 相机工具
 */
public class CameraUtils {

    /** 手机是否有摄像头 */
    public static boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** 拍照得到的jpeg数据转为图片 */
    public static Bitmap byteToBitmap(byte[] data) {
        // Returns null when the bytes can't be decoded, and a null array throws.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** 顺时针旋转degree度 */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated edges; at 90 or 270 degrees width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
