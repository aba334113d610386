/*
 * A sport header above a horizontal pager of match cards. The constructor sets up the pager so
 * that neighbouring cards peek in, and onData derives the sport from the first entry's game id,
 * sets the icon and label, builds one item view per entry and hands them to a new adapter.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewInterestTodayBinding;
import com.dallarex.chocspoapp.http.json.JSInterest;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;

public class InterestDataTodayView extends View_ {

	private static final String tag = InterestDataTodayView.class.getSimpleName();
	
	private ViewInterestTodayBinding binding = null;
	
	private List<JSInterest> datas = null;
	
	private InterestDataTodayViewAdapter adapter = null;
	
	public InterestDataTodayView(Context context) {
		super(context);
		
		binding = DataBindingUtil.inflate(inflater, R.layout.view_interest_today, this, true);
		
		binding.pager.setCurrentItem(0);
		
		binding.pager.setClipToPadding(false);
		
		// Right padding, with clipping turned off, lets the next page show inside the padded area.
		binding.pager.setPadding(0, 0, DisplayUtil.DPToPixel(context_, 10), 0);
		
		int dp = DisplayUtil.DPToPixel(context_, 230);
		int screenWidth = DisplayUtil.getDisplayWidth(context);
		
		// The margin is 230dp minus the screen width plus 30dp, which is negative on any screen
		// wider than 260dp; for example, with 1080 px at 3x density it is 690 − 1080 + 90 = −300
		// px, so the pages overlap and the next card shows.
		binding.pager.setPageMargin(dp - screenWidth + DisplayUtil.DPToPixel(context_, 30));
	}
	
	@Override
	protected void onData(Object param) {
		this.datas = (List<JSInterest>)param;
		
		// The list must be non-empty, and its first entry alone decides the icon and label for the
		// whole pager.
		String category = DallarexComm.extractCategoryByGameId(this.datas.get(0).getGameid());
		
		if(category.equals("sc")) {
			binding.imageView.setBackgroundResource(R.drawable.league_soccer);
		} else if(category.equals("bs")) {
			binding.imageView.setBackgroundResource(R.drawable.league_baseball);
		} else if(category.equals("bk")) {
			binding.imageView.setBackgroundResource(R.drawable.league_basketball);
		} else if(category.equals("vb")) {
			binding.imageView.setBackgroundResource(R.drawable.league_volleyball);
		}
		
		binding.textView.setText(DallarexComm.categoryCodeToString(context_, category));
		
		InterestDataTodayItemView[] views = new InterestDataTodayItemView[this.datas.size()];
		
		for(int i = 0; i < this.datas.size(); i++) {
			views[i] = new InterestDataTodayItemView(context_);
			views[i].setData(this.datas.get(i));
		}
		
		adapter = new InterestDataTodayViewAdapter(context_, views);
		binding.pager.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
