package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Best-news row views: thumbnail, container, date, rank and subject. All five are required and are
 * never null once constructed.
 */
public abstract class InflateMainBestNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubject;


  /**
   * The views must be supplied in declaration order. Every caller relies on the same order for the
   * positional parameters.
   */
  protected InflateMainBestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail,
      LinearLayout llLayer,
      TextView tvDate,
      TextView tvRank,
      TextView tvSubject) {
    // A _localFieldCount of 0 means ViewDataBinding registers no observed fields for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.tvDate = tvDate;
    this.tvRank = tvRank;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static InflateMainBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app installed one, and null is an accepted component
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_main_best_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateMainBestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. With false, root is used only for its
    // layout params.
    return ViewDataBinding.<InflateMainBestNewsBinding>inflateInternal(inflater, R.layout.inflate_main_best_news, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMainBestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated row keeps default layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_main_best_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateMainBestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a container itself.
    return ViewDataBinding.<InflateMainBestNewsBinding>inflateInternal(inflater, R.layout.inflate_main_best_news, null, false, component);
  }

  public static InflateMainBestNewsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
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
  public static InflateMainBestNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflate_main_best_news for this cast to hold.
    return (InflateMainBestNewsBinding)bind(component, view, R.layout.inflate_main_best_news);
  }
}
