/*
 * Holds the baseball ranking title layout's LinearLayout container and the static ways to get one.
 * The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.inflate_ranking_baseball_title. The bind overloads wrap an existing view of that
 * layout. Overloads without a component argument pass the default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateRankingBaseballTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    /**
     * The container view is stored once in a final field, and _localFieldCount goes straight to
     * the superclass.
     */
    protected InflateRankingBaseballTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static InflateRankingBaseballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBaseballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBaseballTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_baseball_title, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is returned unattached.
     */
    @NonNull
    public static InflateRankingBaseballTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBaseballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBaseballTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_baseball_title, null, false, component);
    }

    /**
     * The view must have been inflated from the title layout, and the result is cast to this type.
     */
    public static InflateRankingBaseballTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRankingBaseballTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (InflateRankingBaseballTitleBinding)bind(component, view, R.layout.inflate_ranking_baseball_title);
    }
}
