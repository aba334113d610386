/*
 * Binds a highlight list item made of two circular team logos, a layer container and three texts
 * for date and league, source and team. The static inflate and bind methods resolve
 * R.layout.inflate_highlight_item and return the concrete binding,
 * InflateHighlightItemBindingImpl, which fills these fields from the inflated tree.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that view lookup lives in the subclass; callers use only the public fields and
 * factories.
 */
@SuppressWarnings("unchecked")
public abstract class InflateHighlightItemBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the hdodenhof library; both logos use it, so image loading into
   * them goes through that view's ImageView behaviour.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDateLeague;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTeam;

  /**
   * Views arrive already located; the subclass passes a local field count of 0 because nothing in
   * this layout is observed.
   */
  protected InflateHighlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAwayLogo, CircleImageView ivHomeLogo,
      LinearLayout llLayer, TextView tvDateLeague, TextView tvSource, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.llLayer = llLayer;
    this.tvDateLeague = tvDateLeague;
    this.tvSource = tvSource;
    this.tvTeam = tvTeam;
  }

  /**
   * When attachToRoot is false, root is still used for LayoutParams, which suits list adapters
   * that attach the row later.
   */
  public static InflateHighlightItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflateHighlightItemBinding>inflateInternal(inflater, R.layout.inflate_highlight_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so top-level layout_ attributes of the item are not applied until
   * it is added to one.
   */
  public static InflateHighlightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflateHighlightItemBinding>inflateInternal(inflater, R.layout.inflate_highlight_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from inflate_highlight_item, for example a recycled item view.
   */
  public static InflateHighlightItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightItemBinding bind(View view, Object component) {
    return (InflateHighlightItemBinding)bind(component, view, R.layout.inflate_highlight_item);
  }
}
