/*
 * Image and file helpers: resolving a Uri to a file path, decoding a file with power-of-two
 * downsampling, clipping a Bitmap to rounded corners, fetching an image over HTTP, and finding an
 * upgrade file by suffix. The methods share no state.
 */
package com.hw.hayward.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片文件工具：uri转路径、压缩、圆角、网络图片
 */
public class FileUtil {

    /** 圆角的位置 */
    public enum HalfType {
        ALL
    }

    /**
     * uri对应的文件路径：file直接取路径，content查媒体库的_data列
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path, the same as a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the media store's data column is requested; a content Uri that lacks it or
            // returns no rows yields null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 读图片文件，边长超过1280时按2的倍数缩小
     */
    public static Bitmap compressImageToBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills in the width and height and decodes no
        // pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits 1280: a 4000x3000 image gives 4000/2
        // = 2000, then 4000/4 = 1000, so it decodes at 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 圆角图，radius为圆角半径（像素）
     */
    public static Bitmap getRoundCornerImage(Bitmap bitmap, int radius, HalfType type) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask; SRC_IN then keeps source pixels only
        // where that mask is opaque, which cuts off the corners.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 下载网络图片（需在子线程调用），失败返回null
     */
    public static Bitmap netPicToBmp(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // The stream closes before finally disconnects; any failure, including a bad URL or a
            // 10 second timeout, yields null.
            try (InputStream is = connection.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 目录下第一个以suffix结尾的升级文件，没有返回null
     */
    public static String obtainUpdateFilePath(String dirPath, String suffix) {
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null when the path is missing or is not a directory.
        if (files == null) {
            return null;
        }
        for (File file : files) {
            // The match ignores case on both sides, skips directories, and follows listFiles
            // order, which has no fixed sort.
            if (file.isFile() && file.getName().toLowerCase().endsWith(suffix.toLowerCase())) {
                return file.getPath();
            }
        }
        return null;
    }
}
