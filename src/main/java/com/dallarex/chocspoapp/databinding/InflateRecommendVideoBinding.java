/*
 * Holds typed references to the ivLayer and ivThumbnail image views and the tvTitle text view of
 * the inflate_recommend_video layout, and offers static ways to get such an object. The inflate
 * overloads build a new view tree from that layout, while the bind overloads wrap a tree that
 * already exists; each overload without a component argument forwards DataBindingUtil's default
 * component to its sibling that takes one.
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

public abstract class InflateRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this after locating the three views, so callers reach them through final
   * fields instead of repeated findViewById lookups.
   */
  protected InflateRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayer, ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayer = ivLayer;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters and the
    // caller adds the view later.
    return ViewDataBinding.<InflateRecommendVideoBinding>inflateInternal(inflater, R.layout.inflate_recommend_video, root, attachToRoot, component);
  }

  @NonNull
  public static InflateRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateRecommendVideoBinding>inflateInternal(inflater, R.layout.inflate_recommend_video, null, false, component);
  }

  public static InflateRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateRecommendVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the inflate_recommend_video layout id, so the view should come
    // from that layout.
    return (InflateRecommendVideoBinding)bind(component, view, R.layout.inflate_recommend_video);
  }
}
