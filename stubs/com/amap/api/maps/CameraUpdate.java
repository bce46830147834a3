/* Stand-in for AMap's CameraUpdate (a map renderer): a camera move. */
package com.amap.api.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
