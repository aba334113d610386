/*
 * Gives typed access to the inflate_match_info_recents_result_item layout: a LinearLayout and the
 * tvDraw, tvLoss, tvMatch and tvWon text views. inflate creates the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind finds each child in turn and returns an instance
 * only if all five exist. Otherwise it throws a NullPointerException naming the first child that
 * is absent.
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

public final class InflateMatchInfoRecentsResultItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llLayer;

    @NonNull
    public final AppCompatTextView tvDraw;

    @NonNull
    public final AppCompatTextView tvLoss;

    @NonNull
    public final AppCompatTextView tvMatch;

    @NonNull
    public final AppCompatTextView tvWon;

    private InflateMatchInfoRecentsResultItemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvDraw,
            @NonNull AppCompatTextView tvLoss, @NonNull AppCompatTextView tvMatch,
            @NonNull AppCompatTextView tvWon) {
        this.rootView = rootView;
        this.llLayer = llLayer;
        this.tvDraw = tvDraw;
        this.tvLoss = tvLoss;
        this.tvMatch = tvMatch;
        this.tvWon = tvWon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InflateMatchInfoRecentsResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is detached and receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflateMatchInfoRecentsResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. The addView call below does that when
        // asked, and it requires a non-null parent at that point.
        View root = inflater.inflate(R.layout.inflate_match_info_recents_result_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InflateMatchInfoRecentsResultItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Checks run in the order llLayer, tvDraw, tvLoss, tvMatch, tvWon. A break on the first
        // failure skips the rest, so only one missing id is ever reported.
        missingId: {
            id = R.id.llLayer;
            LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
            if (llLayer == null) {
                break missingId;
            }

            id = R.id.tvDraw;
            // The result is cast to AppCompatTextView on assignment, so a view with this id but
            // another class fails with ClassCastException rather than a missing-view error.
            AppCompatTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvDraw == null) {
                break missingId;
            }

            id = R.id.tvLoss;
            AppCompatTextView tvLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvLoss == null) {
                break missingId;
            }

            id = R.id.tvMatch;
            AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            id = R.id.tvWon;
            AppCompatTextView tvWon = ViewBindings.findChildViewById(rootView, id);
            if (tvWon == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which the layout's top view must be.
            return new InflateMatchInfoRecentsResultItemBinding((FrameLayout) rootView, llLayer,
                    tvDraw, tvLoss, tvMatch, tvWon);
        }
        // id is left at the failed lookup. For example, if only tvMatch is absent, the message
        // ends with the package:id/tvMatch name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
