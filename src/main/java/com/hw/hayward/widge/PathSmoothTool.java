/*
 * Smooths a track with one scalar Kalman filter applied to latitude and longitude with a shared
 * gain; the first point is kept as is.
 */
package com.hw.hayward.widge;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹平滑：对经纬度分别做卡尔曼滤波，强度越大轨迹越平滑
 */
public class PathSmoothTool {
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = Math.max(1, intensity);
    }

    public List<LatLng> pathOptimize(List<LatLng> points) {
        List<LatLng> result = new ArrayList<>();
        if (points == null || points.isEmpty()) {
            return result;
        }
        // 过程噪声随强度减小，测量噪声取1
        double q = 1.0 / intensity;
        double lat = points.get(0).latitude;
        double lng = points.get(0).longitude;
        double p = 1;
        result.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            p += q;
            // Measurement noise is 1. Intensity 1 gives q 1, so the first step has p 2 and gain
            // 2/3, and p becomes 2/3. Higher intensity shrinks q and the gain.
            double k = p / (p + 1);
            lat += k * (points.get(i).latitude - lat);
            lng += k * (points.get(i).longitude - lng);
            p *= 1 - k;
            result.add(new LatLng(lat, lng));
        }
        return result;
    }
}
