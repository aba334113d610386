/*
 * Finds six child views of the activity_my_proto_history layout and holds them in fields. These
 * are three FrameLayouts, an app HomeTextFlowView, a RecyclerView and an error TextView, all under
 * a FrameLayout root. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first it cannot find. The inflate methods inflate the layout and route its root
 * through bind, so every returned instance has all six views.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyProtoHistoryBinding implements ViewBinding {
  /**
   * The root given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBetHistory;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * Typed as the app's own HomeTextFlowView, so the layout must declare this id with that class
   * for the cast in bind to pass.
   */
  @NonNull
  public final HomeTextFlowView flowView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ActivityMyProtoHistoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flBetHistory, @NonNull FrameLayout flDelete,
      @NonNull HomeTextFlowView flowView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flBetHistory = flBetHistory;
    this.flDelete = flDelete;
    this.flowView = flowView;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups follow the order of the fields. The first null ends the labelled block, and id
   * still holds the failing value. For example, a layout without flDelete is reported as flDelete
   * even if tvError is missing too.
   */
  @NonNull
  public static ActivityMyProtoHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBetHistory;
      FrameLayout flBetHistory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBetHistory == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flowView;
      // A view of another class under this id passes the null check but fails on the cast with a
      // ClassCastException.
      HomeTextFlowView flowView = (HomeTextFlowView) ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, and only when the root is a FrameLayout.
      return new ActivityMyProtoHistoryBinding((FrameLayout) rootView, flBack, flBetHistory,
          flDelete, flowView, recyclerView, tvError);
    }
    // The numeric id is turned into its resource name so the exception names the missing view in a
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyProtoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProtoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind sees the layout root. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_proto_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyProtoHistoryBinding.bind(root);
  }
}
