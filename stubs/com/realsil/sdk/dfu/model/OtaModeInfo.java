/* Stand-in for the Realsil DFU SDK's OtaModeInfo (a device SDK, not served; plain). */
package com.realsil.sdk.dfu.model;

public class OtaModeInfo {
    private final int workmode;

    public OtaModeInfo(int workmode) {
        this.workmode = workmode;
    }

    public int getWorkmode() {
        return workmode;
    }
}
