/*
 * Binds the inflate_chart_horizontal_bar layout, exposing a bar image, a text view on the bar and
 * a label text view. Creation goes either through inflate, which builds the view tree, or through
 * bind, which wraps an existing one. Each path calls a ViewDataBinding helper with this layout's
 * resource id, and the forms without a component use the default one.
 */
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

public abstract class InflateChartHorizontalBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvLabel;

  /**
   * Views are taken in alphabetical order of the field names. tvBar and tvLabel are both
   * TextViews, so passing them the other way round would compile but swap the bar text with the
   * label.
   */
  protected InflateChartHorizontalBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBar, TextView tvBar, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBar = ivBar;
    this.tvBar = tvBar;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static InflateChartHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true and root is not null, the
    // inflated bar view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChartHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateChartHorizontalBarBinding>inflateInternal(inflater, R.layout.inflate_chart_horizontal_bar, root, attachToRoot, component);
  }

  @NonNull
  public static InflateChartHorizontalBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateChartHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the bar without a parent, so the caller must attach it to a container for its
    // layout attributes to take effect.
    return ViewDataBinding.<InflateChartHorizontalBarBinding>inflateInternal(inflater, R.layout.inflate_chart_horizontal_bar, null, false, component);
  }

  public static InflateChartHorizontalBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateChartHorizontalBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id chooses which binding the library builds for view. The cast returns it as
    // this type, and view is expected to be the top view of an inflate_chart_horizontal_bar tree.
    return (InflateChartHorizontalBarBinding)bind(component, view, R.layout.inflate_chart_horizontal_bar);
  }
}
