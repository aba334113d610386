/*
 * Binds the view_calculator_content_ex layout: a FrameLayout root with three required
 * LinearLayouts, llContainer, llExpect and llExpectContainer. inflate builds the tree and hands
 * the root to bind. bind checks the three ids in that order and then builds the instance, or
 * throws naming the first id it could not find.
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

public final class ViewCalculatorContentExBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * コンテンツを表示するエリア
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llExpect;

    @NonNull
    public final LinearLayout llExpectContainer;

    private ViewCalculatorContentExBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout llContainer,
        @NonNull LinearLayout llExpect,
        @NonNull LinearLayout llExpectContainer
    ) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.llExpect = llExpect;
        this.llExpectContainer = llExpectContainer;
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
    public static ViewCalculatorContentExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalculatorContentExBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating unattached lets the parent's LayoutParams apply while the add stays under the
        // caller's flag.
        View root = inflater.inflate(R.layout.view_calculator_content_ex, parent, false);
        // parent must be non-null on this path, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalculatorContentExBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // Order matters for the error: if both llExpect and llExpectContainer are missing, only
        // llExpect, checked second, is reported.
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llExpect;
            LinearLayout llExpect = ViewBindings.findChildViewById(rootView, id);
            if (llExpect == null) {
                break missingId;
            }

            id = R.id.llExpectContainer;
            LinearLayout llExpectContainer = ViewBindings.findChildViewById(rootView, id);
            if (llExpectContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root cast still requires a
            // FrameLayout.
            return new ViewCalculatorContentExBinding((FrameLayout) rootView, llContainer, llExpect,
                llExpectContainer);
        }
        // Converts the failed id to its resource name, and throws Resources.NotFoundException if
        // the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
