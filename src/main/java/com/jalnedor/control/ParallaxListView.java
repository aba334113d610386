/*
 * ListView that translates one registered header as the list scrolls. Every constructor calls init
 * to install the scroll listener. addParallaxedHeaderView both adds the header and makes it the
 * view that moves.
 */
package com.jalnedor.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView whose parallaxed header scrolls at half the list's speed.
 */
public class ParallaxListView extends ListView {
	private static final float FACTOR = 0.5f;
	private View parallaxHeader = null;

	public ParallaxListView(Context context) {
		super(context);
		init();
	}

	public ParallaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ParallaxListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// ListView holds a single scroll listener, so a later setOnScrollListener call replaces
		// this one and ends the effect.
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (parallaxHeader == null) return;
				if (firstVisibleItem == 0 && getChildCount() > 0) {
					// While row 0 is on screen, its top drives the shift. A top of -200 px moves
					// the header down 100 px, so it travels half as fast as the list. Past row 0
					// the last translation stays.
					parallaxHeader.setTranslationY(-getChildAt(0).getTop() * FACTOR);
				}
			}
		});
	}

	public void addParallaxedHeaderView(View v) {
		parallaxHeader = v;
		addHeaderView(v);
	}
}
