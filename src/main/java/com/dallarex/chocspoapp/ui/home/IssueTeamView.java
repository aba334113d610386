/*
 * Shows a swipeable pager of team details with a row of dot indicators. onData turns each body
 * entry of a JSMainSection into an IssueTeamDetailView, gives the array to IssueTeamAdapter and
 * builds one dot per entry. The page listener registered in the constructor keeps the selected dot
 * in step with the pager. Only the one-argument constructor inflates the layout and registers that
 * listener.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewIssueTeamBinding;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

public class IssueTeamView extends View_ {
	private static final String tag = "IssueTeamView";
	
	private ViewIssueTeamBinding binding = null;
	
	private IssueTeamAdapter adapter = null;
	private View_[] views = null;
	private ImageView[] indicators = null;

	public IssueTeamView(Context context) {
		super(context);
		
		binding = DataBindingUtil.inflate(inflater, R.layout.view_issue_team, this, true);
	
		binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The position is taken modulo the dot count, so position 7 with 3 teams selects
				// dot 1. indicators is only filled in onData.
				position %= indicators.length;
				setIndicator(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}
	
	public IssueTeamView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public IssueTeamView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override protected void onData(Object object) {
		JSMainSection section = (JSMainSection)object;
		
		// Views and dots are both sized from section.getBody().size(), so view i and dot i belong
		// to the same team.
		views = new View_[section.getBody().size()];
		for(int i=0; i<section.getBody().size(); i++) {
			views[i] = new IssueTeamDetailView(context_);
			views[i].setData(section.getBody().get(i));
		}
		
		adapter = new IssueTeamAdapter(context_, views);
		binding.pager.setAdapter(adapter);
		
		indicators = new ImageView[section.getBody().size()];
		for(int i=0; i<section.getBody().size(); i++) {
			final ImageView indicator = new ImageView(context_);
			// Each dot is 6 dp square with a 6 dp right margin.
			final int size = DisplayUtil.DPToPixel(context_, 6);
			
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			layoutParams.rightMargin = size;
			indicator.setLayoutParams(layoutParams);
			indicator.setBackgroundResource(R.drawable.selector_banner_indicator);
			binding.llIndicator.addView(indicator);
			
			indicators[i] = indicator;
		}
		// Marks the first dot as selected once the pager has its adapter.
		setIndicator(0);
	}
	
	/**
	 * Selects only the dot at seq and clears every other one, and the selector drawable shows that
	 * state. A seq outside the range clears all dots.
	 */
	private void setIndicator(int seq) {
		for(int i=0; i<indicators.length; i++) {
			indicators[i].setSelected(i == seq);
		}
	}
}
