// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a y axis (left or right on bar charts, the value scale on radar charts).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
