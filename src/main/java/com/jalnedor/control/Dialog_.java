package com.jalnedor.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

/**
 * Base of the app's dialogs: no title bar, transparent window background (the layouts draw their
 * own), and the window animation style given to setWindowAnimations before onCreate.
 */
public class Dialog_ extends Dialog {
	protected Context context = null;
	private int windowAnimations = 0;

	public Dialog_(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Set this before show(), because it is read only in onCreate; 0 keeps the default animation.
	 */
	public void setWindowAnimations(int windowAnimations) {
		this.windowAnimations = windowAnimations;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, so it runs ahead of super.onCreate
		// and any subclass code after it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		if (window == null) return;
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Only a value that names a style resource is applied; other values keep the default.
		try {
			// getResourceTypeName throws for an id that is not a resource, which the catch below
			// absorbs.
			if (windowAnimations != 0 && "style".equals(getContext().getResources().getResourceTypeName(windowAnimations))) {
				window.setWindowAnimations(windowAnimations);
			}
		} catch (Exception e) {
			// not a resource id
		}
	}
}
