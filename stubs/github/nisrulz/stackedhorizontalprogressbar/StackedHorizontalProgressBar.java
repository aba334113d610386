// Stand-in for StackedHorizontalProgressBar (github.nisrulz.stackedhorizontalprogressbar), which no registry
// here serves: a horizontal bar showing the progress and, stacked right after it, the secondary progress.
package github.nisrulz.stackedhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StackedHorizontalProgressBar extends View {
    private int max = 100;
    private int progress;
    private int secondaryProgress;
    private final Paint track = new Paint();
    private final Paint primary = new Paint();
    private final Paint secondary = new Paint();

    public StackedHorizontalProgressBar(Context context) { this(context, null); }
    public StackedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        primary.setColor(Color.rgb(0x13, 0x96, 0xe2));
        secondary.setColor(Color.rgb(0xff, 0x56, 0x56));
    }

    public synchronized void setMax(int max) { this.max = Math.max(0, max); invalidate(); }
    public synchronized int getMax() { return max; }
    public synchronized void setProgress(int progress) { this.progress = Math.max(0, Math.min(max, progress)); invalidate(); }
    public synchronized int getProgress() { return progress; }
    /** The secondary part is drawn after the progress; together they never pass max. */
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = Math.max(0, Math.min(max - progress, secondaryProgress));
        invalidate();
    }
    public synchronized int getSecondaryProgress() { return secondaryProgress; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, track);
        if (max <= 0) return;
        float p = w * progress / max;
        float s = w * secondaryProgress / max;
        canvas.drawRect(0, 0, p, h, primary);
        canvas.drawRect(p, 0, p + s, h, secondary);
    }
}
