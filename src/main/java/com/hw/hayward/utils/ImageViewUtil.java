/*
 * Saves Bitmaps as JPEG files in the album folder, reads image files back, and renders a view that
 * has not been laid out into a Bitmap.
 */
package com.hw.hayward.utils;

import com.hw.hayward.activity.AlbumActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存与读取
 */
public class ImageViewUtil {

    /**
     * 照片存到相册目录（与AlbumActivity浏览的目录相同），文件名为拍照时间，并通知媒体库
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(AlbumActivity.folderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the current time in milliseconds, so two saves in the same millisecond
        // write the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The media scan broadcast is sent only after the file was written without an IOException.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** 读取图片文件，失败返回null */
    public static Bitmap getBitmapByUrl(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** 把未显示的布局画成图片 */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its natural size; a view that measures 0
        // wide or high makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
