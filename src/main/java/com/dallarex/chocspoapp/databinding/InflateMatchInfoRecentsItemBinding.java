/*
 * Gives typed access to the seven required children of the inflate_match_info_recents_item layout:
 * a LinearLayout and six AppCompatTextViews. inflate creates the layout, optionally adds it to a
 * parent, and returns bind's result. bind checks the children in a fixed order and builds the
 * instance only when every one is present. A missing child ends binding with a
 * NullPointerException carrying its resource name. All fields are final and point into the same
 * view tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateMatchInfoRecentsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llLayer;

    @NonNull
    public final AppCompatTextView tvAway;

    @NonNull
    public final AppCompatTextView tvAwayScore;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvHome;

    @NonNull
    public final AppCompatTextView tvHomeScore;

    @NonNull
    public final AppCompatTextView tvResult;

    private InflateMatchInfoRecentsItemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvAway,
            @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvHomeScore,
            @NonNull AppCompatTextView tvResult) {
        this.rootView = rootView;
        this.llLayer = llLayer;
        this.tvAway = tvAway;
        this.tvAwayScore = tvAwayScore;
        this.tvDate = tvDate;
        this.tvHome = tvHome;
        this.tvHomeScore = tvHomeScore;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InflateMatchInfoRecentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflateMatchInfoRecentsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching. addView below does that instead and
        // throws NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.inflate_match_info_recents_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InflateMatchInfoRecentsItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets every failed lookup leave through one shared throw. Lookups run
        // llLayer, tvAway, tvAwayScore, tvDate, tvHome, tvHomeScore, tvResult, and once one is
        // missing the later ids are never looked up.
        missingId: {
            id = R.id.llLayer;
            // The found view is cast to the declared type on assignment. A view with this id but
            // of another class throws ClassCastException here instead of being reported as
            // missing.
            LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
            if (llLayer == null) {
                break missingId;
            }

            id = R.id.tvAway;
            AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvAwayScore;
            AppCompatTextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayScore == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHome;
            AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvHomeScore;
            AppCompatTextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScore == null) {
                break missingId;
            }

            id = R.id.tvResult;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout, so the layout's top view must be one.
            return new InflateMatchInfoRecentsItemBinding((FrameLayout) rootView, llLayer, tvAway,
                    tvAwayScore, tvDate, tvHome, tvHomeScore, tvResult);
        }
        // id still holds the id whose lookup failed. For example, with tvDate absent the message
        // reads "Missing required view with ID: " followed by the package:id/tvDate name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
