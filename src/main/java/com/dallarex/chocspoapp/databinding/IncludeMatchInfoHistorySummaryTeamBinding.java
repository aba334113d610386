/*
 * Binds the include_match_info_history_summary_team layout, exposing a circular team logo, a mark
 * text, ranking, score and team-name texts, and a layer container. Unlike the other fields, the
 * layer is not looked up: the root view itself serves as the layer. inflate builds the layout and
 * forwards its root to bind, which resolves the remaining five children and throws if one is
 * absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class IncludeMatchInfoHistorySummaryTeamBinding {
    private final FrameLayout rootView;
    /**
     * Points to the same FrameLayout object as rootView, because bind passes the root for both.
     */
    public final FrameLayout flLayer;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the layout's view with this ID
     * must be of that type for the cast in bind.
     */
    public final CircleImageView ivTeamLogo;
    /**
     * A plain TextView, unlike the AppCompatTextView fields around it.
     */
    public final TextView tvMark;
    public final AppCompatTextView tvRanking;
    public final AppCompatTextView tvScore;
    public final AppCompatTextView tvTeamName;

    private IncludeMatchInfoHistorySummaryTeamBinding(FrameLayout rootView, FrameLayout flLayer, CircleImageView ivTeamLogo, TextView tvMark, AppCompatTextView tvRanking, AppCompatTextView tvScore, AppCompatTextView tvTeamName) {
        this.rootView = rootView;
        this.flLayer = flLayer;
        this.ivTeamLogo = ivTeamLogo;
        this.tvMark = tvMark;
        this.tvRanking = tvRanking;
        this.tvScore = tvScore;
        this.tvTeamName = tvTeamName;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static IncludeMatchInfoHistorySummaryTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMatchInfoHistorySummaryTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params to the inflater; attaching is done by addView below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_match_info_history_summary_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMatchInfoHistorySummaryTeamBinding bind(View rootView) {
        // The root is cast straight to FrameLayout and used as flLayer, so flLayer can never be
        // reported missing; a non-FrameLayout root fails with a ClassCastException before any
        // lookup.
        FrameLayout flLayer = (FrameLayout) rootView;
        // The lookups run ivTeamLogo, tvMark, tvRanking, tvScore, tvTeamName, with i kept equal to
        // the ID being searched.
        int i = R.id.ivTeamLogo;
        CircleImageView ivTeamLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivTeamLogo);
        if (ivTeamLogo != null) {
            i = R.id.tvMark;
            TextView tvMark = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMark);
            if (tvMark != null) {
                i = R.id.tvRanking;
                AppCompatTextView tvRanking = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRanking);
                if (tvRanking != null) {
                    i = R.id.tvScore;
                    AppCompatTextView tvScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                    if (tvScore != null) {
                        i = R.id.tvTeamName;
                        AppCompatTextView tvTeamName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTeamName);
                        if (tvTeamName != null) {
                            // flLayer is passed twice, filling both the private rootView and the
                            // public flLayer field.
                            return new IncludeMatchInfoHistorySummaryTeamBinding(flLayer, flLayer, ivTeamLogo, tvMark, tvRanking, tvScore, tvTeamName);
                        }
                    }
                }
            }
        }
        // Names the first of the five looked-up IDs that returned null; an absent layer cannot
        // reach this line because the layer was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
