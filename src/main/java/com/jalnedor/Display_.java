package com.jalnedor;

import android.content.Context;

/**
 * Pixel/dp conversions for the screen's density, rounded to whole numbers.
 */
public class Display_ {
	public static int pxToDp(float px, Context context) {
		// With density 2.0, 25 px gives 12.5, which rounds to 13 dp.
		return Math.round(px / context.getResources().getDisplayMetrics().density);
	}

	public static int dpToPx(float dp, Context context) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
