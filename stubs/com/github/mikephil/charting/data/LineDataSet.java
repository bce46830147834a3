/* Stand-in for MPAndroidChart 3.0.x (not served): the points of a line chart. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends LineScatterCandleRadarDataSet<Entry> {
    /**
     * Only LINEAR exists here, while MPAndroidChart also has stepped and bezier modes.
     */
    public enum Mode {
        LINEAR
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleColor(int color) {
    }

    public void setCircleSize(float size) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillDrawable(Drawable drawable) {
    }

    public void setLineWidth(float width) {
    }

    public void setMode(Mode mode) {
    }
}
