/*
 * Holds a device name, a system string and a MAC address as plain strings; the fields are public,
 * so they can be read or set directly as well as through the getters and setters.
 */
package com.hw.hayward.model;

public class GetAllThemeModel {

    public String deviceName;
    public String system;
    public String macAddress;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
