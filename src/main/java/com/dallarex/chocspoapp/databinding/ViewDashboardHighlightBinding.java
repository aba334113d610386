/*
 * Exposes sixteen views of the view_dashboard_highlight layout as final typed fields: six
 * FrameLayouts, two ImageViews, a ParallaxListView, two LinearLayouts, two RelativeLayouts and
 * three TextViews. It also provides the static factories that create or recover the binding for
 * that layout. Each factory without a component argument looks up DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.view_dashboard_highlight. A subclass fills
 * all fields at once through the protected constructor, whose parameter list fixes the order in
 * which the views must arrive.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalnedor.control.ParallaxListView;

public abstract class ViewDashboardHighlightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final FrameLayout flTeam;

  @NonNull
  public final FrameLayout flVolleyball;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLine;

  /**
   * Typed as ParallaxListView, so the layout must use that class for this id, or the subclass's
   * cast fails when the binding is built.
   */
  @NonNull
  public final ParallaxListView listView;

  @NonNull
  public final LinearLayout llLeague;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeam;

  /**
   * Parameters follow the fields' alphabetical order by name, not the slot order the subclass
   * uses, so each argument must be matched to its field by name.
   */
  protected ViewDashboardHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBaseball, FrameLayout flBasketball, FrameLayout flLeague,
      FrameLayout flSoccer, FrameLayout flTeam, FrameLayout flVolleyball, ImageView ivError,
      ImageView ivLine, ParallaxListView listView, LinearLayout llLeague, LinearLayout llTeam,
      RelativeLayout rlCategory, RelativeLayout rlError, TextView tvError, TextView tvLeague,
      TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flLeague = flLeague;
    this.flSoccer = flSoccer;
    this.flTeam = flTeam;
    this.flVolleyball = flVolleyball;
    this.ivError = ivError;
    this.ivLine = ivLine;
    this.listView = listView;
    this.llLeague = llLeague;
    this.llTeam = llTeam;
    this.rlCategory = rlCategory;
    this.rlError = rlError;
    this.tvError = tvError;
    this.tvLeague = tvLeague;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ViewDashboardHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ViewDashboardHighlightBinding>inflateInternal(inflater, R.layout.view_dashboard_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardHighlightBinding>inflateInternal(inflater, R.layout.view_dashboard_highlight, null, false, component);
  }

  public static ViewDashboardHighlightBinding bind(@NonNull View view) {
    // Needs a view already inflated from view_dashboard_highlight; the component passed on is
    // DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboardHighlightBinding)bind(component, view, R.layout.view_dashboard_highlight);
  }
}
