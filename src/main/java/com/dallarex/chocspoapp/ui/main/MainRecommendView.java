/*
 * Shows a horizontally swiping card strip of recommended matches, with a label above it naming the
 * league of the card in view. onData receives a JSMainSection and hands it to initRecommend.
 * initRecommend loads the section's match list into the pager adapter built in the one-argument
 * constructor, then keeps the league label in step with the visible card. The adapter reports a
 * near-endless page count, so the pager's current position is reduced modulo the list size before
 * an item is looked up.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainRecommendBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainMatch;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.Log;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;

public class MainRecommendView extends View_
{
	private static final String tag = MainRecommendView.class.getSimpleName();
	private ViewMainRecommendBinding binding = null;
	private MainRecommendViewAdapter adapter = null;

	public MainRecommendView(Context context)
	{
		super(context);

		// Attaches the inflated layout to this view; only this constructor inflates the binding
		// and creates the adapter, and both are needed before onData runs.
		binding = DataBindingUtil.inflate(inflater , R.layout.view_main_recommend , this , true);
		// The divider is kept only when the locale is exactly "ko".
		if (!getLocale().equals("ko")) {
			binding.tvDivider.setVisibility(GONE);
		}

		adapter = new MainRecommendViewAdapter(context_);
	}

	public MainRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MainRecommendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onData(Object object)
	{
		// The data object must be a JSMainSection, or the cast throws ClassCastException.
		JSMainSection section = (JSMainSection)object;
		initRecommend(section);
	}

	private void initRecommend(JSMainSection section)
	{
		final List<JSMainBody> recommends = section.getBody();

		// The list is passed to the adapter before setAdapter, so the pager's first count and
		// pages already reflect it.
		adapter.setItem(recommends);
		binding.pager.setAdapter(adapter);

		// The label starts from the first match; an empty list hides the whole view instead.
		if (recommends.size() > 0) {
			String league = DallarexComm.leagueCodeToDisplayName(context_ , recommends.get(0).getMatch().getLeague());
			if (recommends.get(0).getMatch().getCategory().toLowerCase().equals("bs")) {
				league = DallarexComm.baseballCodeToDisplayName(context_ , league);
			}
			binding.tvLeague.setText(league);
		} else {
			this.binding.getRoot().setVisibility(GONE);
		}

		binding.pager.setCurrentItem(0);
		binding.pager.setClipToPadding(false);
		// With clipToPadding off, the 34dp right padding lets the edge of the next card show
		// beside the current one.
		binding.pager.setPadding(0, 0, DisplayUtil.DPToPixel(context_, 34), 0);
		binding.pager.setPageMargin(DisplayUtil.DPToPixel(context_, 0));

		binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i2)
			{
				Log.e(tag , "");
			}

			@Override
			public void onPageSelected(int i)
			{
			}

			@Override
			public void onPageScrollStateChanged(int i)
			{
				// State 0 is ViewPager.SCROLL_STATE_IDLE, so the label changes once a swipe has
				// settled rather than on every scroll frame.
				if(i == 0){
					// The pager position can run far past the list size; with 3 matches, position
					// 7 gives 7 % 3 = 1.
					int index = binding.pager.getCurrentItem() % recommends.size();;
					JSMainMatch match = recommends.get(index).getMatch();
					String league = DallarexComm.leagueCodeToDisplayName(context_ , match.getLeague());
					if(match.getCategory().toLowerCase().equals("bs")){
						league = DallarexComm.baseballCodeToDisplayName(context_ , league);
					}
					binding.tvLeague.setText(league);
				}
			}
		});
	}


}
