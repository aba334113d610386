/*
 * Binds the view_calculator_header layout: a FrameLayout root with two LinearLayouts, llContainer
 * and llPrediction, and two AppCompatTextViews, tvMoney and tvRound. inflate builds the tree and
 * passes the root to bind. bind verifies the four ids in declaration order and then fills the
 * final fields. A successful bind therefore leaves no field null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCalculatorHeaderBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * コンテンツ
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llPrediction;

    /**
     * Declared as AppCompatTextView, so the layout must inflate that class or a subclass for
     * tvMoney and tvRound, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvRound;

    private ViewCalculatorHeaderBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout llContainer,
        @NonNull LinearLayout llPrediction,
        @NonNull AppCompatTextView tvMoney,
        @NonNull AppCompatTextView tvRound
    ) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.llPrediction = llPrediction;
        this.tvMoney = tvMoney;
        this.tvRound = tvRound;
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
    public static ViewCalculatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalculatorHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params; attaching is deferred to the check below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_calculator_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalculatorHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The first absent id ends the lookups. For example, a tree missing both tvMoney and
        // tvRound reports tvMoney, the third check.
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llPrediction;
            LinearLayout llPrediction = ViewBindings.findChildViewById(rootView, id);
            if (llPrediction == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRound;
            AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type surfaces only when all four ids
            // exist.
            return new ViewCalculatorHeaderBinding((FrameLayout) rootView, llContainer,
                llPrediction, tvMoney, tvRound);
        }
        // Reports the readable resource name of the id stored by the last lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
