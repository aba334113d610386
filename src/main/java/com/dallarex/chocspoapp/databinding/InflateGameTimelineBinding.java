/*
 * Binds the timeline layout, which exposes a single LinearLayout container. It offers static
 * inflate and bind entry points that resolve R.layout.inflate_game_timeline and return the
 * concrete binding the data binding library creates for it.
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
 * Abstract; the concrete subclass supplies the mapping of the inflated tree to llContainer.
 */
@SuppressWarnings("unchecked")
public abstract class InflateGameTimelineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Receives the container already located by the subclass; no other view of the layout is kept.
   */
  protected InflateGameTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; either way, root supplies the
   * LayoutParams for the top view.
   */
  public static InflateGameTimelineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameTimelineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflateGameTimelineBinding>inflateInternal(inflater, R.layout.inflate_game_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  public static InflateGameTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameTimelineBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflateGameTimelineBinding>inflateInternal(inflater, R.layout.inflate_game_timeline, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from inflate_game_timeline.
   */
  public static InflateGameTimelineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGameTimelineBinding bind(View view, Object component) {
    return (InflateGameTimelineBinding)bind(component, view, R.layout.inflate_game_timeline);
  }
}
