/*
 * Abstract binding for the dialog_gameinfo layout. It holds a close FrameLayout, three
 * LinearLayouts and a set of TextViews: four home and four away values, five comparison labels,
 * two ranks, two team names and a description. Static inflate overloads create the layout either
 * under a caller-given parent or detached, and route through inflateInternal with the
 * dialog_gameinfo ID. bind wraps an existing view. Overloads without a component use
 * DataBindingUtil's default component. A concrete subclass passes every view reference to the
 * protected constructor in one call.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class DialogGameinfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llAwayResult;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHomeResult;

  @NonNull
  public final TextView tvAwayValue1;

  @NonNull
  public final TextView tvAwayValue2;

  @NonNull
  public final TextView tvAwayValue3;

  @NonNull
  public final TextView tvAwayValue4;

  @NonNull
  public final TextView tvCompare1;

  @NonNull
  public final TextView tvCompare2;

  @NonNull
  public final TextView tvCompare3;

  @NonNull
  public final TextView tvCompare4;

  @NonNull
  public final TextView tvCompare5;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvHomeValue1;

  @NonNull
  public final TextView tvHomeValue2;

  @NonNull
  public final TextView tvHomeValue3;

  @NonNull
  public final TextView tvHomeValue4;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  /**
   * Parameters follow the fields' alphabetical order, from flClose to tvTeamName2. A subclass must
   * pass views in exactly this order. Eighteen parameters share the type TextView, so a swapped
   * pair, such as tvHomeValue1 and tvAwayValue1, would still compile but would show values in the
   * wrong place.
   */
  protected DialogGameinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, LinearLayout llAwayResult, LinearLayout llContainer,
      LinearLayout llHomeResult, TextView tvAwayValue1, TextView tvAwayValue2,
      TextView tvAwayValue3, TextView tvAwayValue4, TextView tvCompare1, TextView tvCompare2,
      TextView tvCompare3, TextView tvCompare4, TextView tvCompare5, TextView tvDescr,
      TextView tvHomeValue1, TextView tvHomeValue2, TextView tvHomeValue3, TextView tvHomeValue4,
      TextView tvRank1, TextView tvRank2, TextView tvTeamName1, TextView tvTeamName2) {
    // The super call must come first, so the view fields are assigned only after ViewDataBinding
    // has recorded the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.llAwayResult = llAwayResult;
    this.llContainer = llContainer;
    this.llHomeResult = llHomeResult;
    this.tvAwayValue1 = tvAwayValue1;
    this.tvAwayValue2 = tvAwayValue2;
    this.tvAwayValue3 = tvAwayValue3;
    this.tvAwayValue4 = tvAwayValue4;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvCompare3 = tvCompare3;
    this.tvCompare4 = tvCompare4;
    this.tvCompare5 = tvCompare5;
    this.tvDescr = tvDescr;
    this.tvHomeValue1 = tvHomeValue1;
    this.tvHomeValue2 = tvHomeValue2;
    this.tvHomeValue3 = tvHomeValue3;
    this.tvHomeValue4 = tvHomeValue4;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
  }

  @NonNull
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is added to the given parent during
    // inflation.
    return ViewDataBinding.<DialogGameinfoBinding>inflateInternal(inflater, R.layout.dialog_gameinfo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller decides where the dialog content goes.
    return ViewDataBinding.<DialogGameinfoBinding>inflateInternal(inflater, R.layout.dialog_gameinfo, null, false, component);
  }

  public static DialogGameinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to create for the view; the result is
    // cast to this type.
    return (DialogGameinfoBinding)bind(component, view, R.layout.dialog_gameinfo);
  }
}
