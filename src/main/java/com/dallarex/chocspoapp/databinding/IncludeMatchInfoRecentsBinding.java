/*
 * Binds the include_match_info_recents layout, exposing a LinearLayout container and a title
 * TextView. inflate builds the layout and hands its root to bind, and bind can also wrap an
 * already inflated view. Both children must be present; bind throws, naming the first one it
 * cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeMatchInfoRecentsBinding {
    private final FrameLayout rootView;
    /**
     * Container inside the root where other code can place or read child views.
     */
    public final LinearLayout llContainer;
    public final TextView tvTitle;

    private IncludeMatchInfoRecentsBinding(FrameLayout rootView, LinearLayout llContainer, TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without a parent, leaving the root detached.
     */
    public static IncludeMatchInfoRecentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoRecentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_match_info_recents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoRecentsBinding bind(View rootView) {
        // llContainer is checked before tvTitle, and i records which one was being searched.
        int i = R.id.llContainer;
        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
        if (llContainer != null) {
            i = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
                // Requires the layout's root to be a FrameLayout for the cast.
                return new IncludeMatchInfoRecentsBinding((FrameLayout) rootView, llContainer, tvTitle);
            }
        }
        // Names llContainer if it is absent, otherwise tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
