/*
 * Binds an information card layout with an image, a layer image, a line image, a RelativeLayout
 * layer and title and description texts. The static inflate and bind methods resolve
 * R.layout.inflate_info and return the concrete binding, which passes these views to the protected
 * constructor once it has located them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Abstract; only the subclass knows where each view sits in the inflated tree.
 */
@SuppressWarnings("unchecked")
public abstract class InflateInfoBinding extends ViewDataBinding {
  /**
   * ivImage, ivLayer and ivLine are separate ImageViews, so images must be set on the specific
   * field wanted.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found in the inflated tree; _localFieldCount reserves observable slots in
   * the base class.
   */
  protected InflateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivLayer, ImageView ivLine, RelativeLayout rlLayer,
      TextView tvDescr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLayer = ivLayer;
    this.ivLine = ivLine;
    this.rlLayer = rlLayer;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; root provides LayoutParams even when attachToRoot is
   * false.
   */
  public static InflateInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflateInfoBinding>inflateInternal(inflater, R.layout.inflate_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until it is attached.
   */
  public static InflateInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflateInfoBinding>inflateInternal(inflater, R.layout.inflate_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from inflate_info.
   */
  public static InflateInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateInfoBinding bind(View view, Object component) {
    return (InflateInfoBinding)bind(component, view, R.layout.inflate_info);
  }
}
