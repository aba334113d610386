package com.jalnedor.control;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round image view: the CircleImageView library view under this package's name.
 */
public class CircularImageView extends CircleImageView {
	/**
	 * These constructors match View's, so the class can be inflated from XML (two arguments) or
	 * built in code.
	 */
	public CircularImageView(Context context) {
		super(context);
	}

	public CircularImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
