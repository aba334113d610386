/*
 * Binds the activity_ai_report layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up ten required descendants by id, in
 * the same order as the fields, and passes them to the private constructor. The header is an
 * included layout, so it is wrapped in its own IncludeAiReportHeaderBinding. A caller gets either
 * an instance with every field set or a NullPointerException naming the first id that could not be
 * found.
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
import com.dallarex.chocspoapp.ui.tab.common.FilterView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiReportBinding {
  /**
   * Only getRoot exposes this value. It is the same object bind received, cast to FrameLayout, and
   * every public field is one of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLan;

  @NonNull
  public final FrameLayout flRefresh;

  /**
   * Holds a binding rather than a View, so views inside the included header are reached through
   * this object's own fields.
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
   * Private, so bind is the only caller, and by then each argument has already passed its null
   * check.
   */
  private ActivityAiReportBinding(@NonNull FrameLayout rootView, @NonNull FilterView filterView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flLan, @NonNull FrameLayout flRefresh,
      @NonNull IncludeAiReportHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvCount,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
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
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // done below instead, so the returned root is the layout's own root. Passing attachToParent as
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ai_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiReportBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before the lookup and breaks out on null. Breaking skips the return and
    // lands on the throw. For example, if flLan is absent, filterView and flBack have already
    // passed, id equals R.id.flLan, and the message ends with a name of the form package:id/flLan.
    missingId: {
      id = R.id.filterView;
      FilterView filterView = (FilterView) ViewBindings.findChildViewById(rootView, id);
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
      // Runs only after the null check. Any exception thrown by the header's own bind escapes
      // here, before recyclerView and the later ids are checked.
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

      // Reached only when all ten lookups returned a view. This cast throws ClassCastException if
      // the root passed to bind is not a FrameLayout.
      return new ActivityAiReportBinding((FrameLayout) rootView, filterView, flBack, flLan,
          flRefresh, binding_layoutHeader, recyclerView, swipeLayout, tvCount, tvError, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
