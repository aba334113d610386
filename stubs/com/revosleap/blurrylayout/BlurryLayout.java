// Stand-in for BlurryLayout (com.revosleap.blurrylayout), which no registry here serves:
// a FrameLayout that shows its children blurred (drawn small and scaled back up with filtering).
package com.revosleap.blurrylayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurryLayout extends FrameLayout {
    private static final int DOWNSCALE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap small;

    public BlurryLayout(Context context) { this(context, null); }
    public BlurryLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BlurryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = Math.max(1, getWidth() / DOWNSCALE), h = Math.max(1, getHeight() / DOWNSCALE);
        if (getWidth() == 0 || getHeight() == 0) return;
        if (small == null || small.getWidth() != w || small.getHeight() != h) {
            small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        small.eraseColor(0);
        Canvas c = new Canvas(small);
        c.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        super.dispatchDraw(c);
        canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
