// Stand-in for StickyScrollView (com.amar.library), which no registry here serves:
// a ScrollView whose header view stays pinned at the top once the content has scrolled past it.
// The header is the view named by the layout attribute app:stickyHeader (an id; the attr is
// declared in the app's res) or else the first descendant tagged android:tag="sticky".
// The listener hears every scroll change, and onScrollStopped(true) once scrolling has rested.
package com.amar.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;

public class StickyScrollView extends ScrollView {
    private static final long STOP_DELAY_MS = 100;

    private int headerId = View.NO_ID;
    private View header;
    private boolean headerSticky;
    private IScrollViewListener listener;
    private int lastY = -1;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (lastY == getScrollY()) {
                if (listener != null) listener.onScrollStopped(true);
            } else {
                lastY = getScrollY();
                postDelayed(this, STOP_DELAY_MS);
            }
        }
    };

    public StickyScrollView(Context context) { this(context, null); }
    public StickyScrollView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = context.getResources().getIdentifier("stickyHeader", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            headerId = a.getResourceId(0, View.NO_ID);
            a.recycle();
        }
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        listener = scrollViewListener;
    }

    public boolean isHeaderSticky() {
        return headerSticky;
    }

    private View header() {
        if (header == null && getChildCount() > 0) {
            header = headerId != View.NO_ID ? getChildAt(0).findViewById(headerId) : getChildAt(0).findViewWithTag("sticky");
        }
        return header;
    }

    /** The header's top within the scrolled content, without the pinning shift. */
    private int headerTop(View v) {
        int top = v.getTop();
        for (View p = (View) v.getParent(); p != null && p != this; p = (View) p.getParent()) top += p.getTop();
        return top;
    }

    private void pinHeader() {
        View v = header();
        if (v == null) return;
        int top = headerTop(v);
        headerSticky = getScrollY() > top;
        v.setTranslationY(headerSticky ? getScrollY() - top : 0f);
        v.setTranslationZ(headerSticky ? 1f : 0f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinHeader();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinHeader();
        if (listener != null) listener.onScrollChanged(l, t, oldl, oldt);
        lastY = t;
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
