/*
 * Mutable latitude/longitude pair that PositionUtil returns after converting coordinates, kept
 * separate from the map library's LatLng type.
 */
package com.hw.hayward.map;

/**
 * 经纬度点
 */
public class GetPoint {
    private double lat;
    private double lon;

    public GetPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
