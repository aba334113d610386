/*
 * Exposes nine views of the view_best_news layout as final fields: four Buttons, four ImageViews
 * and a ViewPagerEx pager. It also supplies static factories that inflate the layout or attach to
 * a view already holding it. The plain overloads fetch the default binding component and forward
 * to deprecated ones. Those hand the layout id to a ViewDataBinding helper, which builds the
 * concrete subclass that finds the views and fills the constructor here.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.ui.ViewPagerEx;

public abstract class ViewBestNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBaseball;

  @NonNull
  public final Button btBasketball;

  @NonNull
  public final Button btSoccer;

  @NonNull
  public final Button btVolleyball;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivSoccer;

  @NonNull
  public final ImageView ivVolleyball;

  @NonNull
  public final ViewPagerEx pager;

  /**
   * Buttons and ImageViews each come in groups of four of one type, in alphabetical order;
   * swapping btSoccer and btBaseball compiles but wires the wrong button, so the subclass must
   * follow this order exactly.
   */
  protected ViewBestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBaseball, Button btBasketball, Button btSoccer, Button btVolleyball,
      ImageView ivBaseball, ImageView ivBasketball, ImageView ivSoccer, ImageView ivVolleyball,
      ViewPagerEx pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseball = btBaseball;
    this.btBasketball = btBasketball;
    this.btSoccer = btSoccer;
    this.btVolleyball = btVolleyball;
    this.ivBaseball = ivBaseball;
    this.ivBasketball = ivBasketball;
    this.ivSoccer = ivSoccer;
    this.ivVolleyball = ivVolleyball;
    this.pager = pager;
  }

  @NonNull
  public static ViewBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the inflated view to root; false takes only layout parameters from
    // root.
    return ViewDataBinding.<ViewBestNewsBinding>inflateInternal(inflater, R.layout.view_best_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent, so no container layout parameters apply and the view is left
    // unattached.
    return ViewDataBinding.<ViewBestNewsBinding>inflateInternal(inflater, R.layout.view_best_news, null, false, component);
  }

  public static ViewBestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewBestNewsBinding bind(@NonNull View view, @NonNull Object component) {
    // Builds the binding for a view that already holds this layout, with the layout id choosing
    // the type, then casts.
    return (ViewBestNewsBinding)bind(component, view, R.layout.view_best_news);
  }
}
