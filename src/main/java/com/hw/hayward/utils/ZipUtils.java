/*
 * Packs a list of files into one zip stream, each entry named by file name only and copied in 4 KB
 * chunks; any I/O error is logged and rethrown unchecked.
 */
package com.hw.hayward.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具：把多个文件按文件名放进一个zip（不带目录）
 */
public class ZipUtils {
    private static final String TAG = "ZipUtils";

    /**
     * 压缩完成后关闭输出流
     */
    public static void toZip(List<File> srcFiles, OutputStream out) {
        // Try-with-resources closes the ZipOutputStream, which finishes the archive and also
        // closes the caller's stream.
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            byte[] buf = new byte[4096];
            for (File srcFile : srcFiles) {
                // Two files with the same name give a duplicate entry name, which ZipOutputStream
                // rejects with a ZipException that ends up as the RuntimeException below.
                zos.putNextEntry(new ZipEntry(srcFile.getName()));
                try (InputStream in = new FileInputStream(srcFile)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        zos.write(buf, 0, len);
                    }
                }
                zos.closeEntry();
            }
        } catch (IOException e) {
            Log.e(TAG, "压缩失败: " + e);
            throw new RuntimeException("压缩失败", e);
        }
    }
}
