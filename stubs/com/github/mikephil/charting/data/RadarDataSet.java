// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// one series of a radar chart: an outline in its colour, optionally filled.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    private int fillColor = android.graphics.Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawFilled;
    private float lineWidth = Utils.convertDpToPixel(2.5f);
    private boolean highlightCircle;
    private boolean highlightIndicators = true;

    public RadarDataSet(List<RadarEntry> values, String label) { super(values, label); }

    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public int getFillAlpha() { return fillAlpha; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    /** In dp. */
    public void setLineWidth(float widthDp) { lineWidth = Utils.convertDpToPixel(widthDp); }
    /**
     * setLineWidth stores any width, whereas MPAndroidChart clamps it to 0 to 10 dp before
     * converting.
     */
    public float getLineWidth() { return lineWidth; }
    public void setDrawHighlightCircleEnabled(boolean enabled) { highlightCircle = enabled; }
    public boolean isDrawHighlightCircleEnabled() { return highlightCircle; }
    public void setDrawHighlightIndicators(boolean enabled) { highlightIndicators = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return highlightIndicators; }
}
