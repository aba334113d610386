/*
 * Holds three non-null TextViews from the include_game_result layout and offers the usual ways to
 * obtain them: inflate a new tree, or bind one already inflated. Each public overload ends in a
 * ViewDataBinding call that takes R.layout.include_game_result, so a subclass supplies the actual
 * views through the protected constructor.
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

public abstract class IncludeGameResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The views arrive in the order tvCenter, tvLeft, tvRight and are stored unchanged. All three
   * share the TextView type, so a swapped argument would still compile.
   */
  protected IncludeGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenter, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static IncludeGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGameResultBinding>inflateInternal(inflater, R.layout.include_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGameResultBinding>inflateInternal(inflater, R.layout.include_game_result, null, false, component);
  }

  public static IncludeGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_game_result tree for the cast to this type
    // to hold.
    return (IncludeGameResultBinding)bind(component, view, R.layout.include_game_result);
  }
}
