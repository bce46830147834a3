/* Stand-in for MPAndroidChart 3.0.x (not served): an axis that keeps its range and label formatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * This is null until a formatter is set, whereas MPAndroidChart makes a default one.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * This and the later setters ignore their argument.
     */
    public void setAxisMaximum(float max) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
