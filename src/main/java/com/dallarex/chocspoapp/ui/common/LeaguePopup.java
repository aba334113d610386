/*
 * A dialog whose panel slides up with one text row per league. show stores the list, and onCreate
 * builds the rows from it. Tapping a row records its league and calls close after 300 ms. Back
 * press clears the league and closes at once. close slides the panel out, and when that animation
 * ends it hands the recorded league, or null, to the listener and then dismisses.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.DialogLeagueBinding;
import com.dallarex.chocspoapp.http.json.JSGoalStatusLeague;
import com.jalnedor.Display_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Dialog_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;

public class LeaguePopup extends Dialog_ {
    private static final String tag = LeaguePopup.class.getSimpleName();

    private DialogLeagueBinding binding = null;

    public interface ILeaguePopupOnClickListener {
        void onClick(JSGoalStatusLeague league);
    }

    private List<JSGoalStatusLeague> leagues = null;
    /**
     * League from the most recent tap. It stays null when the dialog is closed with back, and the
     * listener sees that null as no selection.
     */
    private JSGoalStatusLeague league = null;
    private ILeaguePopupOnClickListener listener = null;

    public LeaguePopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_league, null, true);
        setContentView(binding.getRoot());

        // A null list leaves the panel empty, and only back press closes it.
        if (leagues != null) {
            final String locale = Activity_.getLocale(context);
            for (int i = 0; i < leagues.size(); ++i) {
                final TextView tv = new TextView(context);
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Display_.dpToPx(40, context)));
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(16);
                tv.setPadding(DisplayUtil.DPToPixel(context, 20), 0, 0, 0);
                // Every locale other than Korean shows the English name.
                if (!locale.equals("ko"))
                    tv.setText(leagues.get(i).getLeague_name_en());
                else
                    tv.setText(leagues.get(i).getLeague_name_ko());
                tv.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.llContainer.addView(tv);

                // The tag carries the league object so the click handler can read it back from the
                // tapped view.
                tv.setTag(leagues.get(i));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        league = (JSGoalStatusLeague) v.getTag();
                        // The 300 ms delay comes before close starts. A second tap within that
                        // time overwrites league and schedules another close.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                close();
                            }
                        }, 300);
                    }
                });
            }
        }

        final Animation slideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        slideAnimation.setInterpolator(new DecelerateInterpolator());
        slideAnimation.setDuration(200);
        // Keeps the panel at its end position after the 200 ms slide-in.
        slideAnimation.setFillAfter(true);
        binding.llLayer.startAnimation(slideAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Both fields are set before super.show because onCreate, which reads leagues, runs during the
     * first show.
     */
    public void show(List<JSGoalStatusLeague> leagues, ILeaguePopupOnClickListener listener) {
        this.listener = listener;
        this.leagues = leagues;
        super.show();

    }

    @Override
    public void onBackPressed() {
        // Clearing league makes the listener receive null, which InterestHeaderView ignores.
        league = null;
        close();
    }

    private void close() {
        final Animation slideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        slideAnimation.setInterpolator(new DecelerateInterpolator());
        slideAnimation.setDuration(100);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null)
                    listener.onClick(league);

                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.llLayer.startAnimation(slideAnimation);
    }
}
