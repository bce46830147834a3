/* Stand-in for MPAndroidChart 3.0.x (not served): the data of a line chart. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }

    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
