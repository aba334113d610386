/*
 * Exposes the four views of the activity_awards_detail layout: the flBack FrameLayout, a
 * HomeTextFlowView, a ListView and a TextView. inflate builds the tree, and bind finds each view
 * by id and builds the binding, or throws naming the first one missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAwardsDetailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final HomeTextFlowView flowView;

  /**
   * The ListView is exposed as is; giving it an adapter is left to the caller.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  private ActivityAwardsDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull HomeTextFlowView flowView, @NonNull ListView listView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flowView = flowView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. addView
    // below attaches the root when asked, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_awards_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardsDetailBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Lookups run flBack, flowView, listView, tvTitle, and the first null one breaks here with id
    // set to it. For example, a missing listView is reported even if tvTitle is also missing.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flowView;
      HomeTextFlowView flowView = (HomeTextFlowView) ViewBindings.findChildViewById(rootView, R.id.flowView);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAwardsDetailBinding((FrameLayout) rootView, flBack, flowView, listView,
          tvTitle);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
