/*
 * Gives typed access to the two image views of the inflate_banner layout, a banner image and a
 * layer image. It provides the usual inflate and bind entry points, each of which ends in a
 * ViewDataBinding helper called with this layout's resource id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLayer;

  /**
   * Both images arrive as ImageViews of the same type, so a subclass must pass the banner view
   * first and the layer view second. A swap would compile but attach the wrong views.
   */
  protected InflateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivLayer = ivLayer;
  }

  @NonNull
  public static InflateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateBannerBinding>inflateInternal(inflater, R.layout.inflate_banner, root, attachToRoot, component);
  }

  @NonNull
  public static InflateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's top view gets no layout parameters from a
    // container. The caller must attach it later.
    return ViewDataBinding.<InflateBannerBinding>inflateInternal(inflater, R.layout.inflate_banner, null, false, component);
  }

  public static InflateBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast back to InflateBannerBinding relies on the layout id selecting this binding class.
    // The view is expected to be the top view of an inflate_banner tree.
    return (InflateBannerBinding)bind(component, view, R.layout.inflate_banner);
  }
}
