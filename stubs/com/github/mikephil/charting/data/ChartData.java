// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// the data sets a chart draws, and settings for all of them at once.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    protected ChartData(List<? extends T> sets) {
        // Copies the list and drops nulls, whereas MPAndroidChart keeps the caller's list itself.
        if (sets != null) for (T s : sets) if (s != null) dataSets.add(s);
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public void setDrawValues(boolean enabled) { for (T s : dataSets) s.setDrawValues(enabled); }
    public void setValueTextSize(float sizeDp) { for (T s : dataSets) s.setValueTextSize(sizeDp); }
    public void setValueTextColor(int color) { for (T s : dataSets) s.setValueTextColor(color); }
    public void setValueTypeface(android.graphics.Typeface tf) { for (T s : dataSets) s.setValueTypeface(tf); }

    /**
     * Recomputed on each call, not cached as in MPAndroidChart; with no sets this gives 0 rather
     * than the float extremes.
     */
    public float getYMin() { float m = Float.MAX_VALUE; for (T s : dataSets) m = Math.min(m, s.getYMin()); return dataSets.isEmpty() ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T s : dataSets) m = Math.max(m, s.getYMax()); return dataSets.isEmpty() ? 0f : m; }
    public float getXMin() { float m = Float.MAX_VALUE; for (T s : dataSets) m = Math.min(m, s.getXMin()); return dataSets.isEmpty() ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T s : dataSets) m = Math.max(m, s.getXMax()); return dataSets.isEmpty() ? 0f : m; }
}
