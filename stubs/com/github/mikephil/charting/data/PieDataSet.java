/* Stand-in for MPAndroidChart 3.0.x (not served): the slices of a pie chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSelectionShift(float shift) {
    }

    public void setSliceSpace(float space) {
    }
}
