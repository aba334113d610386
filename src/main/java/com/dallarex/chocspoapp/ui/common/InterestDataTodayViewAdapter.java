/*
 * Serves a fixed array of prebuilt views as pager pages, reusing each array element as its page
 * instead of creating views.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter that shows the given views, one per page.
 */
public class InterestDataTodayViewAdapter extends PagerAdapter {
	private Context context = null;
	private InterestDataTodayItemView[] views = null;

	public InterestDataTodayViewAdapter(Context context, InterestDataTodayItemView[] views) {
		this.context = context;
		this.views = views;
	}

	@Override
	public int getCount() {
		// A null array gives zero pages instead of an exception.
		return views == null ? 0 : views.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views[position];
		// A view may have only one parent, so it is detached from any earlier one first; otherwise
		// addView would throw.
		if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
