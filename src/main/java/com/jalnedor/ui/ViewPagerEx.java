/*
 * Swaps ViewPager's private scroller, found by reflection, for one whose scrolls take the duration
 * set with setScrollDuration. If the reflection fails, scroller stays null and setScrollDuration
 * does nothing.
 */
package com.jalnedor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change scroll takes the duration given to setScrollDuration.
 */
public class ViewPagerEx extends ViewPager {
	private FixedScroller scroller = null;

	public ViewPagerEx(Context context) {
		super(context);
		init();
	}

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			scroller = new FixedScroller(getContext(), new DecelerateInterpolator());
			field.set(this, scroller);
		} catch (Exception e) {
			scroller = null;
		}
	}

	public void setScrollDuration(int duration) {
		if (scroller != null) scroller.duration = duration;
	}

	private static class FixedScroller extends Scroller {
		int duration = 0;

		FixedScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int d) {
			// A duration of 0, the default, keeps the time ViewPager asked for. A duration of 500
			// makes every page scroll take 500 ms, whatever d was.
			super.startScroll(startX, startY, dx, dy, duration > 0 ? duration : d);
		}
	}
}
