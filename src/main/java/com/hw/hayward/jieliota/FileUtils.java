/*
 * Resolves named subfolders of the app's external files area for wallpapers, dials, OTA failure
 * records and OTA packages, and loads a firmware file into a byte array. Each folder getter asks
 * the Context for its subfolder and returns that File.
 */
package com.hw.hayward.jieliota;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class FileUtils {

    // 表盘背景图
    public static File getWallpaperDir(Context context){
        File file = context.getExternalFilesDir("wallpaper/");
        if(file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static File getDialDir(Context context){
        File file = context.getExternalFilesDir("dial/");
        if(file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static File getJLOTAFailureDir(Context context){
        File file = context.getExternalFilesDir("jlOTAFailure/");
        if(file.exists()){
            file.mkdir();
        }
        return file;
    }

    public static File getOTADir(Context context){
        File file = context.getExternalFilesDir("OTA/");
        if(file.exists()){
            file.mkdir();
        }
        return file;
    }



    /**
     * A null name yields an empty array but an IOException yields null, so callers must handle
     * both; fileName is opened as a full file path.
     */
    public static byte[] readFirmware(Context context, String fileName) {
        byte[] buffer = null;
        WLog.log("fileName:" + fileName);
        try {
            if (fileName == null) {
                WLog.log("fileName is null");
                return new byte[0];
            }
            try (InputStream is = new FileInputStream(fileName)) {
                // The buffer is sized from available() and filled by a single read call.
                buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return buffer;
    }
}
