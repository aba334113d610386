/*
 * Exposes the three text views of the infalte_gameinfo_text layout, named for a title, a home
 * value and an away value. Callers get the binding through inflate, which creates the view tree,
 * or through bind, which attaches to a tree inflated elsewhere. Both paths pass this layout's
 * resource id to ViewDataBinding.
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

public abstract class InfalteGameinfoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be passed in the order away, home, title. All three are TextViews, so swapping
   * two of them would still compile but would wire the wrong labels.
   */
  protected InfalteGameinfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAway, TextView tvHome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InfalteGameinfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfalteGameinfoTextBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_text, root, attachToRoot, component);
  }

  @NonNull
  public static InfalteGameinfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so a component registered with
    // DataBindingUtil.setDefaultComponent reaches the binding. It is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfalteGameinfoTextBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_text, null, false, component);
  }

  public static InfalteGameinfoTextBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as inflate, but for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfalteGameinfoTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfalteGameinfoTextBinding)bind(component, view, R.layout.infalte_gameinfo_text);
  }
}
