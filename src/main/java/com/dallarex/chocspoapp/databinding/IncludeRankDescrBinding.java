/*
 * Binds the include_rank_descr layout to eleven non-null fields: one LinearLayout and ten
 * TextViews. Instances come from two routes: inflating the layout through the static inflate
 * overloads, or calling bind on an existing root view. Both routes hand the layout id to
 * ViewDataBinding, which returns the binding object. The fields are final and assigned once in the
 * constructor, so a binding always refers to the same view tree.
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

public abstract class IncludeRankDescrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvHomeAway;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWin;

  /**
   * Arguments are stored in the order given. A subclass must pass the views in exactly this order,
   * because ten of them share the TextView type and a swap would compile without error.
   */
  protected IncludeRankDescrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayer, TextView tvDraw, TextView tvGain, TextView tvHomeAway, TextView tvLose,
      TextView tvLoss, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayer = llLayer;
    this.tvDraw = tvDraw;
    this.tvGain = tvGain;
    this.tvHomeAway = tvHomeAway;
    this.tvLose = tvLose;
    this.tvLoss = tvLoss;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWin = tvWin;
  }

  @NonNull
  public static IncludeRankDescrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankDescrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends layout parameters to the inflated root view, but
    // the caller must add the view to a parent itself.
    return ViewDataBinding.<IncludeRankDescrBinding>inflateInternal(inflater, R.layout.include_rank_descr, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRankDescrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankDescrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRankDescrBinding>inflateInternal(inflater, R.layout.include_rank_descr, null, false, component);
  }

  public static IncludeRankDescrBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload accepts a specific one instead.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRankDescrBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRankDescrBinding)bind(component, view, R.layout.include_rank_descr);
  }
}
