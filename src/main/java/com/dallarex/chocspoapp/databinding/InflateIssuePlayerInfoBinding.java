/*
 * Exposes the four TextViews of R.layout.inflate_issue_player_info, a name and three values, as
 * final fields set once in the constructor. The static inflate overloads create the view tree, and
 * the bind overloads wrap a root that was already inflated. The short overloads fill in
 * DataBindingUtil's default component and forward to the longer forms, which pass this layout id
 * to ViewDataBinding to inflate or bind.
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

public abstract class InflateIssuePlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * The views arrive in alphabetical field order, tvName and then tvValue1 to tvValue3. All four
   * are TextViews, so an out-of-order caller would compile but show each value in the wrong view.
   */
  protected InflateIssuePlayerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvValue1, TextView tvValue2,
      TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static InflateIssuePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set. Root only
    // provides layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_info, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerInfoBinding>inflateInternal(inflater, R.layout.inflate_issue_player_info, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssuePlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The longer overload receives a null root and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_info, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerInfoBinding>inflateInternal(inflater, R.layout.inflate_issue_player_info, null, false, component);
  }

  public static InflateIssuePlayerInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_issue_player_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateIssuePlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the cast assumes it is of
    // this type.
    return (InflateIssuePlayerInfoBinding)bind(component, view, R.layout.inflate_issue_player_info);
  }
}
