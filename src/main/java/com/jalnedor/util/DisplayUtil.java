/*
 * Small static helpers that read screen size and density from the context.
 */
package com.jalnedor.util;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen size and dp-to-pixel helpers.
 */
public class DisplayUtil {
	public static int DPToPixel(Context context, double dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 is
		// 26.25 + 0.5, which gives 26.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
	}

	public static Display getDisplay(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay();
	}

	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
