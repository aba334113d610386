/*
 * Binds the infalte_gameinfo_section_ex layout, which exposes the same container and section label
 * as the plain section binding plus a title label. The static inflate and bind methods all resolve
 * to ViewDataBinding helpers keyed by this layout's resource id. The shorter overloads fill in the
 * default binding component.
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

public abstract class InfalteGameinfoSectionExBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already resolved from the inflated tree. The fields are final, so each
   * binding instance stays tied to one set of views for its whole life.
   */
  protected InfalteGameinfoSectionExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvSection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InfalteGameinfoSectionExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoSectionExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding whose root is the inflated view. When attachToRoot is true, that view
    // is already a child of root by the time this returns.
    return ViewDataBinding.<InfalteGameinfoSectionExBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_section_ex, root, attachToRoot, component);
  }

  @NonNull
  public static InfalteGameinfoSectionExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfalteGameinfoSectionExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfalteGameinfoSectionExBinding>inflateInternal(inflater, R.layout.infalte_gameinfo_section_ex, null, false, component);
  }

  public static InfalteGameinfoSectionExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfalteGameinfoSectionExBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, so the result is cast back to this
    // type. The view passed in is expected to be the top view of a tree inflated from
    // infalte_gameinfo_section_ex.
    return (InfalteGameinfoSectionExBinding)bind(component, view, R.layout.infalte_gameinfo_section_ex);
  }
}
