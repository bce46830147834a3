/* Stand-in for MPAndroidChart 3.0.x (not served): the data of a bar chart. */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData() {
        super();
    }

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    public void setBarWidth(float width) {
    }
}
