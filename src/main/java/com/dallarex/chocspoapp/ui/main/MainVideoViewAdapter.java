/*
 * Builds ViewPager pages from a video list. Each page inflates a fresh binding, shows the title,
 * loads the thumbnail through Universal Image Loader and opens the video's YouTube URL on tap.
 * getCount stays zero until setItem supplies a list.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dallarex.chocspoapp.databinding.InflateRecommendVideoBinding;
import com.dallarex.chocspoapp.http.json.JSVideo;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Pager adapter of the main screen's videos: thumbnail and title per page; a tap opens the video
 * in the browser.
 */
public class MainVideoViewAdapter extends PagerAdapter {
	private Context context = null;
	private LayoutInflater inflater = null;
	private List<JSVideo> items = null;

	public MainVideoViewAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItem(List<JSVideo> items) {
		this.items = items;
		// The pager re-reads getCount. Pages already built stay as they are, because
		// getItemPosition keeps the PagerAdapter default of POSITION_UNCHANGED.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// item is captured per page, so each page's click listener opens its own video.
		final JSVideo item = items.get(position);
		InflateRecommendVideoBinding binding = InflateRecommendVideoBinding.inflate(inflater, container, false);
		binding.tvTitle.setText(item.getTitle());
		ImageLoader.getInstance().displayImage(item.getThumbnailImgUrl(), binding.ivThumbnail);
		binding.ivLayer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// BrowserManager ignores an empty URL, so a video without a YouTube URL does
				// nothing on tap.
				BrowserManager.callBrowser(context, item.getYoutubeUrl());
			}
		});
		container.addView(binding.getRoot());
		return binding.getRoot();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
