/*
 * Holds typed references to the container layout and the section label of the
 * infalte_gameinfo_section layout. It also offers static ways to get one: inflate builds a new
 * view tree, and bind wraps a tree that already exists. Each overload without a component argument
 * looks up the default binding component and forwards to its deprecated twin. That twin calls the
 * shared ViewDataBinding helper with this layout's resource id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class InfalteGameinfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSection;

  /**
   * Receives views that a subclass has already found in the inflated tree and keeps them in final
   * fields, so callers read them with no further lookups. _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected InfalteGameinfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvSection = tvSection;
  }

  @NonNull
  public static InfalteGameinfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is added to root. When it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfalteGameinfoSectionBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_section, root, attachToRoot, component);
  }

  @NonNull
  public static InfalteGameinfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's top view are not resolved against
    // any container.
    return ViewDataBinding.<InfalteGameinfoSectionBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_section, null, false, component);
  }

  public static InfalteGameinfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfalteGameinfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfalteGameinfoSectionBinding)bind(component, view, R.layout.infalte_gameinfo_section);
  }
}
