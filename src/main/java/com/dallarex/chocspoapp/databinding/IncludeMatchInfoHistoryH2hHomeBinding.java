/*
 * Holds typed references to the views of the include_match_info_history_h2h_home layout: a bar
 * container, a bar image and a value text. inflate builds the layout and passes its root to bind,
 * and bind can also be called directly on an inflated view. All three children are looked up once
 * in bind, and the object is only created when every lookup succeeds.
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

public final class IncludeMatchInfoHistoryH2hHomeBinding {
    private final FrameLayout rootView;
    public final FrameLayout flBar;
    public final ImageView ivBar;
    /**
     * These views are exposed as public final fields for direct access; bind is their only source.
     */
    public final AppCompatTextView tvValue;

    private IncludeMatchInfoHistoryH2hHomeBinding(FrameLayout rootView, FrameLayout flBar, ImageView ivBar, AppCompatTextView tvValue) {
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
     * Inflates without a parent, which leaves the root detached and without container layout
     * params.
     */
    public static IncludeMatchInfoHistoryH2hHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoHistoryH2hHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent only shapes the layout params, and
        // addView runs separately when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_match_info_history_h2h_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoHistoryH2hHomeBinding bind(View rootView) {
        // Because i is updated before each lookup, a missing view is named precisely: with flBar
        // present but ivBar absent, the exception names ivBar and tvValue is never searched.
        int i = R.id.flBar;
        FrameLayout flBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBar);
        if (flBar != null) {
            i = R.id.ivBar;
            ImageView ivBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBar);
            if (ivBar != null) {
                i = R.id.tvValue;
                AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvValue);
                if (tvValue != null) {
                    // The root is cast to FrameLayout, so this binding only works for a layout
                    // whose top element is a FrameLayout.
                    return new IncludeMatchInfoHistoryH2hHomeBinding((FrameLayout) rootView, flBar, ivBar, tvValue);
                }
            }
        }
        // Thrown as NullPointerException with the resource name of the first ID that could not be
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
