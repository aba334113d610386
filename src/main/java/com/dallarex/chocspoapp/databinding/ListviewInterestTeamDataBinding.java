/*
 * Exposes nine views of the listview_interest_team_data layout as final fields: a FrameLayout, a
 * CircleImageView, a LinearLayout and six TextViews. It also offers static factories that inflate
 * that layout or wrap a view already showing it. The non-deprecated factories add the default
 * binding component and delegate. Every path ends in a ViewDataBinding helper called with the
 * layout id, and that helper builds the concrete subclass, which passes the found views into the
 * constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListviewInterestTeamDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llRecent5;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRecent3;

  @NonNull
  public final TextView tvRecent5;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Six of the nine parameters are TextViews, so a caller that swaps two of them, say tvHome and
   * tvAway, still compiles but wires the wrong view to each field; the order here is the contract
   * the subclass must follow.
   */
  protected ListviewInterestTeamDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayer, CircleImageView ivLogo, LinearLayout llRecent5,
      TextView tvAverage, TextView tvAway, TextView tvHome, TextView tvRecent3, TextView tvRecent5,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.ivLogo = ivLogo;
    this.llRecent5 = llRecent5;
    this.tvAverage = tvAverage;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvRecent3 = tvRecent3;
    this.tvRecent5 = tvRecent5;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static ListviewInterestTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ListviewInterestTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true the new hierarchy is added under root; when false, root supplies
    // only layout parameters.
    return ViewDataBinding.<ListviewInterestTeamDataBinding>inflateInternal(inflater, R.layout.listview_interest_team_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewInterestTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ListviewInterestTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // No parent and no attachment: the returned root carries no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ListviewInterestTeamDataBinding>inflateInternal(inflater, R.layout.listview_interest_team_data, null, false, component);
  }

  public static ListviewInterestTeamDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ListviewInterestTeamDataBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Binds to an existing view rather than inflating; the layout id tells the helper which
    // binding to create, and the result is cast back to this type.
    return (ListviewInterestTeamDataBinding)bind(component, view, R.layout.listview_interest_team_data);
  }
}
