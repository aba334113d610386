/*
 * Wraps an inflated view_market_footer layout in one object holding typed references to its nine
 * required children: a LinearLayout and eight text views. inflate creates the layout and passes
 * its root to bind, which looks up each id in turn and throws a NullPointerException naming the
 * first absent id, so a returned binding has no null fields. The root must be a FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_market_footer layout.
 */
public final class ViewMarketFooterBinding {
    /**
     * The view passed to bind, cast to FrameLayout; both getRootView and getRoot return it.
     */
    private final FrameLayout rootView;

    public final LinearLayout llFooter;
    public final AppCompatTextView tvCorpInfo;
    public final AppCompatTextView tvCorpInfoDetail;
    public final AppCompatTextView tvInquire;
    public final AppCompatTextView tvLicense;
    public final AppCompatTextView tvPolicy;
    public final AppCompatTextView tvPrivacy;
    /**
     * tvUseGuide is the only plain TextView here, and the other seven labels are
     * AppCompatTextView. Each found view must match its declared class, or the cast in bind throws
     * ClassCastException.
     */
    public final TextView tvUseGuide;
    public final AppCompatTextView tvUseGuideDetail;

    /**
     * Private so that instances only come from bind, after every view has been checked for null.
     */
    private ViewMarketFooterBinding(
            FrameLayout rootView,
            LinearLayout llFooter,
            AppCompatTextView tvCorpInfo,
            AppCompatTextView tvCorpInfoDetail,
            AppCompatTextView tvInquire,
            AppCompatTextView tvLicense,
            AppCompatTextView tvPolicy,
            AppCompatTextView tvPrivacy,
            TextView tvUseGuide,
            AppCompatTextView tvUseGuideDetail
    ) {
        this.rootView = rootView;
        this.llFooter = llFooter;
        this.tvCorpInfo = tvCorpInfo;
        this.tvCorpInfoDetail = tvCorpInfoDetail;
        this.tvInquire = tvInquire;
        this.tvLicense = tvLicense;
        this.tvPolicy = tvPolicy;
        this.tvPrivacy = tvPrivacy;
        this.tvUseGuide = tvUseGuide;
        this.tvUseGuideDetail = tvUseGuideDetail;
    }

    /**
     * Ids are searched in the order shown, and bind stops at the first miss. If tvInquire and
     * tvPrivacy are both absent, only tvInquire is reported.
     */
    public static ViewMarketFooterBinding bind(View rootView) {
        int viewId = R.id.llFooter;
        LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (llFooter == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvCorpInfo;
        AppCompatTextView tvCorpInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvCorpInfo == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvCorpInfoDetail;
        AppCompatTextView tvCorpInfoDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvCorpInfoDetail == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvInquire;
        AppCompatTextView tvInquire = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvInquire == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvLicense;
        AppCompatTextView tvLicense = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvLicense == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvPolicy;
        AppCompatTextView tvPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvPolicy == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvPrivacy;
        AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvPrivacy == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvUseGuide;
        TextView tvUseGuide = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvUseGuide == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvUseGuideDetail;
        AppCompatTextView tvUseGuideDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvUseGuideDetail == null) {
            return missingId(rootView, viewId);
        }

        // The root is cast only after all children are found, so a root that is not a FrameLayout
        // fails here.
        return new ViewMarketFooterBinding(
                (FrameLayout) rootView,
                llFooter,
                tvCorpInfo,
                tvCorpInfoDetail,
                tvInquire,
                tvLicense,
                tvPolicy,
                tvPrivacy,
                tvUseGuide,
                tvUseGuideDetail
        );
    }

    /**
     * Uses a null parent, so the root gets no parent-generated layout params and stays unattached.
     */
    public static ViewMarketFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and attaching is done afterwards by
     * addView. With attachToParent true, a null parent makes addView throw NullPointerException.
     */
    public static ViewMarketFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_market_footer, parent, false);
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
     * Its return type exists only so that bind can write return missingId(...); it always throws,
     * with the full resource name from getResourceName in the message.
     */
    private static ViewMarketFooterBinding missingId(View rootView, int id) {
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
