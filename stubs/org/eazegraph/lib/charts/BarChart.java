// Stand-in for EazeGraph's BarChart (org.eazegraph.lib), which no registry here serves:
// draws its bars side by side, each scaled to the largest value, with the value above it;
// startAnimation() grows them from the baseline.
package org.eazegraph.lib.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.eazegraph.lib.models.BarModel;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private final List<BarModel> bars = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f;

    public BarChart(Context context) { this(context, null); }
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void addBar(BarModel bar) {
        bars.add(bar);
        invalidate();
    }

    public List<BarModel> getData() { return bars; }

    public void clearChart() {
        bars.clear();
        invalidate();
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700);
        animator.addUpdateListener(a -> { scale = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) return;
        float max = 0f;
        for (BarModel b : bars) max = Math.max(max, b.getValue());
        float left = getPaddingLeft();
        float w = getWidth() - left - getPaddingRight();
        float textH = textPaint.getTextSize() * 1.2f;
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - getPaddingTop() - textH;
        float slot = w / bars.size();
        for (int i = 0; i < bars.size(); i++) {
            BarModel b = bars.get(i);
            float bh = max > 0 ? h * (b.getValue() / max) * scale : 0f;
            float x0 = left + slot * i + slot * 0.2f;
            float x1 = left + slot * (i + 1) - slot * 0.2f;
            barPaint.setColor(b.getColor());
            canvas.drawRect(x0, bottom - bh, x1, bottom, barPaint);
            canvas.drawText(String.valueOf(Math.round(b.getValue())), (x0 + x1) / 2f, bottom - bh - textH * 0.2f, textPaint);
        }
    }
}
