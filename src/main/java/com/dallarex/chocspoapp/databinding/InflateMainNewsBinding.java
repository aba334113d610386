/*
 * Keeps final references to the five id-bearing views of inflate_main_news: a thumbnail, a
 * container LinearLayout, and text views for subject, summary and description. The inflate
 * overloads build the tree from that layout resource through ViewDataBinding.inflateInternal, and
 * bind wraps a root inflated elsewhere. The non-deprecated forms forward with DataBindingUtil's
 * default component. A subclass supplies the views to the protected constructor.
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

public abstract class InflateMainNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSummary;

  /**
   * The three TextViews arrive in the alphabetical order of their field names. A caller that swaps
   * them still compiles but wires description, subject and summary to the wrong views.
   */
  protected InflateMainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, LinearLayout llLayer, TextView tvDescription, TextView tvSubject,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.tvDescription = tvDescription;
    this.tvSubject = tvSubject;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static InflateMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent, so no
    // setup is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated subclass inflateInternal creates.
    return ViewDataBinding.<InflateMainNewsBinding>inflateInternal(inflater, R.layout.inflate_main_news, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params until
    // the view is added to a container.
    return ViewDataBinding.<InflateMainNewsBinding>inflateInternal(inflater, R.layout.inflate_main_news, null, false, component);
  }

  public static InflateMainNewsBinding bind(@NonNull View view) {
    // For a root inflated without data binding; the view must be the root of inflate_main_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateMainNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (InflateMainNewsBinding)bind(component, view, R.layout.inflate_main_news);
  }
}
