/*
 * Binds the view_calculator_content layout, whose FrameLayout root holds one required
 * LinearLayout, llContainer. inflate creates the tree and bind checks that the id is present
 * before building the instance.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCalculatorContentBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * コンテンツを表示するエリア
     */
    @NonNull
    public final LinearLayout llContainer;

    private ViewCalculatorContentBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout llContainer
    ) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ViewCalculatorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalculatorContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, if given, only supplies layout params here; nothing is attached during
        // inflation.
        View root = inflater.inflate(R.layout.view_calculator_content, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalculatorContentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // With a single lookup, the only id that can be reported as missing is llContainer.
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new ViewCalculatorContentBinding((FrameLayout) rootView, llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
