/*
 * Wraps the inflate_simple_news layout, giving typed access to its thumbnail image, its llLayer
 * LinearLayout and its rank, subject and description text views. Static inflate overloads create
 * the view tree from the layout id, and static bind overloads attach to a view already inflated
 * from it. The shorter overloads delegate to the component-taking ones with DataBindingUtil's
 * default component, which stays null unless one has been set.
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

public abstract class InflateSimpleNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores each view argument as given, so the caller must supply views of the declared types
   * taken from this layout.
   */
  protected InflateSimpleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, LinearLayout llLayer, TextView tvDescription, TextView tvRank,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llLayer = llLayer;
    this.tvDescription = tvDescription;
    this.tvRank = tvRank;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static InflateSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters to the
    // new tree.
    return ViewDataBinding.<InflateSimpleNewsBinding>inflateInternal(inflater, R.layout.inflate_simple_news, root, attachToRoot, component);
  }

  @NonNull
  public static InflateSimpleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateSimpleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateSimpleNewsBinding>inflateInternal(inflater, R.layout.inflate_simple_news, null, false, component);
  }

  public static InflateSimpleNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateSimpleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the inflate_simple_news layout id, so the view should be the root of
    // such a tree.
    return (InflateSimpleNewsBinding)bind(component, view, R.layout.inflate_simple_news);
  }
}
