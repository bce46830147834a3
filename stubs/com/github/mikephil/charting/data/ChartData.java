/* Stand-in for MPAndroidChart 3.0.x (not served): the data sets a chart shows. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No minimum or maximum values are computed here, unlike MPAndroidChart.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * This is ignored here, while MPAndroidChart passes the flag to each data set.
     */
    public void setDrawValues(boolean enabled) {
    }
}
