package com.jalnedor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class Image_ {
	public static Bitmap getBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * Scales down, keeping the aspect ratio, so the bitmap fits in maxWidth x maxHeight; a bitmap
	 * that already fits is returned as it is.
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
		if (bitmap == null) return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (w <= maxWidth && h <= maxHeight) return bitmap;
		// The smaller ratio bounds both sides: 4000x3000 into 1000x1000 gives 0.25, so 1000x750.
		float ratio = Math.min((float) maxWidth / w, (float) maxHeight / h);
		// Math.max(1, …) keeps a very thin bitmap from scaling to a zero side, which
		// createScaledBitmap rejects.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * ratio)), Math.max(1, Math.round(h * ratio)), true);
	}
}
