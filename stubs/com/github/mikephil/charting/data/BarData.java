// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// the bar series of a bar chart, the bar width in x units, and grouping of the series side by side.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) { super(Arrays.asList(sets)); }

    public BarData(List<BarDataSet> sets) { super(sets); }

    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }

    /** Width in x units of one group: every series' bar and space, plus the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the k-th bars of all series next to each other as group k, groups starting at fromX
     * one group width apart; each bar's x becomes its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // A single series is grouped here. MPAndroidChart throws unless at least two are held.
        int groups = 0;
        for (BarDataSet s : dataSets) groups = Math.max(groups, s.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int k = 0; k < groups; k++) {
            float x = fromX + k * groupWidth + groupSpace / 2f;
            for (BarDataSet s : dataSets) {
                x += barSpace / 2f;
                if (k < s.getEntryCount()) s.getEntryForIndex(k).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
