/*
 * Gives typed access to the thumbnail, container and subject views of the inflate_main_simple_news
 * layout. Instances come from inflating that layout or from wrapping a view already inflated from
 * it. The component-free overloads forward with DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component hand the layout id to ViewDataBinding and cast what comes back.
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
public abstract class InflateMainSimpleNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final LinearLayout llLayer;
    @NonNull
    public final TextView tvSubject;

    /**
     * Arguments follow field-name order and each is stored once in a final field, so callers read
     * the views directly without any lookup by id.
     */
    protected InflateMainSimpleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumbnail
        , LinearLayout llLayer
        , TextView tvSubject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.llLayer = llLayer;
        this.tvSubject = tvSubject;
    }

    @NonNull
    public static InflateMainSimpleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainSimpleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateMainSimpleNewsBinding>inflateInternal(inflater, R.layout.inflate_main_simple_news, root, attachToRoot, component);
    }
    @NonNull
    public static InflateMainSimpleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainSimpleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached hierarchy that the caller must
        // add to a container itself.
        return ViewDataBinding.<InflateMainSimpleNewsBinding>inflateInternal(inflater, R.layout.inflate_main_simple_news, null, false, component);
    }

    @NonNull
    public static InflateMainSimpleNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMainSimpleNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view that is the root of the inflate_main_simple_news layout gives a binding this
        // cast accepts.
        return (InflateMainSimpleNewsBinding)bind(component, view, R.layout.inflate_main_simple_news);
    }
}
