/* Stand-in for the Jieli FAT-file SDK's OnFatFileProgressListener (a device SDK, not served). */
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    /** 0: the file is on the watch. */
    void onStop(int result);
}
