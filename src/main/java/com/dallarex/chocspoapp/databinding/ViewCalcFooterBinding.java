/*
 * Gives typed access to three views of the view_calc_footer layout and offers static factories
 * that either inflate that layout or recover the binding of a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload. That overload does the real work
 * through ViewDataBinding with R.layout.view_calc_footer. A subclass fills the final fields once
 * through the protected constructor, so callers read the views directly instead of looking them up
 * by id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewCalcFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLayer;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ViewCalcFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayer, LinearLayout llContainer, LinearLayout llLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.llLayer = llLayer;
  }

  @NonNull
  public static ViewCalcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, if given,
    // only supplies layout parameters for the top view.
    return ViewDataBinding.<ViewCalcFooterBinding>inflateInternal(inflater, R.layout.view_calc_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalcFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalcFooterBinding>inflateInternal(inflater, R.layout.view_calc_footer, null, false, component);
  }

  public static ViewCalcFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalcFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_calc_footer, since bind resolves
    // the binding class from that layout id.
    return (ViewCalcFooterBinding)bind(component, view, R.layout.view_calc_footer);
  }
}
