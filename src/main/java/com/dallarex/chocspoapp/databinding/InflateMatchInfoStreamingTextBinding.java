/*
 * Gives typed access to the inflate_match_info_streaming_text layout, whose root FrameLayout must
 * contain a child FrameLayout with id flLayer. inflate creates the layout, optionally adds it to a
 * parent, and then binds it. bind either returns both frames or throws.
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

public final class InflateMatchInfoStreamingTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLayer;

    private InflateMatchInfoStreamingTextBinding(@NonNull FrameLayout rootView,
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
    public static InflateMatchInfoStreamingTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflateMatchInfoStreamingTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does that, so a null parent with attachToParent
        // set throws NullPointerException.
        View root = inflater.inflate(R.layout.inflate_match_info_streaming_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InflateMatchInfoStreamingTextBinding bind(@NonNull View rootView) {
        // With only one required child, a plain null check stands in for a labeled block. The same
        // id name in other layouts does not matter, since the search is limited to this root.
        FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
        if (flLayer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.flLayer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with ClassCastException unless the root is a FrameLayout.
        return new InflateMatchInfoStreamingTextBinding((FrameLayout) rootView, flLayer);
    }
}
