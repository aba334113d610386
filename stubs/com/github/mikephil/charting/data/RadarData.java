// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// the series of a radar chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(RadarDataSet... sets) { super(Arrays.asList(sets)); }

    public RadarData(List<? extends RadarDataSet> sets) { super(sets); }
}
