/* Stand-in for AMap's PolylineOptions (a map renderer): the points of a line. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the added points are kept; width, colour and gradient settings are ignored, unlike AMap.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
