/*
 * Holds typed references to the views of the include_match_info_history_h2h_away layout: a bar
 * container, a bar image and a value text. An instance comes either from inflate, which builds the
 * layout and then hands the root to bind, or from bind called directly on a view that is already
 * inflated. Only bind resolves the child views, and it fails if any one of them is absent.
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

public final class IncludeMatchInfoHistoryH2hAwayBinding {
    private final FrameLayout rootView;
    /**
     * Public and final, so callers read the views directly; each is set once by the private
     * constructor and never reassigned.
     */
    public final FrameLayout flBar;
    public final ImageView ivBar;
    public final AppCompatTextView tvValue;

    private IncludeMatchInfoHistoryH2hAwayBinding(FrameLayout rootView, FrameLayout flBar, ImageView ivBar, AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.flBar = flBar;
        this.ivBar = ivBar;
        this.tvValue = tvValue;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is not
     * attached anywhere.
     */
    public static IncludeMatchInfoHistoryH2hAwayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoHistoryH2hAwayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so the parent only supplies layout
        // params; the addView below does any attaching, and it throws if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(R.layout.include_match_info_history_h2h_away, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoHistoryH2hAwayBinding bind(View rootView) {
        // i always holds the ID being looked up, so a failed lookup reports the first missing view
        // in the order flBar, ivBar, tvValue.
        int i = R.id.flBar;
        FrameLayout flBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBar);
        if (flBar != null) {
            i = R.id.ivBar;
            ImageView ivBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBar);
            if (ivBar != null) {
                i = R.id.tvValue;
                AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvValue);
                if (tvValue != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // fails here with a ClassCastException.
                    return new IncludeMatchInfoHistoryH2hAwayBinding((FrameLayout) rootView, flBar, ivBar, tvValue);
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
