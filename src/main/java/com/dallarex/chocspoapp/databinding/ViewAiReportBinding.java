/*
 * Exposes thirteen views of the view_ai_report layout as final fields: nine FrameLayouts, an
 * ImageView, a StickyListHeadersListView and two TextViews. It also provides static factories that
 * inflate the layout or wrap a view that already displays it. The plain factories supply the
 * default binding component and forward to deprecated overloads. These pass the layout id to a
 * ViewDataBinding helper, and that helper creates the concrete subclass, which locates the views
 * and calls the constructor here.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ViewAiReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final FrameLayout flVolleyball;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final StickyListHeadersListView listView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNone;

  /**
   * Nine parameters share the FrameLayout type and follow alphabetical field order, not screen
   * order; passing flLeft where flRight belongs compiles silently, so any subclass must match this
   * sequence exactly.
   */
  protected ViewAiReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, FrameLayout flBaseball, FrameLayout flBasketball,
      FrameLayout flLanguage, FrameLayout flLeft, FrameLayout flLogo, FrameLayout flRight,
      FrameLayout flSoccer, FrameLayout flVolleyball, ImageView ivLogo,
      StickyListHeadersListView listView, TextView tvDate, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flLanguage = flLanguage;
    this.flLeft = flLeft;
    this.flLogo = flLogo;
    this.flRight = flRight;
    this.flSoccer = flSoccer;
    this.flVolleyball = flVolleyball;
    this.ivLogo = ivLogo;
    this.listView = listView;
    this.tvDate = tvDate;
    this.tvNone = tvNone;
  }

  @NonNull
  public static ViewAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the inflated view under root; false uses root only for layout
    // parameters and leaves attaching to the caller.
    return ViewDataBinding.<ViewAiReportBinding>inflateInternal(inflater, R.layout.view_ai_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // The null parent means no container layout parameters are applied, and the view stays
    // detached.
    return ViewDataBinding.<ViewAiReportBinding>inflateInternal(inflater, R.layout.view_ai_report, null, false, component);
  }

  public static ViewAiReportBinding bind(@NonNull View view) {
    // Supplies the default component for wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewAiReportBinding bind(@NonNull View view, @NonNull Object component) {
    // Builds the binding for a view that already holds this layout; the layout id picks the
    // binding type, and the cast narrows the result.
    return (ViewAiReportBinding)bind(component, view, R.layout.view_ai_report);
  }
}
