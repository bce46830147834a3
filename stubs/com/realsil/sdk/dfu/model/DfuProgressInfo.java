/* Stand-in for the Realsil DFU SDK's DfuProgressInfo (a device SDK, not served; plain). */
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private final int progress;

    public DfuProgressInfo(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
