// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// draws a web of one spoke per entry index and rings on the y scale, each series as an outline
// (filled if asked) whose corner on spoke i lies at entry i's value, and the x labels at the spoke ends.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = Utils.convertDpToPixel(1.5f);
    private float webLineWidthInner = Utils.convertDpToPixel(0.75f);
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private boolean drawWeb = true;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;

    public RadarChart(Context context) { super(context); }
    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public RadarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getYAxis() { return yAxis; }
    /** In dp. */
    public void setWebLineWidth(float widthDp) { webLineWidth = Utils.convertDpToPixel(widthDp); }
    /** In dp. */
    public void setWebLineWidthInner(float widthDp) { webLineWidthInner = Utils.convertDpToPixel(widthDp); }
    public void setWebColor(int color) { webColor = color; }
    public void setWebColorInner(int color) { webColorInner = color; }
    public void setWebAlpha(int alpha) { webAlpha = alpha; }
    public void setDrawWeb(boolean enabled) { drawWeb = enabled; }
    /**
     * This is only stored: touches are never turned into rotation here. In MPAndroidChart, a drag
     * turns the chart while this is on.
     */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationAngle(float angle) { rotationAngle = angle; invalidate(); }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) yAxis.calculate(Math.min(0f, data.getYMin()), data.getYMax());
    }

    private int spokes() {
        int n = 0;
        for (RadarDataSet s : data.getDataSets()) n = Math.max(n, s.getEntryCount());
        return n;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        notifyDataSetChanged();
        int n = spokes();
        if (n == 0) return;
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * 2.5f : 0f;
        float cx = area.centerX(), cy = area.centerY();
        float radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - labelSpace);
        float min = yAxis.getAxisMinimum(), range = yAxis.getAxisMaximum() - min;
        float slice = 360f / n;
        paint.setStyle(Paint.Style.STROKE);
        if (drawWeb) {
            paint.setColor(webColor);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidth);
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(rotationAngle + slice * i);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, paint);
            }
            paint.setColor(webColorInner);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidthInner);
            int rings = Math.max(1, yAxis.getLabelCount() - 1);
            for (int r = 1; r <= rings; r++) {
                float rr = radius * r / rings;
                Path ring = new Path();
                for (int i = 0; i <= n; i++) {
                    double a = Math.toRadians(rotationAngle + slice * (i % n));
                    float px = cx + (float) Math.cos(a) * rr, py = cy + (float) Math.sin(a) * rr;
                    if (i == 0) ring.moveTo(px, py); else ring.lineTo(px, py);
                }
                canvas.drawPath(ring, paint);
            }
        }
        for (RadarDataSet s : data.getDataSets()) {
            if (s.getEntryCount() == 0) continue;
            Path shape = new Path();
            for (int i = 0; i < s.getEntryCount(); i++) {
                float v = (s.getEntryForIndex(i).getY() - min) / range * phaseY;
                double a = Math.toRadians(rotationAngle + slice * i);
                float px = cx + (float) Math.cos(a) * radius * v, py = cy + (float) Math.sin(a) * radius * v;
                if (i == 0) shape.moveTo(px, py); else shape.lineTo(px, py);
            }
            shape.close();
            if (s.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.getFillColor());
                paint.setAlpha(s.getFillAlpha());
                canvas.drawPath(shape, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(s.getColor());
            paint.setStrokeWidth(s.getLineWidth());
            canvas.drawPath(shape, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // No y axis labels are drawn along a spoke here, although MPAndroidChart's radar chart
        // draws them by default.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize());
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTypeface(xAxis.getTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(rotationAngle + slice * i);
                float r = radius + xAxis.getTextSize() * 1.2f;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), cx + (float) Math.cos(a) * r,
                        cy + (float) Math.sin(a) * r + xAxis.getTextSize() / 3f, textPaint);
            }
        }
    }
}
