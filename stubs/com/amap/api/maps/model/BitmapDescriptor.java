/* Stand-in for AMap's BitmapDescriptor (a map renderer): the image of a marker or location icon. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
