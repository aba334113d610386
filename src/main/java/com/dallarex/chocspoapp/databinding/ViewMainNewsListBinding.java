/*
 * Gives typed access to four views of the view_main_news_list layout: a news linear layout plus
 * three views named for errors, namely a relative layout, an image and a text view. The inflate
 * overloads build the tree from that layout resource through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a root that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. The protected constructor receives the views from a
 * subclass.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class ViewMainNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvError;

  /**
   * Each reference is assigned once and stays fixed; subclasses must pass ivError, llNews, rlError
   * and tvError in this order.
   */
  protected ViewMainNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError, LinearLayout llNews, RelativeLayout rlError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.llNews = llNews;
    this.rlError = rlError;
    this.tvError = tvError;
  }

  @NonNull
  public static ViewMainNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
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
  public static ViewMainNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes to inflateInternal along with the view_main_news_list layout id.
    return ViewDataBinding.<ViewMainNewsListBinding>inflateInternal(inflater, R.layout.view_main_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is unattached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainNewsListBinding>inflateInternal(inflater, R.layout.view_main_news_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_main_news_list tree, because the lookup is keyed
   * by that layout id.
   */
  public static ViewMainNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMainNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainNewsListBinding)bind(component, view, R.layout.view_main_news_list);
  }
}
