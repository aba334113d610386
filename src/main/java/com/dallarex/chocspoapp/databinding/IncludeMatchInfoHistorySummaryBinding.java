/*
 * Binds the include_match_info_history_summary layout, exposing a LinearLayout container and five
 * text views for away, home, opponent, ranking and total scores. inflate creates the view tree and
 * delegates to bind, while bind can also wrap a view inflated elsewhere. bind checks the six
 * children one by one and stops at the first absent one, so a returned instance always has every
 * field non-null. The root view is kept privately and reached through getRootView or getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeMatchInfoHistorySummaryBinding {
    /**
     * The root is private; callers obtain it through getRootView as a FrameLayout or through
     * getRoot as a plain View.
     */
    private final FrameLayout rootView;
    /**
     * Container child of the root; other code can place or read views inside it.
     */
    public final LinearLayout llContainer;
    public final AppCompatTextView tvAwayScore;
    public final AppCompatTextView tvHomeScore;
    public final AppCompatTextView tvOppoScore;
    public final AppCompatTextView tvRanking;
    public final AppCompatTextView tvTotalScore;

    private IncludeMatchInfoHistorySummaryBinding(FrameLayout rootView, LinearLayout llContainer, AppCompatTextView tvAwayScore, AppCompatTextView tvHomeScore, AppCompatTextView tvOppoScore, AppCompatTextView tvRanking, AppCompatTextView tvTotalScore) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvAwayScore = tvAwayScore;
        this.tvHomeScore = tvHomeScore;
        this.tvOppoScore = tvOppoScore;
        this.tvRanking = tvRanking;
        this.tvTotalScore = tvTotalScore;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Delegates to getRootView, so both getters return the same object.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Shortcut for inflating with a null parent and no attaching.
     */
    public static IncludeMatchInfoHistorySummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoHistorySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView explicitly gives the same tree as
        // letting the inflater attach, but keeps the root as the returned value in both cases.
        View root = inflater.inflate(R.layout.include_match_info_history_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoHistorySummaryBinding bind(View rootView) {
        // Lookup order is llContainer, tvAwayScore, tvHomeScore, tvOppoScore, tvRanking,
        // tvTotalScore; i follows it so the error names exactly where the search stopped.
        int i = R.id.llContainer;
        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
        if (llContainer != null) {
            i = R.id.tvAwayScore;
            AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAwayScore);
            if (tvAwayScore != null) {
                i = R.id.tvHomeScore;
                AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeScore);
                if (tvHomeScore != null) {
                    i = R.id.tvOppoScore;
                    AppCompatTextView tvOppoScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvOppoScore);
                    if (tvOppoScore != null) {
                        i = R.id.tvRanking;
                        AppCompatTextView tvRanking = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRanking);
                        if (tvRanking != null) {
                            i = R.id.tvTotalScore;
                            AppCompatTextView tvTotalScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalScore);
                            if (tvTotalScore != null) {
                                // Every nested check has passed here; the cast to FrameLayout
                                // assumes the layout's root is that type.
                                return new IncludeMatchInfoHistorySummaryBinding((FrameLayout) rootView, llContainer, tvAwayScore, tvHomeScore, tvOppoScore, tvRanking, tvTotalScore);
                            }
                        }
                    }
                }
            }
        }
        // If, for example, tvHomeScore is missing, i was last set to its ID and the message names
        // it, even when later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
