// Stand-in for AndroidCharts' PieView (im.dacer.androidcharts), which no registry here serves:
// draws the slices clockwise from the top, each sweeping its percent of the circle,
// with the percent written on the slice unless showPercentLabel(false).
package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
    private final List<PieHelper> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean showPercent = true;

    public PieView(Context context) { this(context, null); }
    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setDate(ArrayList<PieHelper> list) {
        slices.clear();
        if (list != null) slices.addAll(list);
        invalidate();
    }

    public void showPercentLabel(boolean show) {
        showPercent = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float d = Math.min(w, h);
        if (d <= 0) return;
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        oval.set(cx - d / 2f, cy - d / 2f, cx + d / 2f, cy + d / 2f);
        float start = -90f;
        for (PieHelper s : slices) {
            float p = s.getPercent();
            if (Float.isNaN(p) || p <= 0f) continue;
            float sweep = 360f * p / 100f;
            paint.setColor(s.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            if (showPercent) {
                double mid = Math.toRadians(start + sweep / 2f);
                float r = d / 3f;
                canvas.drawText(Math.round(p) + "%", cx + (float) (Math.cos(mid) * r), cy + (float) (Math.sin(mid) * r), textPaint);
            }
            start += sweep;
        }
    }
}
