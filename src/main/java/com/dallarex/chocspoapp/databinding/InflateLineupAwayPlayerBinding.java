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

/**
 * Binding for inflate_lineup_away_player: a uniform ImageView and name and number TextViews, all
 * non-null once built.
 */
public abstract class InflateLineupAwayPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUniform;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;


  /**
   * Name comes before number; both are TextView, so swapping them would still compile but fill the
   * wrong fields.
   */
  protected InflateLineupAwayPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUniform,
      TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these views stay fixed for the binding's lifetime.
    this.ivUniform = ivUniform;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static InflateLineupAwayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_lineup_away_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateLineupAwayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is not attached, whatever attachToRoot says.
    return ViewDataBinding.<InflateLineupAwayPlayerBinding>inflateInternal(inflater, R.layout.inflate_lineup_away_player, root, attachToRoot, component);
  }

  @NonNull
  public static InflateLineupAwayPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_lineup_away_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateLineupAwayPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateLineupAwayPlayerBinding>inflateInternal(inflater, R.layout.inflate_lineup_away_player, null, false, component);
  }

  public static InflateLineupAwayPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateLineupAwayPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own layout.
    return (InflateLineupAwayPlayerBinding)bind(component, view, R.layout.inflate_lineup_away_player);
  }
}
