/*
 * Binds the view_filter layout: a FrameLayout root holding two HorizontalScrollViews, categoryView
 * and dateView, two FrameLayouts, flCalendar and flLive, and two LinearLayouts, llCategory and
 * llDate. inflate builds the tree and passes its root to bind. bind checks all six ids in order
 * and either returns a fully populated instance or throws naming the first missing id. The
 * references are final, so a binding stays tied to the tree it came from.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ViewFilterBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * カテゴリーエリア
     */
    @NonNull
    public final HorizontalScrollView categoryView;

    /**
     * 日付表示エリア
     */
    @NonNull
    public final HorizontalScrollView dateView;

    /**
     * flCalendar and flLive are FrameLayouts; bind assigns them by type, so the layout must
     * inflate FrameLayout or a subclass for these ids.
     */
    @NonNull
    public final FrameLayout flCalendar;

    @NonNull
    public final FrameLayout flLive;

    /**
     * llCategory and llDate are looked up separately from the scroll views, so each must carry its
     * own id in the layout.
     */
    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llDate;

    private ViewFilterBinding(
        @NonNull FrameLayout rootView,
        @NonNull HorizontalScrollView categoryView,
        @NonNull HorizontalScrollView dateView,
        @NonNull FrameLayout flCalendar,
        @NonNull FrameLayout flLive,
        @NonNull LinearLayout llCategory,
        @NonNull LinearLayout llDate
    ) {
        this.rootView = rootView;
        this.categoryView = categoryView;
        this.dateView = dateView;
        this.flCalendar = flCalendar;
        this.flLive = flLive;
        this.llCategory = llCategory;
        this.llDate = llDate;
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
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_filter, parent, false);
        // A true flag with a null parent throws at addView, so parent is required on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The scroll views are checked first, then the FrameLayouts, then the LinearLayouts. A
        // tree lacking flLive and llDate reports flLive, the fourth lookup.
        missingId: {
            id = R.id.categoryView;
            HorizontalScrollView categoryView = ViewBindings.findChildViewById(rootView, id);
            if (categoryView == null) {
                break missingId;
            }

            id = R.id.dateView;
            HorizontalScrollView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.flCalendar;
            FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
            if (flCalendar == null) {
                break missingId;
            }

            id = R.id.flLive;
            FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
            if (flLive == null) {
                break missingId;
            }

            id = R.id.llCategory;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must still be a FrameLayout for
            // the cast.
            return new ViewFilterBinding(
                (FrameLayout) rootView,
                categoryView,
                dateView,
                flCalendar,
                flLive,
                llCategory,
                llDate
            );
        }
        // getResourceName maps the failed id to a package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
