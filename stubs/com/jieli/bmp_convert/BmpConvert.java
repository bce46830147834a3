/*
 * Stand-in for the Jieli bitmap-convert SDK's BmpConvert (a device SDK, not served; plain). It
 * decodes the picture and writes it for the watch as width and height (u16, low byte first)
 * followed by its RGB565 pixels (low byte first), then tells the listener.
 */
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;

public class BmpConvert {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        handler.post(() -> {
            listener.onStart(inPath);
            listener.onStop(convert(inPath, outPath), outPath);
        });
    }

    private static boolean convert(String inPath, String outPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(inPath);
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] out = new byte[4 + width * height * 2];
        out[0] = (byte) width;
        out[1] = (byte) (width >> 8);
        out[2] = (byte) height;
        out[3] = (byte) (height >> 8);
        int i = 4;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                int rgb565 = ((color >> 8) & 0xF800) | ((color >> 5) & 0x07E0) | ((color >> 3) & 0x001F);
                out[i++] = (byte) rgb565;
                out[i++] = (byte) (rgb565 >> 8);
            }
        }
        try (FileOutputStream stream = new FileOutputStream(outPath)) {
            stream.write(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void release() {
    }
}
