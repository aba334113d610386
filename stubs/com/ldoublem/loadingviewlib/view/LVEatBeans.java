// Stand-in for LoadingView's LVEatBeans (com.ldoublem.loadingviewlib), which no registry here serves:
// a loading view in which a round mouth with an eye moves along a row of beans and eats them, drawn on a Canvas.
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LVEatBeans extends View {
    private static final int BEANS = 5;
    private final Paint eaterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eyePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float progress;

    public LVEatBeans(Context context) { this(context, null); }
    public LVEatBeans(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LVEatBeans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eaterPaint.setColor(Color.WHITE);
        beanPaint.setColor(Color.WHITE);
        eyePaint.setColor(Color.BLACK);
    }

    public void setViewColor(int color) {
        eaterPaint.setColor(color);
        beanPaint.setColor(color);
        invalidate();
    }

    public void setEyeColor(int color) {
        eyePaint.setColor(color);
        invalidate();
    }

    public void startAnim(int duration) {
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> { progress = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float size = Math.min(h, w / 3f);
        float cy = getPaddingTop() + h / 2f;
        float travel = w - size;
        float eaterX = getPaddingLeft() + travel * progress;
        // beans not yet eaten lie ahead of the mouth
        float gap = travel / BEANS;
        for (int i = 1; i <= BEANS; i++) {
            float bx = getPaddingLeft() + size / 2f + gap * i;
            if (bx > eaterX + size / 2f) canvas.drawCircle(bx, cy, size / 10f, beanPaint);
        }
        // the mouth opens and closes four times per pass
        float phase = (progress * 4f) % 1f;
        float open = 45f * (phase < 0.5f ? phase * 2f : (1f - phase) * 2f);
        oval.set(eaterX, cy - size / 2f, eaterX + size, cy + size / 2f);
        canvas.drawArc(oval, open, 360f - 2f * open, true, eaterPaint);
        canvas.drawCircle(eaterX + size * 0.55f, cy - size * 0.25f, size / 12f, eyePaint);
    }
}
