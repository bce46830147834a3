/* Stand-in for AMap's Marker (a map renderer): a marker the map keeps. */
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setToTop() {
    }
}
