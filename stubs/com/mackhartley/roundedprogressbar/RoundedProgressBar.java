// Stand-in for RoundedProgressBar (com.mackhartley.roundedprogressbar), which no registry here serves:
// a bar with round ends filled to a percentage, optionally moving there over the animation length,
// with the percentage written on it (a text size of 0 hides it).
package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private double percentage;
    private float shown;
    private long animationLength = 500;
    private ValueAnimator animator;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedProgressBar(Context context) { this(context, null); }
    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        fill.setColor(Color.rgb(0x19, 0x8f, 0xfe));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAnimationLength(long millis) { animationLength = millis; }

    public double getProgressPercentage() { return percentage; }

    public void setProgressPercentage(double progressPercentage) { setProgressPercentage(progressPercentage, false); }

    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        percentage = Double.isNaN(progressPercentage) ? 0.0 : Math.max(0.0, Math.min(100.0, progressPercentage));
        if (animator != null) animator.cancel();
        if (!shouldAnimate) {
            shown = (float) percentage;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(shown, (float) percentage);
        animator.setDuration(animationLength);
        animator.addUpdateListener(a -> { shown = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    /** In sp; 0 hides the percentage text. */
    public void setTextSize(float sizeSp) {
        text.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, track);
        if (shown > 0f) {
            rect.set(0, 0, Math.max(h, w * shown / 100f), h);
            canvas.drawRoundRect(rect, r, r, fill);
        }
        if (text.getTextSize() > 0f) canvas.drawText(Math.round(shown) + "%", w / 2f, h / 2f + text.getTextSize() / 3f, text);
    }
}
