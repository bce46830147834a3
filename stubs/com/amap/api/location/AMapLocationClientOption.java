/* Stand-in for AMap location's AMapLocationClientOption (a location service): its settings change nothing here. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode locationMode) {
    }

    public void setInterval(long interval) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setGpsFirst(boolean gpsFirst) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
    }

    public void setMockEnable(boolean mockEnable) {
    }
}
