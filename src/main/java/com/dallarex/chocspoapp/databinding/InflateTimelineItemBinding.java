/*
 * Holds typed references to the nineteen views of the timeline item layout: two LinearLayouts and
 * seventeen TextViews. Callers use these fields instead of looking views up by id. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.inflate_timeline_item, and the
 * bind overloads wrap a view that is already inflated, using the same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The Impl subclass fills every
 * field once through the protected constructor.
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

public abstract class InflateTimelineItemBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null, so it points at the same view for the whole life of
   * the binding.
   */
  @NonNull
  public final LinearLayout llSubstAway;

  @NonNull
  public final LinearLayout llSubstHome;

  @NonNull
  public final TextView tvGoalAway;

  @NonNull
  public final TextView tvGoalHome;

  @NonNull
  public final TextView tvRedCardAway;

  @NonNull
  public final TextView tvRedCardHome;

  @NonNull
  public final TextView tvSubstAwayIn;

  @NonNull
  public final TextView tvSubstAwayOut;

  @NonNull
  public final TextView tvSubstHomeIn;

  @NonNull
  public final TextView tvSubstHomeOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVarCancelAway;

  @NonNull
  public final TextView tvVarCancelHome;

  @NonNull
  public final TextView tvVarPkAway;

  @NonNull
  public final TextView tvVarPkHome;

  @NonNull
  public final TextView tvVarUnknownAway;

  @NonNull
  public final TextView tvVarUnknownHome;

  @NonNull
  public final TextView tvYellowCardAway;

  @NonNull
  public final TextView tvYellowCardHome;


  /**
   * _localFieldCount goes straight to ViewDataBinding. The Impl subclass passes 0 because this
   * layout observes nothing. The view parameters must keep this exact order, since the subclass
   * casts bindings[1] to bindings[19] into them position by position.
   */
  protected InflateTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubstAway,
      LinearLayout llSubstHome,
      TextView tvGoalAway,
      TextView tvGoalHome,
      TextView tvRedCardAway,
      TextView tvRedCardHome,
      TextView tvSubstAwayIn,
      TextView tvSubstAwayOut,
      TextView tvSubstHomeIn,
      TextView tvSubstHomeOut,
      TextView tvTime,
      TextView tvVarCancelAway,
      TextView tvVarCancelHome,
      TextView tvVarPkAway,
      TextView tvVarPkHome,
      TextView tvVarUnknownAway,
      TextView tvVarUnknownHome,
      TextView tvYellowCardAway,
      TextView tvYellowCardHome) {
    // ViewDataBinding has to be initialised with the component and root before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubstAway = llSubstAway;
    this.llSubstHome = llSubstHome;
    this.tvGoalAway = tvGoalAway;
    this.tvGoalHome = tvGoalHome;
    this.tvRedCardAway = tvRedCardAway;
    this.tvRedCardHome = tvRedCardHome;
    this.tvSubstAwayIn = tvSubstAwayIn;
    this.tvSubstAwayOut = tvSubstAwayOut;
    this.tvSubstHomeIn = tvSubstHomeIn;
    this.tvSubstHomeOut = tvSubstHomeOut;
    this.tvTime = tvTime;
    this.tvVarCancelAway = tvVarCancelAway;
    this.tvVarCancelHome = tvVarCancelHome;
    this.tvVarPkAway = tvVarPkAway;
    this.tvVarPkHome = tvVarPkHome;
    this.tvVarUnknownAway = tvVarUnknownAway;
    this.tvVarUnknownHome = tvVarUnknownHome;
    this.tvYellowCardAway = tvYellowCardAway;
    this.tvYellowCardHome = tvYellowCardHome;
  }

  /**
   * Uses the default component. As usual with LayoutInflater, when attachToRoot is false, root
   * only supplies layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static InflateTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_timeline_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InflateTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back already typed as this
    // binding.
    return ViewDataBinding.<InflateTimelineItemBinding>inflateInternal(inflater, R.layout.inflate_timeline_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits callers that add the view themselves.
   */
  @NonNull
  public static InflateTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflate_timeline_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InflateTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InflateTimelineItemBinding>inflateInternal(inflater, R.layout.inflate_timeline_item, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.inflate_timeline_item, because the overload
   * below casts the result to this type.
   */
  public static InflateTimelineItemBinding bind(@NonNull View view) {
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
  public static InflateTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of its argument order (Object, View, int), this call resolves to ViewDataBinding's
    // static bind, not to either bind overload declared here.
    return (InflateTimelineItemBinding)bind(component, view, R.layout.inflate_timeline_item);
  }
}
