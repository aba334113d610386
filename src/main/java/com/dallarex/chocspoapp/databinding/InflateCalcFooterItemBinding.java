/*
 * Binds the inflate_calc_footer_item layout, exposing four text views named for rank, live vote,
 * expected vote and expected prize. Inflating creates a fresh tree and binding, while binding
 * wraps an existing tree. Both routes go through ViewDataBinding with this layout's resource id,
 * and the short forms add the default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateCalcFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpectPrize;

  @NonNull
  public final TextView tvExpectVote;

  @NonNull
  public final TextView tvLiveVote;

  @NonNull
  public final TextView tvRank;

  /**
   * All four views are TextViews and are taken in alphabetical order of their field names:
   * expectPrize, expectVote, liveVote, rank. A subclass that passes them in a different order
   * would still compile but put values in the wrong labels.
   */
  protected InflateCalcFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExpectPrize, TextView tvExpectVote, TextView tvLiveVote,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpectPrize = tvExpectPrize;
    this.tvExpectVote = tvExpectVote;
    this.tvLiveVote = tvLiveVote;
    this.tvRank = tvRank;
  }

  @NonNull
  public static InflateCalcFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual work. The other inflate forms reach it, or its
    // root-less sibling, after looking up the default component.
    return ViewDataBinding.<InflateCalcFooterItemBinding>inflateInternal(inflater, R.layout.inflate_calc_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCalcFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCalcFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateCalcFooterItemBinding>inflateInternal(inflater, R.layout.inflate_calc_footer_item, null, false, component);
  }

  public static InflateCalcFooterItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from inflate_calc_footer_item, without inflating it
    // again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCalcFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateCalcFooterItemBinding)bind(component, view, R.layout.inflate_calc_footer_item);
  }
}
