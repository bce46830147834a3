/* Stand-in for the Realsil DFU SDK's DfuConfig (a device SDK, not served; plain): the settings of one update. */
package com.realsil.sdk.dfu.model;

/**
 * Keeps only the address and file path; the other setters drop their values in this stub, while
 * the SDK's DfuConfig keeps each setting for the update.
 */
public class DfuConfig {
    private String address;
    private String filePath;

    public void setChannelType(int channelType) {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setOtaWorkMode(int workMode) {
    }

    public void setAutomaticActiveEnabled(boolean enabled) {
    }

    public void setBreakpointResumeEnabled(boolean enabled) {
    }

    public void setIcCheckEnabled(boolean enabled) {
    }

    public void setSectionSizeCheckEnabled(boolean enabled) {
    }

    public void setWaitActiveCmdAckEnabled(boolean enabled) {
    }

    public void setFileSuffix(String suffix) {
    }
}
