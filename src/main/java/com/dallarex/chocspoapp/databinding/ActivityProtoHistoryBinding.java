package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView;

import bindingutil.ChildViewFinder;

/**
 * Holds the views of the proto-history layout. All thirteen children are required; none of the
 * fields can be null once built.
 */
public final class ActivityProtoHistoryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flHit;

  @NonNull
  public final FrameLayout flMy;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final HomeTextFlowView flowView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvHit;

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final TextView tvTitle;

  private ActivityProtoHistoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flHit, @NonNull FrameLayout flMy, @NonNull FrameLayout flSort,
      @NonNull HomeTextFlowView flowView, @NonNull ListView listView,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView recyclerView, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvHit, @NonNull AppCompatTextView tvRound,
      @NonNull AppCompatTextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flHit = flHit;
    this.flMy = flMy;
    this.flSort = flSort;
    this.flowView = flowView;
    this.listView = listView;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvHit = tvHit;
    this.tvRound = tvRound;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ActivityProtoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps the layout root; adding to the parent happens below.
    View root = inflater.inflate(R.layout.activity_proto_history, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so only the first absent view is
    // reported, however many are missing.
    missingId: {
      id = R.ViewIds.flBack;
      FrameLayout flBack = ChildViewFinder.findChildView(rootView, R.ViewIds.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.ViewIds.flHit;
      FrameLayout flHit = ChildViewFinder.findChildView(rootView, R.ViewIds.flHit);
      if (flHit == null) {
        break missingId;
      }

      id = R.ViewIds.flMy;
      FrameLayout flMy = ChildViewFinder.findChildView(rootView, R.ViewIds.flMy);
      if (flMy == null) {
        break missingId;
      }

      id = R.ViewIds.flSort;
      FrameLayout flSort = ChildViewFinder.findChildView(rootView, R.ViewIds.flSort);
      if (flSort == null) {
        break missingId;
      }

      id = R.ViewIds.flowView;
      HomeTextFlowView flowView = ChildViewFinder.findChildView(rootView, R.ViewIds.flowView);
      if (flowView == null) {
        break missingId;
      }

      id = R.ViewIds.listView;
      ListView listView = ChildViewFinder.findChildView(rootView, R.ViewIds.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.ViewIds.llFilter;
      LinearLayout llFilter = ChildViewFinder.findChildView(rootView, R.ViewIds.llFilter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      RecyclerView recyclerView = ChildViewFinder.findChildView(rootView, R.ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tvError;
      TextView tvError = ChildViewFinder.findChildView(rootView, R.ViewIds.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tvHit;
      AppCompatTextView tvHit = ChildViewFinder.findChildView(rootView, R.ViewIds.tvHit);
      if (tvHit == null) {
        break missingId;
      }

      id = R.ViewIds.tvRound;
      AppCompatTextView tvRound = ChildViewFinder.findChildView(rootView, R.ViewIds.tvRound);
      if (tvRound == null) {
        break missingId;
      }

      id = R.ViewIds.tvSort;
      AppCompatTextView tvSort = ChildViewFinder.findChildView(rootView, R.ViewIds.tvSort);
      if (tvSort == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ChildViewFinder.findChildView(rootView, R.ViewIds.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a FrameLayout root; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityProtoHistoryBinding((FrameLayout) rootView, flBack, flHit, flMy, flSort,
          flowView, listView, llFilter, recyclerView, tvError, tvHit, tvRound, tvSort, tvTitle);
    }
    // Only a break gets here, so id always names a view this layout was expected to contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
