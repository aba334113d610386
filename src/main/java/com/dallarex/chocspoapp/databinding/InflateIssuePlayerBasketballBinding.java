/*
 * Inflates or binds R.layout.inflate_issue_player_basketball, but exposes no view fields, so
 * callers can only reach the tree through getRoot(). The static inflate overloads create the tree,
 * and the bind overloads wrap an existing root. Each short overload inserts DataBindingUtil's
 * default component and defers to a longer one that passes this layout id to ViewDataBinding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateIssuePlayerBasketballBinding extends ViewDataBinding {
  /**
   * Only the component, root and field count are forwarded, because the layout has no views with
   * ids to store.
   */
  protected InflateIssuePlayerBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InflateIssuePlayerBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_basketball, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerBasketballBinding>inflateInternal(inflater, R.layout.inflate_issue_player_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssuePlayerBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_basketball, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerBasketballBinding>inflateInternal(inflater, R.layout.inflate_issue_player_basketball, null, false, component);
  }

  public static InflateIssuePlayerBasketballBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_issue_player_basketball layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateIssuePlayerBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields this binding type for the
    // inflate_issue_player_basketball id.
    return (InflateIssuePlayerBasketballBinding)bind(component, view, R.layout.inflate_issue_player_basketball);
  }
}
