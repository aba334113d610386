// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), which no registry here serves:
// an ImageView that loads a picture from a Uri, turns it by quarter turns, shows the crop frame
// (FREE: the whole picture, SQUARE: the largest centred square) and crops the source picture to that frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;

public class CropImageView extends ImageView {
    /**
     * This stub has only these two modes; SimpleCropView also offers fixed-ratio, circle and
     * fit-image modes.
     */
    public enum CropMode { FREE, SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);
        private final int value;
        RotateDegrees(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public class LoadRequest {
        private final Uri uri;
        LoadRequest(Uri uri) { this.uri = uri; }

        public void execute(final LoadCallback callback) {
            new Thread(() -> {
                try {
                    final Bitmap bitmap = decode(uri);
                    post(() -> {
                        source = bitmap;
                        angle = 0;
                        setImageBitmap(bitmap);
                        if (callback != null) callback.onSuccess();
                    });
                } catch (final Exception e) {
                    post(() -> { if (callback != null) callback.onError(e); });
                }
            }).start();
        }
    }

    public class CropRequest {
        private final Uri uri;
        CropRequest(Uri uri) { this.uri = uri; }

        public void execute(final CropCallback callback) {
            final int turn = angle;
            final CropMode crop = mode;
            new Thread(() -> {
                try {
                    Bitmap full = uri != null ? decode(uri) : source;
                    if (full == null) throw new IllegalStateException("no image loaded");
                    final Bitmap cropped = cropOf(rotated(full, turn), crop);
                    post(() -> { if (callback != null) callback.onSuccess(cropped); });
                } catch (final Exception e) {
                    post(() -> { if (callback != null) callback.onError(e); });
                }
            }).start();
        }
    }

    private Bitmap source;
    private int angle;
    private CropMode mode = CropMode.FREE;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    public CropImageView(Context context) { this(context, null); }
    public CropImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x88000000);
    }

    public LoadRequest load(Uri uri) { return new LoadRequest(uri); }

    public CropRequest crop(Uri uri) { return new CropRequest(uri); }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        angle = ((angle + degrees.getValue()) % 360 + 360) % 360;
        if (source != null) setImageBitmap(rotated(source, angle));
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IllegalArgumentException("cannot read image " + uri);
            return bitmap;
        }
    }

    private static Bitmap rotated(Bitmap bitmap, int degrees) {
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * The frame is fixed in this stub: FREE always covers the whole picture and SQUARE the centred
     * square, and there is no touch handling. In SimpleCropView the user can drag and resize the
     * frame.
     */
    private static Rect frameOf(int w, int h, CropMode crop) {
        if (crop == CropMode.SQUARE) {
            int side = Math.min(w, h);
            int l = (w - side) / 2, t = (h - side) / 2;
            return new Rect(l, t, l + side, t + side);
        }
        return new Rect(0, 0, w, h);
    }

    private static Bitmap cropOf(Bitmap bitmap, CropMode crop) {
        Rect r = frameOf(bitmap.getWidth(), bitmap.getHeight(), crop);
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) return;
        int dw = getDrawable().getIntrinsicWidth(), dh = getDrawable().getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) return;
        RectF shown = new RectF(0, 0, dw, dh);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        Rect f = frameOf(Math.round(shown.width()), Math.round(shown.height()), mode);
        RectF frame = new RectF(shown.left + f.left, shown.top + f.top, shown.left + f.right, shown.top + f.bottom);
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shadePaint);
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
