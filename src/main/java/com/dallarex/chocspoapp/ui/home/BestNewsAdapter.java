/*
 * Shows a fixed array of View_ items as pager pages. Each element is its own page and is
 * reattached rather than rebuilt.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jalnedor.control.View_;

/**
 * Pager adapter that shows the given views, one per page.
 */
public class BestNewsAdapter extends PagerAdapter {
	private Context context = null;
	private View_[] views = null;

	public BestNewsAdapter(Context context, View_[] views) {
		this.context = context;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views == null ? 0 : views.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The element is used as a View, the page key that isViewFromObject compares by identity.
		View view = views[position];
		if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view. The array keeps it, so instantiateItem can add it again later.
		container.removeView((View) object);
	}
}
