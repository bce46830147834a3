/* Stand-in for the Jieli FAT SDK's ZipUtil (a device SDK, not served): unpacks a zip into a folder. */
package com.jieli.jl_fatfs.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    public static void unZipFolder(String zipFile, String outPath) throws IOException {
        File outDir = new File(outPath);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buf = new byte[4096];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(outDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(outDir.getCanonicalPath())) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
