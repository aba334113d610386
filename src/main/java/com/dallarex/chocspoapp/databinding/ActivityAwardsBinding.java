/*
 * Wires up the views of the activity_awards layout, including a HomeTextFlowView and three tabs
 * that share the IncludeAwardsTabBinding type. inflate produces the view tree, and bind resolves
 * each view by id and wraps every tab's include root in its own nested binding. The private
 * constructor stores the results in final fields. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAwardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHelp;

  /**
   * A project view class, and bind casts to it, so the layout must declare this type or a subclass
   * of it under this id.
   */
  @NonNull
  public final HomeTextFlowView flowView;

  /**
   * The three tab fields share one type but are separate instances, each bound to the include root
   * found under its own id.
   */
  @NonNull
  public final IncludeAwardsTabBinding layoutTabFold;

  @NonNull
  public final IncludeAwardsTabBinding layoutTabOdds;

  @NonNull
  public final IncludeAwardsTabBinding layoutTabWin;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView tvTitle;

  private ActivityAwardsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHelp,
      @NonNull HomeTextFlowView flowView, @NonNull IncludeAwardsTabBinding layoutTabFold,
      @NonNull IncludeAwardsTabBinding layoutTabOdds,
      @NonNull IncludeAwardsTabBinding layoutTabWin, @NonNull LinearLayout llBanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flHelp = flHelp;
    this.flowView = flowView;
    this.layoutTabFold = layoutTabFold;
    this.layoutTabOdds = layoutTabOdds;
    this.layoutTabWin = layoutTabWin;
    this.llBanner = llBanner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build the root's layout params, and the false flag keeps the
    // inflater from attaching. addView does the attaching below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardsBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Any null lookup breaks out of this labeled block to the error lines after it. id then holds
    // the id of that lookup, because each step assigns it first.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHelp;
      FrameLayout flHelp = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flHelp);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.flowView;
      HomeTextFlowView flowView = (HomeTextFlowView) ViewBindings.findChildViewById(rootView, R.id.flowView);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.layout_tab_fold;
      View layoutTabFold = ViewBindings.findChildViewById(rootView, R.id.layout_tab_fold);
      if (layoutTabFold == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before the
      // later views are checked. That failure is not turned into this method's missing-view
      // message.
      IncludeAwardsTabBinding binding_layoutTabFold = IncludeAwardsTabBinding.bind(layoutTabFold);

      id = R.id.layout_tab_odds;
      View layoutTabOdds = ViewBindings.findChildViewById(rootView, R.id.layout_tab_odds);
      if (layoutTabOdds == null) {
        break missingId;
      }
      IncludeAwardsTabBinding binding_layoutTabOdds = IncludeAwardsTabBinding.bind(layoutTabOdds);

      id = R.id.layout_tab_win;
      View layoutTabWin = ViewBindings.findChildViewById(rootView, R.id.layout_tab_win);
      if (layoutTabWin == null) {
        break missingId;
      }
      IncludeAwardsTabBinding binding_layoutTabWin = IncludeAwardsTabBinding.bind(layoutTabWin);

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBanner);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a FrameLayout for this cast
      // to succeed.
      return new ActivityAwardsBinding((FrameLayout) rootView, flBack, flContainer, flHelp, flowView,
          binding_layoutTabFold, binding_layoutTabOdds, binding_layoutTabWin, llBanner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
