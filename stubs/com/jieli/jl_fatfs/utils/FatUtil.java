/* Stand-in for the Jieli FAT-file SDK's FatUtil (a device SDK, not served). */
package com.jieli.jl_fatfs.utils;

import java.io.File;

public class FatUtil {

    /** Where a phone file lands on the watch: its name, upper case, in the root folder. */
    public static String getFatFilePath(String filePath) {
        return "/" + new File(filePath).getName().toUpperCase();
    }
}
