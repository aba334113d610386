// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// the base of the charts: data, description, legend, x axis, touch switch and the grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected boolean touchEnabled = true;
    protected float phaseX = 1f, phaseY = 1f;
    private String noDataText = "No chart data available.";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return data; }

    /** Recomputes the axes from the data. */
    public void notifyDataSetChanged() { }

    public void clear() { data = null; invalidate(); }

    public void setNoDataText(String text) { noDataText = text; }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go only to View's own handling, so nothing is highlighted, dragged or zoomed.
        // MPAndroidChart passes them to its chart touch listener instead.
        return touchEnabled && super.onTouchEvent(event);
    }

    public void animateX(int durationMillis) { animate(durationMillis, true); }
    public void animateY(int durationMillis) { animate(durationMillis, false); }
    public void animateXY(int durationX, int durationY) { animateX(durationX); animateY(durationY); }

    /**
     * The bar and radar drawing shown read only phaseY, so animateX changes nothing on screen. In
     * MPAndroidChart, the x phase also animates bars and radar points.
     */
    private void animate(int duration, final boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(v -> {
            if (x) phaseX = (float) v.getAnimatedValue(); else phaseY = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    /** Draws the legend along the chosen edge and returns the height it took. */
    protected float drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || data == null || data.getDataSetCount() == 0) return 0f;
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = legend.getTextSize();
        float line = box * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        for (DataSet<?> s : data.getDataSets()) {
            float w = box * 1.5f + textPaint.measureText(String.valueOf(s.getLabel()));
            width = vertical ? Math.max(width, w) : width + w + legend.getXEntrySpace() * 3f;
        }
        float height = vertical ? line * data.getDataSetCount() : line;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - width) / 2f; break;
            case RIGHT: x = getWidth() - getPaddingRight() - width - legend.getXOffset(); break;
            default: x = getPaddingLeft() + legend.getXOffset();
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = getPaddingTop() + legend.getYOffset(); break;
            case CENTER: y = (getHeight() - height) / 2f; break;
            default: y = getHeight() - getPaddingBottom() - legend.getYOffset() - height;
        }
        float startX = x;
        for (DataSet<?> s : data.getDataSets()) {
            paint.setColor(s.getColor());
            canvas.drawRect(x, y + (line - box) / 2f, x + box, y + (line + box) / 2f, paint);
            String label = String.valueOf(s.getLabel());
            canvas.drawText(label, x + box * 1.5f, y + line / 2f + box / 3f, textPaint);
            if (vertical) { x = startX; y += line + legend.getYEntrySpace(); }
            else x += box * 1.5f + textPaint.measureText(label) + legend.getXEntrySpace() * 3f;
        }
        return legend.isDrawInsideEnabled() ? 0f : height + legend.getYOffset();
    }

    protected void drawDescription(Canvas canvas) {
        if (!description.isEnabled()) return;
        textPaint.setTextSize(description.getTextSize());
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - description.getXOffset(),
                getHeight() - getPaddingBottom() - description.getYOffset(), textPaint);
    }

    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(description.getTextSize() * 1.2f);
            textPaint.setColor(android.graphics.Color.rgb(247, 189, 51));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float legendHeight = drawLegend(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += legendHeight; else area.bottom -= legendHeight;
        drawData(canvas, area);
        drawDescription(canvas);
    }
}
