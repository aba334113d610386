/*
 * Holds typed references to the two Buttons and the LinearLayout of
 * R.layout.inflate_issue_player_baseball. The fields are final and are filled once by the
 * constructor. Instances come either from the static inflate overloads, which create the tree, or
 * from the bind overloads, which wrap an existing root. The short overloads supply
 * DataBindingUtil's default component and delegate to the longer ones, which hand this layout id
 * to ViewDataBinding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InflateIssuePlayerBaseballBinding extends ViewDataBinding {
  @NonNull
  public final Button btBatter;

  @NonNull
  public final Button btPitcher;

  @NonNull
  public final LinearLayout llPlayer;

  /**
   * The parameters run in alphabetical field order, btBatter, btPitcher and then llPlayer. Both
   * buttons share a type, so swapping them would compile but attach click handling or text to the
   * wrong button.
   */
  protected InflateIssuePlayerBaseballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBatter, Button btPitcher, LinearLayout llPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBatter = btBatter;
    this.btPitcher = btPitcher;
    this.llPlayer = llPlayer;
  }

  @NonNull
  public static InflateIssuePlayerBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_baseball, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerBaseballBinding>inflateInternal(inflater, R.layout.inflate_issue_player_baseball, root, attachToRoot, component);
  }

  @NonNull
  public static InflateIssuePlayerBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is null and attachToRoot is false, so the result is detached and must be added to a
    // parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_issue_player_baseball, null, false, component).
   */
  @Deprecated
  @NonNull
  public static InflateIssuePlayerBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateIssuePlayerBaseballBinding>inflateInternal(inflater, R.layout.inflate_issue_player_baseball, null, false, component);
  }

  public static InflateIssuePlayerBaseballBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inflate_issue_player_baseball layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InflateIssuePlayerBaseballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns for this layout id is cast to this type.
    return (InflateIssuePlayerBaseballBinding)bind(component, view, R.layout.inflate_issue_player_baseball);
  }
}
