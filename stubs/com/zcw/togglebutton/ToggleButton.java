// Stand-in for ToggleButton (com.zcw.togglebutton), which no registry here serves:
// an on/off switch drawn as a rounded track with a knob; a tap or toggle() flips it and tells
// the OnToggleChanged listener, setToggleOn/setToggleOff only set the state.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private boolean on;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ToggleButton(Context context) { this(context, null); }
    public ToggleButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) { listener = onToggleChanged; }

    public boolean isToggleOn() { return on; }

    public void toggle() { toggle(true); }

    /**
     * animate is ignored here and in setToggleOn and setToggleOff below, so the knob jumps to its
     * new side at once, whereas the library's ToggleButton springs it across when animate is true.
     */
    public void toggle(boolean animate) {
        on = !on;
        invalidate();
        if (listener != null) listener.onToggle(on);
    }

    public void setToggleOn() { setToggleOn(true); }
    public void setToggleOn(boolean animate) { on = true; invalidate(); }
    public void setToggleOff() { setToggleOff(true); }
    public void setToggleOff(boolean animate) { on = false; invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * dp), widthMeasureSpec), resolveSize((int) (32 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        float r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(on ? Color.rgb(0x4e, 0xbe, 0x4e) : Color.rgb(0xbb, 0xbb, 0xbb));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? w - r : r, r, r * 0.8f, paint);
    }
}
