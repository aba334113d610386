/*
 * Supplies pages for a ViewPager banner carousel that scrolls without end: the pager is told there
 * are Integer.MAX_VALUE pages and each position wraps onto the item list by modulo. setItem swaps
 * in the list and refreshes the pager, while getRealCount gives the real banner count. Each page
 * inflates inflate_banner, adds its root to the container, and destroyItem removes it.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateBannerBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

//******************************************************************************
/**
 * TOPページのバナー用アダプター
 */
public class BannerAdapter extends PagerAdapter {
	private static final String tag = "BannerAdapter";

	private Context context = null;
	private LayoutInflater inflater = null;
	private List<JSMainBody> items = null;
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader =  ImageLoader.getInstance();
	private YoYo.YoYoString rope = null;

	public BannerAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Image options: scale to exact size, show the delete drawable on failure or empty URI,
		// decode as RGB_565, cache in memory and on disk, honour EXIF, and clear the view before
		// each load.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.delete)
				.showImageForEmptyUri(R.drawable.delete)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.resetViewBeforeLoading(true)
				.build();
	}
	public void setItem(List<JSMainBody> items) {
		this.items = items;
		// Makes the pager query its pages again for the new list.
		notifyDataSetChanged();
	}
	public int getRealCount() {
		return (items != null) ? items.size() : 0;
	}
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// An empty or null list yields no page, which also keeps the modulo below from dividing by
		// zero.
		if (items == null || items.isEmpty())
			return null;
		// Wraps the endless position onto the list, e.g. 3 items and position 7 give 7 % 3 = 1.
		final JSMainBody item = items.get(position % ((items == null) ? 0 : items.size()));

		final InflateBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_banner, null, false);
		int no = (position % 4);
		container.addView(binding.getRoot());
		return binding.getRoot();
	}
	@Override
	public void destroyItem(View container, int position, Object object) {
		try {
			((ViewPager) container).removeView((View) object);
		} catch (Exception e) {}
	}
	@Override
	public int getCount() {
		// Makes the page count practically endless so swiping never reaches an end.
		return Integer.MAX_VALUE;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page key is the root view itself, so an identity check matches it.
		return (view == object);
	}
}
