// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// the legend: one colour box and label per data set, placed by alignment and orientation.
package com.github.mikephil.charting.components;

/**
 * Keeps the inherited 5 dp y offset, whereas MPAndroidChart's legend sets its own smaller one of 3
 * dp.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setOrientation(LegendOrientation o) { orientation = o; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setDrawInside(boolean inside) { drawInside = inside; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setXEntrySpace(float space) { xEntrySpace = space; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setYEntrySpace(float space) { yEntrySpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
}
