/*
 * Exposes the eight views of the inflate_game_player layout, one ImageView and seven TextViews, as
 * typed final fields set once through the protected constructor. Static inflate factories create
 * the layout, optionally under a parent, and static bind factories attach to a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * ViewDataBinding with R.layout.inflate_game_player.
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

public abstract class InflateGamePlayerBinding extends ViewDataBinding {
  /**
   * The only ImageView; all the other fields are TextViews, which callers fill directly because no
   * variables are declared.
   */
  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSubst;

  @NonNull
  public final TextView tvYellow;

  protected InflateGamePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayer, TextView tvGoal, TextView tvName, TextView tvNo, TextView tvPosition,
      TextView tvRed, TextView tvSubst, TextView tvYellow) {
    // _localFieldCount is forwarded to ViewDataBinding, where it sizes the table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order matches the field order, so a caller must pass the views in that
    // sequence; views of the same type that are swapped still compile.
    this.ivLayer = ivLayer;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPosition = tvPosition;
    this.tvRed = tvRed;
    this.tvSubst = tvSubst;
    this.tvYellow = tvYellow;
  }

  @NonNull
  public static InflateGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates inflate_game_player and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<InflateGamePlayerBinding>inflateInternal(inflater, R.layout.inflate_game_player, root, attachToRoot, component);
  }

  @NonNull
  public static InflateGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateGamePlayerBinding>inflateInternal(inflater, R.layout.inflate_game_player, null, false, component);
  }

  public static InflateGamePlayerBinding bind(@NonNull View view) {
    // The view must come from inflate_game_player; the overload below casts the superclass result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGamePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateGamePlayerBinding)bind(component, view, R.layout.inflate_game_player);
  }
}
