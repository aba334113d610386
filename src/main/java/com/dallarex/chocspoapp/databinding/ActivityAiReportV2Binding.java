/*
 * Binds the activity_ai_report_v2 layout to typed fields. inflate turns the resource into a view
 * tree and passes the root to bind. bind finds ten required descendants in field order and builds
 * the instance through the private constructor. The id set matches the non-v2 report binding, but
 * the child with id filterView must be a FilterV2View here. The header is wrapped in its own
 * IncludeAiReportHeaderBinding. A missing child stops the lookups and raises a
 * NullPointerException naming that id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiReportV2Binding {
  /**
   * Returned unchanged by getRoot. Every public field below is found inside this view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up with the same R.id.filterView as the non-v2 binding, but cast to FilterV2View. A
   * layout that puts a different class under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final FilterV2View filterView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLan;

  @NonNull
  public final FrameLayout flRefresh;

  /**
   * A nested binding, not a View. Its fields give access to the views of the included header
   * layout.
   */
  @NonNull
  public final IncludeAiReportHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAiReportV2Binding(@NonNull FrameLayout rootView,
      @NonNull FilterV2View filterView, @NonNull FrameLayout flBack, @NonNull FrameLayout flLan,
      @NonNull FrameLayout flRefresh, @NonNull IncludeAiReportHeaderBinding layoutHeader,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvCount, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flBack = flBack;
    this.flLan = flLan;
    this.flRefresh = flRefresh;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create suitable LayoutParams. Attaching happens
    // separately below. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ai_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiReportV2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Every step sets id first and then breaks on null, so the throw after the block always names
    // the id that failed. For example, if swipe_layout is missing, the first six lookups have
    // succeeded and the message names swipe_layout.
    missingId: {
      id = R.id.filterView;
      FilterV2View filterView = (FilterV2View) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flLan;
      FrameLayout flLan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLan == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Called only once the header view is known to be non-null. Any exception from the header's
      // own bind propagates before recyclerView and the later ids are looked up.
      IncludeAiReportHeaderBinding binding_layoutHeader = IncludeAiReportHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out. The root cast throws
      // ClassCastException if bind was given a view that is not a FrameLayout.
      return new ActivityAiReportV2Binding((FrameLayout) rootView, filterView, flBack, flLan,
          flRefresh, binding_layoutHeader, recyclerView, swipeLayout, tvCount, tvError, tvTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
