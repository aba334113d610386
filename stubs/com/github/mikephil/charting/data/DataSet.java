// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a labelled list of entries drawn in one colour, with or without their values written.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> values;
    private String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private Typeface valueTypeface;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getValues() { return values; }
    public int getEntryCount() { return values.size(); }
    public T getEntryForIndex(int index) { return values.get(index); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    /** In dp. */
    public void setValueTextSize(float sizeDp) { valueTextSize = Utils.convertDpToPixel(sizeDp); }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }
    public Typeface getValueTypeface() { return valueTypeface; }

    /**
     * An empty set gives 0 here, so it pulls ChartData's minimum or maximum toward 0, whereas in
     * MPAndroidChart it keeps the float extremes and is ignored; values are also read live, not
     * cached.
     */
    public float getYMin() { float m = Float.MAX_VALUE; for (T e : values) m = Math.min(m, e.getY()); return values.isEmpty() ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T e : values) m = Math.max(m, e.getY()); return values.isEmpty() ? 0f : m; }
    public float getXMin() { float m = Float.MAX_VALUE; for (T e : values) m = Math.min(m, e.getX()); return values.isEmpty() ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : values) m = Math.max(m, e.getX()); return values.isEmpty() ? 0f : m; }
}
