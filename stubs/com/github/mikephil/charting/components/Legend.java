/* Stand-in for MPAndroidChart 3.0.x (not served): the chart legend, never drawn here. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE
    }

    public void setForm(LegendForm form) {
    }
}
