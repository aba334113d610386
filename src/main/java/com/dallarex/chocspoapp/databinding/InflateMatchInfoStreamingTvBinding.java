/*
 * Gives typed access to the inflate_match_info_streaming_tv layout: a root FrameLayout and its
 * required child FrameLayout flLayer. The inflate overloads create the layout, add it to the
 * parent only on request, and finish in bind. bind throws if flLayer cannot be found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateMatchInfoStreamingTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLayer;

    private InflateMatchInfoStreamingTvBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flLayer) {
        this.rootView = rootView;
        this.flLayer = flLayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InflateMatchInfoStreamingTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root is unattached and gets no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflateMatchInfoStreamingTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.inflate_match_info_streaming_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InflateMatchInfoStreamingTvBinding bind(@NonNull View rootView) {
        // Only the view below this root is searched, so flLayer views in other inflated layouts
        // are never picked up.
        FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
        if (flLayer == null) {
            // The message names the id by its resource name, for example ending in
            // package:id/flLayer.
            String missingId = rootView.getResources().getResourceName(R.id.flLayer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new InflateMatchInfoStreamingTvBinding((FrameLayout) rootView, flLayer);
    }
}
