/*
 * Shows a paged carousel of recommended matches through RecommendAdapter. onData passes a
 * JSMainSection's body list to the adapter and sets up the pager so that part of the next page
 * shows at the right edge. When startTimer schedules its task, the task posts to the inherited
 * handler every 4 seconds to move one page ahead. onPause cancels that task, and onDestroyWindow
 * cancels the whole Timer.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewRecommendBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecommendView extends View_ {

    private static final String tag = "RecommendView";

    /**
     * One Timer serves the view's life; once cancelled in onDestroyWindow, it is set to null.
     */
    private Timer timer = null;
    /**
     * Non-null while auto-advance is scheduled; startTimer checks it to avoid scheduling twice.
     */
    private TimerTask timerTask = null;

    private ViewRecommendBinding binding = null;
    private RecommendAdapter adapter = null;

    public RecommendView(Context context) {
        super(context);

		binding = DataBindingUtil.inflate(inflater, R.layout.view_recommend, this, true);

		timer = new Timer();
        adapter = new RecommendAdapter(context_);
	}

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        JSMainSection data = (JSMainSection)object;
        initRecommend(data);
    }

    @Override
    protected void onDestroyWindow() {
        super.onDestroyWindow();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopTimer();
    }

    /**
     * The first advance comes 4000 ms after scheduling, then one every 4000 ms. The TimerTask runs
     * on the Timer's own thread, so the pager is touched only inside the posted Runnable.
     */
    private void startTimer() {
        if (timerTask != null) {
            return;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler_.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no items the pager stays still; otherwise it slides one page over
                        // 1000 ms, and the adapter's virtual count lets it keep going past the
                        // last real item, which then repeats.
                        if (adapter.getRealCount() > 0) {
                            binding.pager.setScrollDuration(1000);
                            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
                        }
                    }
                });
            }
        };

        timer.schedule(timerTask, 4000, 4000);
    }

    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            // Cleared so that a later startTimer can schedule a fresh task, since a cancelled
            // TimerTask cannot be scheduled again.
            timerTask = null;
        }
    }

    private void initRecommend(JSMainSection data) {
        List<JSMainBody> items = data.getBody();

        // Items are set before the adapter is attached, so the pager reads the final list.
        adapter.setItem(items);
        binding.pager.setAdapter(adapter);
        // Paging starts at 0, so the carousel moves forward from the first item.
        binding.pager.setCurrentItem(0);
        // With clipToPadding off and 20 dp of right padding, part of the next page shows to the
        // right; pages sit 10 dp apart.
        binding.pager.setClipToPadding(false);
        binding.pager.setPadding(0, 0, DisplayUtil.DPToPixel(context_, 20.0), 0);
        binding.pager.setPageMargin(DisplayUtil.DPToPixel(context_, 10.0));
    }
}
