/*
 * Keeps final references to the five id-bearing views of inflate_main_live_news: a thumbnail, a
 * container LinearLayout, and three text views for subject, date and content. The static inflate
 * overloads build the tree from the layout resource through ViewDataBinding.inflateInternal, and
 * bind wraps an existing root. The non-deprecated forms forward with DataBindingUtil's default
 * component. A subclass supplies the views to the protected constructor.
 */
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

public abstract class InflateMainLiveNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  /**
   * A subclass must pass views in this order. The three TextViews share a type, so a swap here
   * still compiles but puts subject, date or content text in the wrong view.
   */
  protected InflateMainLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, LinearLayout llLayer, TextView tvContent, TextView tvDate,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static InflateMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent, so this works without setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component binds without a DataBindingComponent.
    return ViewDataBinding.<InflateMainLiveNewsBinding>inflateInternal(inflater, R.layout.inflate_main_live_news, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added to a container.
    return ViewDataBinding.<InflateMainLiveNewsBinding>inflateInternal(inflater, R.layout.inflate_main_live_news, null, false, component);
  }

  public static InflateMainLiveNewsBinding bind(@NonNull View view) {
    // Wraps a root that was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateMainLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of inflate_main_live_news for the cast to yield this type.
    return (InflateMainLiveNewsBinding)bind(component, view, R.layout.inflate_main_live_news);
  }
}
