/*
 * Wraps an inflated view_main_predict layout in one object that holds typed references to its
 * twelve required child views, three of which are nested tab bindings built on included layouts.
 * The inflate overloads create the layout and pass the new root to bind, or callers can call bind
 * directly on a root they already have. bind looks up every id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set. The root itself must be a FrameLayout, because bind casts it to one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_main_predict layout.
 */
public final class ViewMainPredictBinding {
    /**
     * The same view that was passed to bind, held as a FrameLayout, and returned by both
     * getRootView and getRoot.
     */
    private final FrameLayout rootView;

    public final FrameLayout flAlarm;
    public final FrameLayout flContainer;
    public final FrameLayout flGnb;
    public final FrameLayout flHelp;
    public final FrameLayout flRefresh;
    public final FrameLayout flTooltip;
    public final ImageView ivNew;
    /**
     * Each tab field is its own IncludePredictionsTabBinding, bound to a different included root
     * view, so the views inside each tab are reached through these objects rather than by id on
     * this root.
     */
    public final IncludePredictionsTabBinding layoutTabLeague;
    public final IncludePredictionsTabBinding layoutTabProto;
    public final IncludePredictionsTabBinding layoutTabToto;
    public final TextView tvCount;
    public final TextView tvTooltip;

    /**
     * Private so that instances only come from bind, which has already confirmed that every
     * argument is non-null.
     */
    private ViewMainPredictBinding(
            FrameLayout rootView,
            FrameLayout flAlarm,
            FrameLayout flContainer,
            FrameLayout flGnb,
            FrameLayout flHelp,
            FrameLayout flRefresh,
            FrameLayout flTooltip,
            ImageView ivNew,
            IncludePredictionsTabBinding layoutTabLeague,
            IncludePredictionsTabBinding layoutTabProto,
            IncludePredictionsTabBinding layoutTabToto,
            TextView tvCount,
            TextView tvTooltip
    ) {
        this.rootView = rootView;
        this.flAlarm = flAlarm;
        this.flContainer = flContainer;
        this.flGnb = flGnb;
        this.flHelp = flHelp;
        this.flRefresh = flRefresh;
        this.flTooltip = flTooltip;
        this.ivNew = ivNew;
        this.layoutTabLeague = layoutTabLeague;
        this.layoutTabProto = layoutTabProto;
        this.layoutTabToto = layoutTabToto;
        this.tvCount = tvCount;
        this.tvTooltip = tvTooltip;
    }

    /**
     * viewId is reassigned before each lookup, so a failure reports exactly the id just searched.
     * Lookups run in the order shown, so if flHelp and tvCount are both absent the error names
     * flHelp. If a view is found under the right id but is the wrong class, the cast throws
     * ClassCastException instead.
     */
    public static ViewMainPredictBinding bind(View rootView) {
        int viewId = R.id.flAlarm;
        FrameLayout flAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flAlarm == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flContainer;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flContainer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flGnb;
        FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flGnb == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flHelp;
        FrameLayout flHelp = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flHelp == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flRefresh;
        FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flRefresh == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flTooltip;
        FrameLayout flTooltip = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flTooltip == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivNew;
        ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivNew == null) {
            return missingId(rootView, viewId);
        }

        // For an included layout only its root view is looked up here, and the views inside it are
        // left to IncludePredictionsTabBinding.bind on that view.
        viewId = R.id.layout_tab_league;
        View layoutTabLeagueView = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutTabLeagueView == null) {
            return missingId(rootView, viewId);
        }
        IncludePredictionsTabBinding layoutTabLeague = IncludePredictionsTabBinding.bind(layoutTabLeagueView);

        viewId = R.id.layout_tab_proto;
        View layoutTabProtoView = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutTabProtoView == null) {
            return missingId(rootView, viewId);
        }
        IncludePredictionsTabBinding layoutTabProto = IncludePredictionsTabBinding.bind(layoutTabProtoView);

        viewId = R.id.layout_tab_toto;
        View layoutTabTotoView = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutTabTotoView == null) {
            return missingId(rootView, viewId);
        }
        IncludePredictionsTabBinding layoutTabToto = IncludePredictionsTabBinding.bind(layoutTabTotoView);

        viewId = R.id.tvCount;
        TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvCount == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvTooltip;
        TextView tvTooltip = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTooltip == null) {
            return missingId(rootView, viewId);
        }

        // The root is cast only after every child id has been found, so a root that is not a
        // FrameLayout fails here with ClassCastException.
        return new ViewMainPredictBinding(
                (FrameLayout) rootView,
                flAlarm,
                flContainer,
                flGnb,
                flHelp,
                flRefresh,
                flTooltip,
                ivNew,
                layoutTabLeague,
                layoutTabProto,
                layoutTabToto,
                tvCount,
                tvTooltip
        );
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent ViewGroup and is not
     * attached to anything.
     */
    public static ViewMainPredictBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can supply layout params, while attachToRoot
     * stays false so that inflate returns the layout's own root. Attaching is then done separately
     * with addView. If attachToParent is true, parent must not be null, or addView throws
     * NullPointerException.
     */
    public static ViewMainPredictBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_main_predict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Declared to return the binding type only so that bind can write return missingId(...); it
     * never returns and always throws. getResourceName gives the full name in package:type/entry
     * form, such as one ending in id/flHelp, instead of the raw integer.
     */
    private static ViewMainPredictBinding missingId(View rootView, int id) {
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
