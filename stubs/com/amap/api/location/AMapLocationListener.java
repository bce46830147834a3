/* Stand-in for AMap location's AMapLocationListener (a location service). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
