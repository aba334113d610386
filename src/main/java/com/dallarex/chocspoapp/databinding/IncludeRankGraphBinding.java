/*
 * Gives non-null handles to an ImageView and two TextViews inside the include_rank_graph layout.
 * The static methods either inflate that layout or bind an existing view. The shorter overloads
 * supply DataBindingUtil's default component before delegating. A subclass provides the views to
 * the protected constructor, which stores them in final fields.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class IncludeRankGraphBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected IncludeRankGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBar, TextView tvCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBar = ivBar;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  @NonNull
  public static IncludeRankGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRankGraphBinding>inflateInternal(inflater, R.layout.include_rank_graph, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRankGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root's layout attributes are
    // not applied until it is added somewhere.
    return ViewDataBinding.<IncludeRankGraphBinding>inflateInternal(inflater, R.layout.include_rank_graph, null, false, component);
  }

  public static IncludeRankGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRankGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from include_rank_graph instead of creating a new one.
    return (IncludeRankGraphBinding)bind(component, view, R.layout.include_rank_graph);
  }
}
