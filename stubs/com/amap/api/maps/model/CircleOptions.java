/* Stand-in for AMap's CircleOptions (a map renderer). */
package com.amap.api.maps.model;

/**
 * Every setter ignores its value and only returns this, unlike AMap.
 */
public final class CircleOptions {

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions visible(boolean visible) {
        return this;
    }
}
