// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// draws each series' bars in its colour over the x range, heights scaled on the left axis, with
// x labels from the x axis formatter, optional grid lines and values, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends BarLineChartBase<BarData> {
    private static final ValueFormatter VALUES = new ValueFormatter() { };

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
        float yMin = Math.min(0f, data.getYMin()), yMax = Math.max(0f, data.getYMax());
        axisLeft.calculate(yMin, yMax + (yMax - yMin) * 0.1f);
        axisRight.calculate(yMin, yMax + (yMax - yMin) * 0.1f);
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        notifyDataSetChanged();
        float labelH = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * 1.6f : 0f;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        RectF plot = new RectF(area.left, area.top + (top ? labelH : 0f), area.right, area.bottom - (top ? 0f : labelH));
        float xMin = xAxis.getAxisMinimum();
        // x runs from the axis minimum for at most visibleXRangeMaximum, and the rest cannot be
        // scrolled into view because dragging only sets a flag. In MPAndroidChart, dragging moves
        // this window along the data.
        float xMax = Math.min(xAxis.getAxisMaximum(), xMin + visibleXRangeMaximum);
        float yMin = axisLeft.getAxisMinimum(), yMax = axisLeft.getAxisMaximum();
        float sx = plot.width() / (xMax - xMin), sy = plot.height() / (yMax - yMin);
        // Only the left axis's horizontal grid lines are drawn here. MPAndroidChart also draws
        // vertical x grid lines, axis lines and y axis labels by default.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(1f);
            int n = axisLeft.getLabelCount();
            for (int i = 0; i <= n; i++) {
                float y = plot.bottom - plot.height() * i / n;
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet s : data.getDataSets()) {
            paint.setColor(s.getColor());
            for (BarEntry e : s.getValues()) {
                float cx = plot.left + (e.getX() - xMin) * sx;
                float half = data.getBarWidth() / 2f * sx;
                if (cx + half < plot.left || cx - half > plot.right) continue;
                float y0 = plot.bottom - (0f - yMin) * sy;
                float y1 = plot.bottom - (e.getY() * phaseY - yMin) * sy;
                canvas.drawRect(cx - half, Math.min(y0, y1), cx + half, Math.max(y0, y1), paint);
                if (s.isDrawValuesEnabled()) {
                    textPaint.setTextSize(s.getValueTextSize());
                    textPaint.setColor(s.getValueTextColor());
                    textPaint.setTypeface(s.getValueTypeface());
                    canvas.drawText(VALUES.getFormattedValue(e.getY()), cx, y1 - s.getValueTextSize() / 3f, textPaint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize());
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTypeface(xAxis.getTypeface());
            float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 1e-3f) : Math.max((xMax - xMin) / xAxis.getLabelCount(), 1e-3f);
            float baseline = top ? area.top + xAxis.getTextSize() : area.bottom - xAxis.getTextSize() * 0.4f;
            float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            for (float x = (float) Math.ceil(xMin / step) * step; x + shift <= xMax; x += step) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), plot.left + (x + shift - xMin) * sx, baseline, textPaint);
            }
        }
    }
}
