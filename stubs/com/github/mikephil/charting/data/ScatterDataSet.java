/* Stand-in for MPAndroidChart 3.0.x (not served): the points of a scatter chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {
    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * These shape setters ignore their argument, unlike MPAndroidChart.
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) {
    }

    public void setScatterShapeHoleColor(int color) {
    }

    public void setScatterShapeHoleRadius(float radius) {
    }

    public void setScatterShapeSize(float size) {
    }
}
