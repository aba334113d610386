/*
 * Binds the include_match_info_history_summary_stat layout, giving access to three bar containers
 * with their three bar images for draw, lose and win, plus a score text and a title text. inflate
 * builds the layout and passes the root to bind; bind can also be used alone on an inflated view.
 * bind resolves all eight children in a fixed order and throws on the first one it cannot find, so
 * no partly filled instance is ever built.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeMatchInfoHistorySummaryStatBinding {
    private final FrameLayout rootView;
    /**
     * Each bar is a FrameLayout container paired with an ImageView below; both halves are required
     * by bind.
     */
    public final FrameLayout flDrawBar;
    public final FrameLayout flLoseBar;
    public final FrameLayout flWinBar;
    public final ImageView ivDrawBar;
    public final ImageView ivLoseBar;
    public final ImageView ivWinBar;
    /**
     * Text views for the score and the title shown with the bars.
     */
    public final AppCompatTextView tvScore;
    public final AppCompatTextView tvTitle;

    /**
     * Private so that instances are only created by bind after every child lookup has succeeded.
     */
    private IncludeMatchInfoHistorySummaryStatBinding(FrameLayout rootView, FrameLayout flDrawBar, FrameLayout flLoseBar, FrameLayout flWinBar, ImageView ivDrawBar, ImageView ivLoseBar, ImageView ivWinBar, AppCompatTextView tvScore, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flDrawBar = flDrawBar;
        this.flLoseBar = flLoseBar;
        this.flWinBar = flWinBar;
        this.ivDrawBar = ivDrawBar;
        this.ivLoseBar = ivLoseBar;
        this.ivWinBar = ivWinBar;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the FrameLayout from getRootView widened to View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without a parent; the root is neither attached nor given container layout params.
     */
    public static IncludeMatchInfoHistorySummaryStatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoHistorySummaryStatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; addView below attaches the
        // root only if attachToParent is true, and a null parent in that case throws.
        View root = inflater.inflate(R.layout.include_match_info_history_summary_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoHistorySummaryStatBinding bind(View rootView) {
        // The containers are checked first (draw, lose, win), then the images in the same order,
        // then tvScore and tvTitle; i tracks the current ID for the error message.
        int i = R.id.flDrawBar;
        FrameLayout flDrawBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDrawBar);
        if (flDrawBar != null) {
            i = R.id.flLoseBar;
            FrameLayout flLoseBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLoseBar);
            if (flLoseBar != null) {
                i = R.id.flWinBar;
                FrameLayout flWinBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flWinBar);
                if (flWinBar != null) {
                    i = R.id.ivDrawBar;
                    // From here the image views are resolved; by this point all three containers
                    // were found.
                    ImageView ivDrawBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDrawBar);
                    if (ivDrawBar != null) {
                        i = R.id.ivLoseBar;
                        ImageView ivLoseBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLoseBar);
                        if (ivLoseBar != null) {
                            i = R.id.ivWinBar;
                            ImageView ivWinBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivWinBar);
                            if (ivWinBar != null) {
                                i = R.id.tvScore;
                                AppCompatTextView tvScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                                if (tvScore != null) {
                                    i = R.id.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root must be a FrameLayout for this cast to succeed.
                                        return new IncludeMatchInfoHistorySummaryStatBinding((FrameLayout) rootView, flDrawBar, flLoseBar, flWinBar, ivDrawBar, ivLoseBar, ivWinBar, tvScore, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the one ID that was being searched when the chain broke, for example
        // ivLoseBar if the containers and ivDrawBar exist but it does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
