/* Stand-in for MPAndroidChart 3.0.x (not served): one pie slice (its size is the y value). */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
