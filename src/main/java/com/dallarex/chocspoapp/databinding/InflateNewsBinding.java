/*
 * Gives typed access to the thumbnail, container, description, rank and subject views of the
 * inflate_news layout. Instances come from inflating the layout or from wrapping an existing view.
 * The overloads without a component forward using DataBindingUtil.getDefaultComponent(). The
 * overloads with one call ViewDataBinding with R.layout.inflate_news and cast the returned
 * binding, so every factory shares those two base-class paths.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

@SuppressWarnings("unchecked")
public abstract class InflateNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final LinearLayout llLayer;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvSubject;

    /**
     * Views are stored in final fields once, in field-name order; three TextView parameters sit
     * side by side, so their order decides which view each field names.
     */
    protected InflateNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumbnail
        , LinearLayout llLayer
        , TextView tvDescription
        , TextView tvRank
        , TextView tvSubject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.llLayer = llLayer;
        this.tvDescription = tvDescription;
        this.tvRank = tvRank;
        this.tvSubject = tvSubject;
    }

    @NonNull
    public static InflateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateNewsBinding>inflateInternal(inflater, R.layout.inflate_news, root, attachToRoot, component);
    }
    @NonNull
    public static InflateNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root and its top-level
        // layout params are not applied.
        return ViewDataBinding.<InflateNewsBinding>inflateInternal(inflater, R.layout.inflate_news, null, false, component);
    }

    @NonNull
    public static InflateNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflate_news hierarchy for the cast to this binding to
        // succeed.
        return (InflateNewsBinding)bind(component, view, R.layout.inflate_news);
    }
}
