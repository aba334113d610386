/*
 * Shows a banner carousel that advances on its own. onData casts the section, and initBanner hands
 * the section's body list to a MainBannerViewAdapter and adds a page listener that writes the
 * "index" and "/total" labels. A Timer task posts through handler_ every 4 seconds to move the
 * pager one page forward. onResume and onPause start and cancel that task, and onDestroyWindow
 * cancels the whole Timer. The timer, adapter and binding are created only in the one-argument
 * constructor.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainBannerBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainBannerView extends View_ {
    private static String tag = "MainBannerView";

    private ViewMainBannerBinding binding = null;
    /**
     * One Timer runs every task that startTimer schedules. onDestroyWindow cancels it and sets it
     * to null.
     */
    private Timer timer = null;
    private MainBannerViewAdapter adapter = null;
    /**
     * Non-null exactly while a slide task is scheduled. startTimer and stopTimer use it to keep a
     * second task from being scheduled.
     */
    private TimerTask timerTask = null;

    public MainBannerView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_banner, this, true);

        timer = new Timer();
        adapter = new MainBannerViewAdapter(context_);
    }

    public MainBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onData(Object object) {
        JSMainSection data = (JSMainSection) object;
        initBanner(data);
    }

    @Override
    protected void onDestroyWindow() {
        super.onDestroyWindow();
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    private void initBanner(JSMainSection data) {
        // The timer starts before the list is set. Because startTimer returns early while a task
        // exists, calling onData again does not stack slide tasks.
        startTimer();

        final List<JSMainBody> banners = data.getBody();
        adapter.setItem(banners);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);

        // Labels are set only for a non-empty list. For example, 5 banners give "1" and "/5".
        if (banners.size() > 0) {
            binding.tvTotal.setText("/" + banners.size());
            binding.tvIndex.setText("1");
        }

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {}

            @Override
            public void onPageSelected(int i) {
                // The adapter reports Integer.MAX_VALUE pages, so the page number is folded back
                // onto the list. With 5 banners, page 12 gives index 2 and the label "3".
                int index = i % banners.size();
                binding.tvIndex.setText("" + (index + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    private void startTimer(){
        if(timerTask != null){
            return;
        }
        // A TimerTask runs on the Timer's own thread, so the page change is posted to handler_
        // instead of touching the pager directly.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler_.post(new Runnable() {
                    @Override
                    public void run() {
                        // Sliding is skipped while the adapter holds no items.
                        if (adapter.getRealCount() > 0) {
                            binding.pager.setScrollDuration(1000);
                            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
                        }
                    }
                });
            }
        };
        // The first slide comes after 4000 ms, then one follows every 4000 ms.
        timer.schedule(timerTask, 4000L, 4000L);
    }

    private void stopTimer(){
        if(timerTask != null){
            // Only the task is cancelled, so the Timer stays usable and onResume can schedule a
            // fresh task.
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        startTimer();
    }

    @Override
    protected void onPause(){
        super.onPause();
        stopTimer();
    }
}
