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

    public double getWgLat() {
        return lat;
    }

    public void setWgLat(double lat) {
        this.lat = lat;
    }

    public double getWgLon() {
        return lon;
    }

    public void setWgLon(double lon) {
        this.lon = lon;
    }
}
