/*
 * Shows a four-tab news panel (soccer, basketball, volleyball, baseball) over a ViewPager of four
 * NewsListView pages. Tab clicks move the pager, and the pager's page-change callback restyles the
 * tabs, so both paths end in updateTabUI. onData picks one body item per sport from a section by
 * category code and hands each one to its page.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewBestNewsBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;

//******************************************************************************
/**
 * TOPページの競技別ニュース用タブ付きViewControll
 *
 */
public class BestNewsView extends View_ {
	private static final String tag = "BestNewsView";

	private ViewBestNewsBinding binding = null;
	private BestNewsAdapter adapter = null;
	private Button[] btTabs = null;
	private int currentTabIndex = 0;
	private View_[] views = null;
	
	public BestNewsView(Context context) {
		super(context);
		binding = DataBindingUtil.inflate(inflater, R.layout.view_best_news, this, true);

		// TAB
		btTabs = new Button[4];
		// Each tab button carries its underline ImageView as its tag, which updateTabUI reads back
		// with a cast.
		binding.btSoccer.setTag(binding.ivSoccer);
		btTabs[0] = binding.btSoccer;
		binding.btBasketball.setTag(binding.ivBasketball);
		btTabs[1] = binding.btBasketball;
		binding.btVolleyball.setTag(binding.ivVolleyball);
		btTabs[2] = binding.btVolleyball;
		binding.btBaseball.setTag(binding.ivBaseball);
		btTabs[3] = binding.btBaseball;

		// ViewPager（NewsListView用）
		views = new View_[4];
		// Page order here must match the tab click mapping and the category order in onData, from
		// 0 soccer to 3 baseball.
		views[0] = new NewsListView(context);
		views[1] = new NewsListView(context);
		views[2] = new NewsListView(context);
		views[3] = new NewsListView(context);

		// Listener
		for (int i = 0; i < btTabs.length; ++i) {
			btTabs[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Clicks only set the pager page; tab styling follows through onPageSelected.
					switch(view.getId()) {
					case R.id.btSoccer:     binding.pager.setCurrentItem(0); break;
					case R.id.btBasketball: binding.pager.setCurrentItem(1); break;
					case R.id.btVolleyball: binding.pager.setCurrentItem(2); break;
					case R.id.btBaseball:   binding.pager.setCurrentItem(3); break;
					}
				}
			});
		}

		adapter = new BestNewsAdapter(context, views);
		binding.pager.setAdapter(adapter);
		binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				updateTabUI(pos);
			}
			@Override
			public void onPageScrolled(int pos, float v, int j) {
			}
			@Override
			public void onPageScrollStateChanged(int pos) {
			}
		});
		// Styles tab 0 as selected to match the pager's starting page.
		updateTabUI(0);
	}
	public BestNewsView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	public BestNewsView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}
	/**
	 * The selected tab gets a black underline and bold text, the rest gray and normal; passing
	 * getTypeface keeps each button's font family.
	 */
	public void updateTabUI(int pos) {
		for (int i = 0; i < btTabs.length; ++i) {
			ImageView iv = (ImageView)btTabs[i].getTag();
			iv.setBackgroundColor(getResources().getColor(i == pos ? R.color.colorBlack : R.color.colorGray));
			btTabs[i].setTypeface(btTabs[i].getTypeface(), (i == pos) ? Typeface.BOLD : Typeface.NORMAL);
		}
		currentTabIndex = pos;
	}
	@Override
	protected void onData(Object obj) {
		JSMainSection section = (JSMainSection)obj;
		// views is filled only by the one-argument constructor; otherwise data is ignored.
		if (views != null) {
            views[0].setData(getItem(section, "sc"));
            views[1].setData(getItem(section, "bk"));
            views[2].setData(getItem(section, "vb"));
            views[3].setData(getItem(section, "bs"));
        }
	}
	/**
	 * Returns the first body item whose lowercased category equals the code, so "SC" matches "sc";
	 * with no match, null is passed to the page.
	 */
	private JSMainBody getItem(JSMainSection section, String category) {
		for (int i = 0; i < section.getBody().size(); ++i) {
			JSMainBody item = section.getBody().get(i);
			if (item.getCategory().toLowerCase().equals(category))
				return item;
		}
		return null;
	}


}
