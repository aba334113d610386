/*
 * Binds the highlight rectangle layout, which exposes one LinearLayout container, through static
 * inflate and bind methods. These resolve R.layout.inflate_highlight_rect and return the concrete
 * binding built for it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Abstract; the subclass that locates llContainer in the inflated tree is supplied by the data
 * binding library.
 */
@SuppressWarnings("unchecked")
public abstract class InflateHighlightRectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only the container is stored, so any other view in the layout is reachable only through
   * getRoot or by id.
   */
  protected InflateHighlightRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  /**
   * With attachToRoot true, the inflated view is added to root before it is returned.
   */
  public static InflateHighlightRectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightRectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflateHighlightRectBinding>inflateInternal(inflater, R.layout.inflate_highlight_rect, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must place the returned root into a
   * hierarchy.
   */
  public static InflateHighlightRectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightRectBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflateHighlightRectBinding>inflateInternal(inflater, R.layout.inflate_highlight_rect, null, false, component);
  }

  /**
   * Wraps a view already inflated from inflate_highlight_rect.
   */
  public static InflateHighlightRectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateHighlightRectBinding bind(View view, Object component) {
    return (InflateHighlightRectBinding)bind(component, view, R.layout.inflate_highlight_rect);
  }
}
