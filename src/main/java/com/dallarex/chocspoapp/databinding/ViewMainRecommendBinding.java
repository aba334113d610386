/*
 * Gives typed access to four views of the view_main_recommend layout: a ViewPagerEx pager, a
 * divider image, a league text view and a recommend title text view. The inflate overloads create
 * the tree from that layout resource through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root that is already inflated. Overloads without a component use
 * DataBindingUtil's default component. The protected constructor takes the views from a subclass.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewMainRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerEx pager;

  /**
   * Holds an ImageView, not a text view, so callers must treat it as an image.
   */
  @NonNull
  public final ImageView tvDivider;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final AppCompatTextView tvRecommendTitle;

  /**
   * Each reference is set once and never reassigned; subclasses pass pager, tvDivider, tvLeague
   * and tvRecommendTitle in this order.
   */
  protected ViewMainRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerEx pager, ImageView tvDivider, TextView tvLeague,
      AppCompatTextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tvDivider = tvDivider;
    this.tvLeague = tvLeague;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static ViewMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes straight to inflateInternal together with the view_main_recommend
    // layout id.
    return ViewDataBinding.<ViewMainRecommendBinding>inflateInternal(inflater, R.layout.view_main_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainRecommendBinding>inflateInternal(inflater, R.layout.view_main_recommend, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_recommend tree, since the lookup is keyed
   * by that layout id.
   */
  public static ViewMainRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainRecommendBinding)bind(component, view, R.layout.view_main_recommend);
  }
}
