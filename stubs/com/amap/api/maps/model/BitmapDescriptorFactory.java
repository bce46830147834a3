/* Stand-in for AMap's BitmapDescriptorFactory (a map renderer). */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Both factories ignore their argument and return an empty descriptor.
 */
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
