/*
 * Gives typed access to the two views of the inflate_main_recommend_news layout and builds
 * instances either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument delegates to its twin with
 * DataBindingUtil.getDefaultComponent(). That twin passes the layout id to ViewDataBinding and
 * casts the result to this type.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

@SuppressWarnings("unchecked")
public abstract class InflateMainRecommendNewsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayer;
    @NonNull
    public final TextView tvNews;

    /**
     * Views arrive already located in the inflated hierarchy and are stored once; _localFieldCount
     * tells the base class how many observable fields a subclass tracks.
     */
    protected InflateMainRecommendNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLayer
        , TextView tvNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayer = llLayer;
        this.tvNews = tvNews;
    }

    @NonNull
    public static InflateMainRecommendNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainRecommendNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateMainRecommendNewsBinding>inflateInternal(inflater, R.layout.inflate_main_recommend_news, root, attachToRoot, component);
    }
    @NonNull
    public static InflateMainRecommendNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainRecommendNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned hierarchy is detached and has no parent
        // layout params.
        return ViewDataBinding.<InflateMainRecommendNewsBinding>inflateInternal(inflater, R.layout.inflate_main_recommend_news, null, false, component);
    }

    @NonNull
    public static InflateMainRecommendNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainRecommendNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflate_main_recommend_news hierarchy for the cast to
        // this type to hold.
        return (InflateMainRecommendNewsBinding)bind(component, view, R.layout.inflate_main_recommend_news);
    }
}
