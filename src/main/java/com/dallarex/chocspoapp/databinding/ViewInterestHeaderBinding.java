package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Holds typed references to the views of R.layout.view_interest_header. For each of baseball,
 * basketball, soccer and volleyball there is a Button, an ImageView and a LinearLayout, plus
 * flLeague, tvLeague, llContainer and the rlError panel.
 */
public abstract class ViewInterestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btBaseball;

  @NonNull
  public final Button btBasketball;

  @NonNull
  public final Button btSoccer;

  @NonNull
  public final Button btVolleyball;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivSoccer;

  @NonNull
  public final ImageView ivVolleyball;

  @NonNull
  public final LinearLayout llBaseball;

  @NonNull
  public final LinearLayout llBasketball;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSoccer;

  @NonNull
  public final LinearLayout llVolleyball;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvLeague;


  /**
   * The parameter order must match the casts in ViewInterestHeaderBindingImpl, which pass
   * bindings[1] through bindings[16] in this order. Neighbours of the same type (four Buttons,
   * four ImageViews, five LinearLayouts) would be swapped silently if reordered, with no compile
   * or cast error.
   */
  protected ViewInterestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBaseball,
      Button btBasketball,
      Button btSoccer,
      Button btVolleyball,
      FrameLayout flLeague,
      ImageView ivBaseball,
      ImageView ivBasketball,
      ImageView ivSoccer,
      ImageView ivVolleyball,
      LinearLayout llBaseball,
      LinearLayout llBasketball,
      LinearLayout llContainer,
      LinearLayout llSoccer,
      LinearLayout llVolleyball,
      RelativeLayout rlError,
      TextView tvLeague) {
    // _localFieldCount is the number of observed fields, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseball = btBaseball;
    this.btBasketball = btBasketball;
    this.btSoccer = btSoccer;
    this.btVolleyball = btVolleyball;
    this.flLeague = flLeague;
    this.ivBaseball = ivBaseball;
    this.ivBasketball = ivBasketball;
    this.ivSoccer = ivSoccer;
    this.ivVolleyball = ivVolleyball;
    this.llBaseball = llBaseball;
    this.llBasketball = llBasketball;
    this.llContainer = llContainer;
    this.llSoccer = llSoccer;
    this.llVolleyball = llVolleyball;
    this.rlError = rlError;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public static ViewInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the call chain ends in inflateInternal with
    // R.layout.view_interest_header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_interest_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<ViewInterestHeaderBinding>inflateInternal(inflater, R.layout.view_interest_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_interest_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewInterestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the result is
    // detached.
    return ViewDataBinding.<ViewInterestHeaderBinding>inflateInternal(inflater, R.layout.view_interest_header, null, false, component);
  }

  public static ViewInterestHeaderBinding bind(@NonNull View view) {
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
  public static ViewInterestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.view_interest_header for this cast to hold.
    return (ViewInterestHeaderBinding)bind(component, view, R.layout.view_interest_header);
  }
}
