/*
 * Runs an auto-advancing image banner: onData hands a section's body list to a BannerAdapter on
 * the bound pager, adds one dot per item, and keeps the selected dot in step with the page. A
 * shared Timer posts a one-page advance through handler_ every four seconds. onResume and onPause
 * start and stop that task, and onDestroyWindow cancels the whole timer.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewBannerBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//******************************************************************************
/**
 * TOPｗバナーViewControll
 */
public class BannerView extends View_ {
	private static final String tag = "BannerView";

	private Timer timer = null;
	private BannerAdapter adapter = null;
	private ImageView[] indicators = null;
	private ViewBannerBinding binding = null;
	/**
	 * Non-null exactly while a repeating advance is scheduled; startTimer uses it as its guard.
	 */
	private TimerTask timerTask = null;

	public BannerView(Context context) {
		super(context);
		initView();
	}
	public BannerView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView();
	}
	public BannerView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		initView();
	}
	private void initView() {
		binding = DataBindingUtil.inflate(inflater, R.layout.view_banner, this, true);
		timer = new Timer();
		adapter = new BannerAdapter(context_);
	}
	@Override
	protected void onData(Object obj) {
		JSMainSection section = (JSMainSection)obj;
		initBanner(section);
	}
	@Override
	protected void onDestroyWindow() {
		super.onDestroyWindow();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	/**
	 * Marks only the dot at index as selected, so the background selector draws it differently.
	 */
	private void setIndicator(int index) {
		for (int i = 0; i < indicators.length; ++i)
			indicators[i].setSelected(i == index);
	}
	private void startTimer() {
		// Both onResume and initBanner call this, so the check stops a second repeating task from
		// being scheduled on the same timer.
		if (timerTask != null)
			return;
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer's own thread, so the pager is changed only
				// inside the Runnable posted to handler_.
				handler_.post(new Runnable() {
					@Override
					public void run() {
						if (adapter.getRealCount() > 0) {
							binding.pager.setScrollDuration(1000);
							binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
						}
					}
				});
			}
		};
        // First advance after 4000 ms, then every 4000 ms.
        timer.schedule(timerTask, 4000, 4000);
	}
	private void stopTimer() {
		if (timerTask != null) {
			// Cancels only the task; the Timer stays alive so a later startTimer can schedule a
			// new one.
			timerTask.cancel();
			timerTask = null;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		startTimer();
	}
	@Override
	protected void onPause() {
		super.onPause();
		stopTimer();
	}
	private void initBanner(JSMainSection section) {
		startTimer();

		List<JSMainBody> items = section.getBody();
		adapter.setItem(items);
		binding.pager.setAdapter(adapter);
		binding.pager.setCurrentItem(0);

		// ドット
		if (items.size() > 0) {
			indicators = new ImageView[items.size()];
			for (int i = 0; i < items.size(); ++i) {
				ImageView iv = new ImageView(context_);
				// Each dot is 6 dp square with a 6 dp right margin, so dots sit one dot-width
				// apart.
				int size = DisplayUtil.DPToPixel(context_, 6.0);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
				lp.rightMargin = size;
				iv.setLayoutParams(lp);
				iv.setBackgroundResource(R.drawable.selector_banner_indicator);
				binding.llIndicator.addView(iv);
				indicators[i] = iv;
			}
			setIndicator(0);
		}

		binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int i) {
				// Reduces the page position modulo the item count so that positions past the list
				// map back onto a dot; with 3 items, page 4 selects dot 1.
				int k = i % indicators.length;
				setIndicator(k);
			}
			@Override
			public void onPageScrolled(int i, float v, int j) {
			}
			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
	}
}
