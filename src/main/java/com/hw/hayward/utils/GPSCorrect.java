/*
 * Converts coordinates between WGS-84 and GCJ-02 with the well-known offset polynomials; points
 * outside a latitude/longitude rectangle pass through unchanged. gcj2wgs reuses wgs2gcj, so both
 * use the same boundary test and the same formulas.
 */
package com.hw.hayward.utils;

import com.amap.api.maps.model.LatLng;

/**
 * 坐标纠偏：WGS-84（GPS）与GCJ-02（国内地图）互转，国外坐标不偏移
 */
public class GPSCorrect {
    // 克拉索夫斯基椭球长半轴、偏心率平方
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * WGS-84 转 GCJ-02
     */
    public static LatLng wgs2gcj(LatLng wgs) {
        if (outOfChina(wgs.latitude, wgs.longitude)) {
            return new LatLng(wgs.latitude, wgs.longitude);
        }
        // The polynomials take their input as offsets from 105°E, 35°N.
        double x = wgs.longitude - 105.0;
        double y = wgs.latitude - 35.0;
        double dLat = transformLat(x, y);
        double dLon = transformLon(x, y);
        double radLat = wgs.latitude / 180.0 * Math.PI;
        // magic is 1 - e²·sin²(lat). The next two lines turn the polynomial shifts into degrees
        // using the meridian radius A(1-e²)/magic^1.5 and the parallel radius A/√magic·cos(lat).
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(wgs.latitude + dLat, wgs.longitude + dLon);
    }

    /**
     * GCJ-02 转 WGS-84（减去该点的偏移量，误差在米级）
     */
    public static LatLng gcj2wgs(LatLng gcj) {
        LatLng shifted = wgs2gcj(gcj);
        // One-step inverse: the shift is measured at the GCJ point itself and subtracted, so wgs =
        // gcj - (f(gcj) - gcj) = 2·gcj - f(gcj).
        return new LatLng(gcj.latitude * 2 - shifted.latitude, gcj.longitude * 2 - shifted.longitude);
    }

    private static boolean outOfChina(double lat, double lon) {
        // A plain rectangle in degrees, so any point inside it gets shifted.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
