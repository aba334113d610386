/*
 * Binds the include_match_info_odds_item layout, exposing three detail containers and ten text
 * views for draw, loss and won values with their counts and rates, plus a title. inflate builds
 * the layout from its resource and passes the root to bind, which can also wrap a view inflated
 * elsewhere. bind resolves the thirteen children in a fixed order and throws at the first missing
 * one, so an instance only exists when every child was found. The root FrameLayout stays private
 * behind getRootView and getRoot.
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

public final class IncludeMatchInfoOddsItemBinding {
    /**
     * The root is private and reached only through the two getters below.
     */
    private final FrameLayout rootView;
    /**
     * Detail containers, one per outcome; all three are required by bind.
     */
    public final LinearLayout llDrawDetail;
    public final LinearLayout llLossDetail;
    public final LinearLayout llWonDetail;
    /**
     * For each outcome there is a main text, a count text and a rate text, giving nine outcome
     * texts plus tvTitle.
     */
    public final AppCompatTextView tvDraw;
    public final AppCompatTextView tvDrawCount;
    public final AppCompatTextView tvDrawRate;
    public final AppCompatTextView tvLoss;
    public final AppCompatTextView tvLossCount;
    public final AppCompatTextView tvLossRate;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWon;
    public final AppCompatTextView tvWonCount;
    public final AppCompatTextView tvWonRate;

    /**
     * Private so that bind is the only way in; it runs only after all thirteen lookups succeed.
     */
    private IncludeMatchInfoOddsItemBinding(FrameLayout rootView, LinearLayout llDrawDetail, LinearLayout llLossDetail, LinearLayout llWonDetail, AppCompatTextView tvDraw, AppCompatTextView tvDrawCount, AppCompatTextView tvDrawRate, AppCompatTextView tvLoss, AppCompatTextView tvLossCount, AppCompatTextView tvLossRate, AppCompatTextView tvTitle, AppCompatTextView tvWon, AppCompatTextView tvWonCount, AppCompatTextView tvWonRate) {
        this.rootView = rootView;
        this.llDrawDetail = llDrawDetail;
        this.llLossDetail = llLossDetail;
        this.llWonDetail = llWonDetail;
        this.tvDraw = tvDraw;
        this.tvDrawCount = tvDrawCount;
        this.tvDrawRate = tvDrawRate;
        this.tvLoss = tvLoss;
        this.tvLossCount = tvLossCount;
        this.tvLossRate = tvLossRate;
        this.tvTitle = tvTitle;
        this.tvWon = tvWon;
        this.tvWonCount = tvWonCount;
        this.tvWonRate = tvWonRate;
    }

    /**
     * Returns the stored root typed as FrameLayout.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same object as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Convenience form with a null parent and no attaching.
     */
    public static IncludeMatchInfoOddsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoOddsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, so parent only contributes layout params; the
        // addView call below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.include_match_info_odds_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoOddsItemBinding bind(View rootView) {
        // Lookups run containers first (llDrawDetail, llLossDetail, llWonDetail), then the text
        // views in the order their ID names sort, from tvDraw to tvWonRate; i always holds the
        // current ID.
        int i = R.id.llDrawDetail;
        LinearLayout llDrawDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDrawDetail);
        if (llDrawDetail != null) {
            i = R.id.llLossDetail;
            LinearLayout llLossDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llLossDetail);
            if (llLossDetail != null) {
                i = R.id.llWonDetail;
                LinearLayout llWonDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llWonDetail);
                if (llWonDetail != null) {
                    // All three containers are present once this point is reached; the text views
                    // follow, draw group first.
                    i = R.id.tvDraw;
                    AppCompatTextView tvDraw = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDraw);
                    if (tvDraw != null) {
                        i = R.id.tvDrawCount;
                        AppCompatTextView tvDrawCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrawCount);
                        if (tvDrawCount != null) {
                            i = R.id.tvDrawRate;
                            AppCompatTextView tvDrawRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDrawRate);
                            if (tvDrawRate != null) {
                                // The loss group is searched only after all three draw texts were
                                // found.
                                i = R.id.tvLoss;
                                AppCompatTextView tvLoss = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoss);
                                if (tvLoss != null) {
                                    i = R.id.tvLossCount;
                                    AppCompatTextView tvLossCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLossCount);
                                    if (tvLossCount != null) {
                                        i = R.id.tvLossRate;
                                        AppCompatTextView tvLossRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLossRate);
                                        if (tvLossRate != null) {
                                            // tvTitle sits between the loss and won groups in the
                                            // search order.
                                            i = R.id.tvTitle;
                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // The won group is searched last, so a missing won
                                                // view is reported only when everything before it
                                                // exists.
                                                i = R.id.tvWon;
                                                AppCompatTextView tvWon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWon);
                                                if (tvWon != null) {
                                                    i = R.id.tvWonCount;
                                                    AppCompatTextView tvWonCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWonCount);
                                                    if (tvWonCount != null) {
                                                        i = R.id.tvWonRate;
                                                        AppCompatTextView tvWonRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWonRate);
                                                        if (tvWonRate != null) {
                                                            // The root is cast to FrameLayout; a layout with a
                                                            // different root type fails here rather than in the
                                                            // lookups.
                                                            return new IncludeMatchInfoOddsItemBinding((FrameLayout) rootView, llDrawDetail, llLossDetail, llWonDetail, tvDraw, tvDrawCount, tvDrawRate, tvLoss, tvLossCount, tvLossRate, tvTitle, tvWon, tvWonCount, tvWonRate);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown from whichever level failed: if tvLossRate and tvTitle are both absent, the
        // search stops at tvLossRate and only that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
