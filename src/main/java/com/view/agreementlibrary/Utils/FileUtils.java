package com.view.agreementlibrary.Utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {
    /**
     * 将字符串追加写入文本文件，目录不存在时创建
     */
    public static void writeTxtToFile(String content, String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("FileUtils", "mkdirs failed: " + filePath);
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(content + "\r\n");
        } catch (IOException e) {
            Log.e("FileUtils", "writeTxtToFile: " + e.getMessage());
        }
    }
}
