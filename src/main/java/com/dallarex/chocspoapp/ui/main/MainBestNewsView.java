/*
 * Tabbed news section with three pages. The constructor pairs each of three tab buttons with its
 * indicator image through the button tag, creates one MainNewsView per page and gives them to a
 * MainBestNewsViewAdapter on the pager. A tab click sets the pager page, and a page change calls
 * updateTabUI, so both paths end in the same tab highlight. onData picks one entry per sport from
 * a single section with getItem and passes it to the pages in the order soccer, baseball,
 * volleyball.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainBestNewsBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;

public class MainBestNewsView extends View_ {
    private static final String tag = "MainBestNewsView";

    private ViewMainBestNewsBinding binding = null;
    private MainBestNewsViewAdapter adapter = null;

    /**
     * Index i in btTabs matches pager page i and views[i]. updateTabUI and onData both depend on
     * this order.
     */
    private Button[] btTabs = null;
    private View_[] views = null;

    public MainBestNewsView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_best_news, this, true);

        btTabs = new Button[3];

        // The tag holds the tab's indicator image, which updateTabUI reads back and casts to
        // ImageView.
        binding.btSoccer.setTag(binding.ivSoccer);
        btTabs[0] = binding.btSoccer;

        binding.btBaseball.setTag(binding.ivBaseball);
        btTabs[1] = binding.btBaseball;

        binding.btVolleyball.setTag(binding.ivVolleyball);
        btTabs[2] = binding.btVolleyball;

        views = new View_[3];
        views[0] = new MainNewsView(context);
        views[1] = new MainNewsView(context);
        views[2] = new MainNewsView(context);

        for (int i = 0; i < btTabs.length; i++) {
            btTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tabs are told apart by view id, and each page number matches that button's
                    // position in btTabs.
                    switch (v.getId()) {
                        case R.id.btSoccer:
                            binding.pager.setCurrentItem(0);
                            break;
                        case R.id.btBaseball:
                            binding.pager.setCurrentItem(1);
                            break;
                        case R.id.btBasketball:
                            binding.pager.setCurrentItem(1);
                            break;
                        case R.id.btVolleyball:
                            binding.pager.setCurrentItem(2);
                            break;

                    }
                }
            });
        }

        adapter = new MainBestNewsViewAdapter(context, views);
        binding.pager.setAdapter(adapter);

        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabUI(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Highlights the first tab before any page change has been reported.
        updateTabUI(0);
    }

    public MainBestNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBestNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onData(Object object) {
        JSMainSection data = (JSMainSection) object;
        // views stays null unless the one-argument constructor ran.
        if (views != null) {
            // Each page gets the first body whose category matches its code, or null when none
            // does.
            views[0].setData(getItem(data, "sc"));
            views[1].setData(getItem(data, "bs"));
            views[2].setData(getItem(data, "vb"));
        }
    }

    /**
     * The selected tab shows its indicator, bold text and colorBlue. The others hide their
     * indicator and use normal text in colorBlueGray. For example, index 1 highlights only the
     * baseball tab.
     */
    public void updateTabUI(int index) {
        for (int i = 0; i < btTabs.length; i++) {
            ((ImageView) btTabs[i].getTag()).setVisibility(i == index ? VISIBLE : GONE);
            btTabs[i].setTypeface(btTabs[i].getTypeface(), i == index ? Typeface.BOLD : Typeface.NORMAL);
            btTabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorBlue : R.color.colorBlueGray));
        }
    }

    /**
     * Scans in list order, lower-cases each category, compares it with the given code and returns
     * the first match. No match gives null.
     */
    private JSMainBody getItem(JSMainSection jsMainSection, String category) {
        for (int i = 0; i < jsMainSection.getBody().size(); i++) {
            final JSMainBody body = jsMainSection.getBody().get(i);
            if (body.getCategory().toLowerCase().equals(category)) {
                return body;
            }
        }
        return null;
    }
}
