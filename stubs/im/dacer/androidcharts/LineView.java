// Stand-in for AndroidCharts' LineView (im.dacer.androidcharts), which no registry here serves:
// draws each data list as a line of dots over the bottom labels, one colour a line,
// with the value written over the points that setShowPopup chooses
// (1: every point, 2: the largest and smallest of each line, other values: none).
package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {
    private final List<String> bottomTexts = new ArrayList<>();
    private final List<ArrayList<Float>> data = new ArrayList<>();
    private int[] colors = {Color.rgb(0x13, 0x96, 0xe2)};
    private boolean drawDotLine = true;
    private int showPopup = 2;
    private boolean intValues;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineView(Context context) { this(context, null); }
    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2f * dp);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4f * dp, 4f * dp}, 0));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11f * dp);
    }

    public void setDrawDotLine(boolean draw) { drawDotLine = draw; invalidate(); }

    public void setShowPopup(int mode) { showPopup = mode; invalidate(); }

    public void setBottomTextList(ArrayList<String> texts) {
        bottomTexts.clear();
        if (texts != null) bottomTexts.addAll(texts);
        invalidate();
    }

    public void setColorArray(int[] colorArray) {
        if (colorArray != null && colorArray.length > 0) colors = colorArray;
        invalidate();
    }

    public void setFloatDataList(ArrayList<ArrayList<Float>> lists) {
        data.clear();
        if (lists != null) data.addAll(lists);
        intValues = false;
        invalidate();
    }

    public void setDataList(ArrayList<ArrayList<Integer>> lists) {
        data.clear();
        if (lists != null) {
            for (List<Integer> l : lists) {
                ArrayList<Float> f = new ArrayList<>();
                for (Integer v : l) f.add(v == null ? Float.NaN : v.floatValue());
                data.add(f);
            }
        }
        intValues = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = bottomTexts.size();
        // A data list longer than the bottom labels just adds unlabelled columns here, whereas
        // AndroidCharts' LineView throws a RuntimeException when a data list is longer than the
        // bottom text list.
        for (List<Float> l : data) columns = Math.max(columns, l.size());
        if (columns == 0) return;
        float th = textPaint.getTextSize() * 1.4f;
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + th, bottom = getHeight() - getPaddingBottom() - th;
        float step = (right - left) / columns;
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (List<Float> l : data) for (Float v : l) if (v != null && !v.isNaN() && !v.isInfinite()) { max = Math.max(max, v); min = Math.min(min, v); }
        if (max < min) { max = 1f; min = 0f; }
        float range = max - min == 0f ? 1f : max - min;
        for (int i = 0; i < columns; i++) {
            float x = left + step * (i + 0.5f);
            if (drawDotLine) canvas.drawLine(x, top, x, bottom, gridPaint);
            if (i < bottomTexts.size()) canvas.drawText(bottomTexts.get(i), x, getHeight() - getPaddingBottom() - th * 0.2f, textPaint);
        }
        float dot = linePaint.getStrokeWidth() * 2f;
        for (int n = 0; n < data.size(); n++) {
            List<Float> l = data.get(n);
            linePaint.setColor(colors[n % colors.length]);
            float lmax = -Float.MAX_VALUE, lmin = Float.MAX_VALUE;
            for (Float v : l) if (v != null) { lmax = Math.max(lmax, v); lmin = Math.min(lmin, v); }
            float px = 0, py = 0;
            for (int i = 0; i < l.size(); i++) {
                float v = l.get(i);
                float x = left + step * (i + 0.5f);
                float y = bottom - (bottom - top) * ((v - min) / range) * 0.8f - (bottom - top) * 0.1f;
                if (Float.isNaN(y) || Float.isInfinite(y)) continue;
                if (i > 0) canvas.drawLine(px, py, x, y, linePaint);
                canvas.drawCircle(x, y, dot, linePaint);
                if (showPopup == 1 || (showPopup == 2 && (v == lmax || v == lmin))) canvas.drawText(intValues ? String.valueOf(Math.round(v)) : String.valueOf(v), x, y - dot * 1.5f, textPaint);
                px = x; py = y;
            }
        }
    }
}
