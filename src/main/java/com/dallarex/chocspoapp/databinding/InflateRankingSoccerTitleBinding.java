package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Abstract holder for the views of inflate_ranking_soccer_title. The concrete subclass finds the
 * views and passes them in.
 */
public abstract class InflateRankingSoccerTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the bindings array. It is never reassigned.
   */
  @NonNull
  public final LinearLayout llContainer;


  /**
   * The local field count goes straight to the base class. The subclass passes 0.
   */
  protected InflateRankingSoccerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  /**
   * Uses the default component. Root may be null. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static InflateRankingSoccerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingSoccerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateRankingSoccerTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller adds the root view itself.
   */
  @NonNull
  public static InflateRankingSoccerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_ranking_soccer_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateRankingSoccerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateRankingSoccerTitleBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_title, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The result is cast to this binding type.
   */
  public static InflateRankingSoccerTitleBinding bind(@NonNull View view) {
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
  public static InflateRankingSoccerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class is expected for the view.
    return (InflateRankingSoccerTitleBinding)bind(component, view, R.layout.inflate_ranking_soccer_title);
  }
}
