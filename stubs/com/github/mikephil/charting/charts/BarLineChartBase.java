// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// charts with x and y axes: the left and right y axis and the zoom and drag switches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<?>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    protected float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /**
     * These switches are only stored: this stub has no drag, pinch or scale gestures, unlike
     * MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleEnabled; }
    /** The widest x range shown at once; a wider data range is cut at its start plus this. */
    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; invalidate(); }
}
