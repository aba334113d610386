/*
 * Shows a swipeable pager of team cards with a row of dot indicators beneath it. onData creates
 * one MainTeamView per body entry, hands the array to MainIssueTeamViewAdapter, and builds one dot
 * per entry. The page listener keeps the selected dot in step with the pager. Tapping the league
 * layer broadcasts notice_move_dashboard with submenu_ranking after 300 ms.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainIssueTeamBinding;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

public class MainIssueTeamView extends View_ {
    private final static String tag = "MainIssueTeamView";
    private ViewMainIssueTeamBinding binding = null;
    private MainIssueTeamViewAdapter adapter = null;
    private View_[] views = null;
    private ImageView[] indicators = null;

    public MainIssueTeamView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_issue_team, this, true);
        binding.ivLeagueLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity_.sendBroadcastReceiver(context_, "notice_move_dashboard", "submenu_ranking");
                    }
                }, 300);
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is reduced modulo the dot count before it is marked, so with 3
                // entries page 4 lights dot 1. indicators is created in onData.
                position = position % indicators.length;
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public MainIssueTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainIssueTeamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        JSMainSection section = (JSMainSection) object;
        // views and indicators each get one slot per body entry, so index i in each array refers
        // to the same entry.
        views = new View_[section.getBody().size()];

        for (int i = 0; i < section.getBody().size(); i++) {
            // Each card receives its own body entry through setData before the adapter is built.
            views[i] = new MainTeamView(context_);
            views[i].setData(section.getBody().get(i));
        }

        adapter = new MainIssueTeamViewAdapter(context_, views);
        binding.pager.setAdapter(adapter);

        // Each dot is a 6 dp square with a 6 dp gap on its right. selector_banner_indicator
        // changes the dot's look by its selected state.
        int size = DisplayUtil.DPToPixel(context_, 6.0);

        indicators = new ImageView[section.getBody().size()];

        for (int i = 0; i < section.getBody().size(); i++) {
            ImageView imageView = new ImageView(context_);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size;
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.selector_banner_indicator);

            binding.llIndicator.addView(imageView);

            indicators[i] = imageView;
        }

        // Dot 0 starts selected to match the pager's first page.
        setIndicator(0);
    }

    /**
     * Marks exactly the dot at index as selected and clears all others. An index outside the range
     * leaves every dot unselected.
     */
    private void setIndicator(int index) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setSelected(i == index);
        }
    }
}
