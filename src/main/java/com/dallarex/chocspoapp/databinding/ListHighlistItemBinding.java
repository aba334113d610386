package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Holds typed references to the five id-carrying views of R.layout.list_highlist_item. The fields
 * are set once, in the constructor.
 */
public abstract class ListHighlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvDateLeague;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTeam;


  /**
   * Subclasses pass the views by position. Swapping the two ImageViews, or any of the three
   * TextViews, still compiles but misassigns the fields.
   */
  protected ListHighlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAwayLogo,
      ImageView ivHomeLogo,
      TextView tvDateLeague,
      TextView tvSource,
      TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvDateLeague = tvDateLeague;
    this.tvSource = tvSource;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ListHighlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_highlist_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListHighlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through as Object together with this layout id.
    return ViewDataBinding.<ListHighlistItemBinding>inflateInternal(inflater, R.layout.list_highlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHighlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_highlist_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListHighlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListHighlistItemBinding>inflateInternal(inflater, R.layout.list_highlist_item, null, false, component);
  }

  public static ListHighlistItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default DataBindingComponent.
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
  public static ListHighlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.list_highlist_item.
    return (ListHighlistItemBinding)bind(component, view, R.layout.list_highlist_item);
  }
}
