/*
 * Holds typed references to the views of the view_interest_today_item layout, so callers reach
 * them without looking views up by id. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one. The concrete subclass fills every final view field once in the
 * constructor, and nothing reassigns them afterwards.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewInterestTodayItemBinding extends ViewDataBinding {
  /**
   * The subclass passes entry 0 of its mapped view array here, which is the root of the layout, so
   * this field and getRoot() refer to the same view.
   */
  public final FrameLayout flLayer;

  public final CircleImageView ivAwayLogo;

  public final CircleImageView ivHomeLogo;

  public final RelativeLayout rlLayer;

  public final TextView tvAwayName;

  public final TextView tvHomeName;

  public final AppCompatTextView tvLeague;

  public final TextView tvStatus;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view argument is stored exactly as given.
   */
  protected ViewInterestTodayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayer, CircleImageView ivAwayLogo, CircleImageView ivHomeLogo,
      RelativeLayout rlLayer, TextView tvAwayName, TextView tvHomeName, AppCompatTextView tvLeague,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.rlLayer = rlLayer;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters. The method returns the binding, and getRoot() gives the view.
   */
  @NonNull
  public static ViewInterestTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInterestTodayItemBinding>inflateInternal(inflater, R.layout.view_interest_today_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ViewInterestTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInterestTodayItemBinding>inflateInternal(inflater, R.layout.view_interest_today_item, null, false, component);
  }

  /**
   * Wraps an existing view from view_interest_today_item instead of inflating a new one, using the
   * default component.
   */
  public static ViewInterestTodayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is forwarded to ViewDataBinding.bind together with this
   * layout's id.
   */
  @Deprecated
  public static ViewInterestTodayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInterestTodayItemBinding)bind(component, view, R.layout.view_interest_today_item);
  }
}
