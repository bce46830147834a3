/* Stand-in for MPAndroidChart 3.0.x (not served): the chart description, never drawn here. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
