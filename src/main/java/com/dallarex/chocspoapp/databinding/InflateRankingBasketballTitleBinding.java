/*
 * Holds the basketball ranking title layout's LinearLayout container and its static factories. The
 * inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.inflate_ranking_basketball_title. The bind overloads wrap a view already inflated from
 * that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class InflateRankingBasketballTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    /**
     * llContainer is set once here and stays final, and the field count is handed to the
     * superclass unchanged.
     */
    protected InflateRankingBasketballTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static InflateRankingBasketballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBasketballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBasketballTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_basketball_title, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the result is not attached.
     */
    @NonNull
    public static InflateRankingBasketballTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBasketballTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBasketballTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_basketball_title, null, false, component);
    }

    /**
     * The view must come from the basketball title layout, and the binding that is found is cast
     * to this class.
     */
    public static InflateRankingBasketballTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRankingBasketballTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (InflateRankingBasketballTitleBinding)bind(component, view, R.layout.inflate_ranking_basketball_title);
    }
}
