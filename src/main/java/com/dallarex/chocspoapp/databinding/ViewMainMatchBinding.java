/*
 * Holds typed references to the views of the view_main_match layout, whose root is a FrameLayout.
 * Both inflate overloads end in bind, and bind can also be called directly on an already inflated
 * root. bind looks up each required child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor runs only after every
 * lookup has succeeded, so a returned binding has every field set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View;

import androidx.viewbinding.ViewBindings;

public final class ViewMainMatchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterV2View filterView;

  @NonNull
  public final FrameLayout flAiReports;

  @NonNull
  public final FrameLayout flAlarm;

  @NonNull
  public final FrameLayout flGnb;

  @NonNull
  public final FrameLayout flLan;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLeague;

  /**
   * Refers to the same FrameLayout as rootView, because bind fills it with the root itself instead
   * of a looked-up child.
   */
  @NonNull
  public final FrameLayout flMainLayer;

  @NonNull
  public final FrameLayout flNation;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ViewMainMatchBinding(@NonNull FrameLayout rootView, @NonNull FilterV2View filterView,
      @NonNull FrameLayout flAiReports, @NonNull FrameLayout flAlarm, @NonNull FrameLayout flGnb,
      @NonNull FrameLayout flLan, @NonNull FrameLayout flLayer, @NonNull FrameLayout flLeague,
      @NonNull FrameLayout flMainLayer, @NonNull FrameLayout flNation,
      @NonNull FrameLayout flRefresh, @NonNull FrameLayout flTime, @NonNull ImageView ivNew,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flAiReports = flAiReports;
    this.flAlarm = flAlarm;
    this.flGnb = flGnb;
    this.flLan = flLan;
    this.flLayer = flLayer;
    this.flLeague = flLeague;
    this.flMainLayer = flMainLayer;
    this.flNation = flNation;
    this.flRefresh = flRefresh;
    this.flTime = flTime;
    this.ivNew = ivNew;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
  }

  /**
   * Returns the same object as getRootFrame, typed as View for callers that need only the generic
   * root.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewMainMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * inflater is always told not to attach, so a given parent only supplies layout parameters, and
   * the view is added afterwards by addView.
   */
  @NonNull
  public static ViewMainMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMatchBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a failed lookup leaves the
    // block it names the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below; the
    // block cannot end normally because it returns.
    missingId: {
      id = R.id.filterView;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The cast throws ClassCastException if the found view has another type.
      FilterV2View filterView = (FilterV2View) ViewBindings.findChildViewById(rootView, R.id.filterView);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flAiReports;
      FrameLayout flAiReports = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAiReports);
      if (flAiReports == null) {
        break missingId;
      }

      id = R.id.flAlarm;
      FrameLayout flAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAlarm);
      if (flAlarm == null) {
        break missingId;
      }

      id = R.id.flGnb;
      FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGnb);
      if (flGnb == null) {
        break missingId;
      }

      id = R.id.flLan;
      FrameLayout flLan = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLan);
      if (flLan == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flLeague;
      FrameLayout flLeague = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLeague);
      if (flLeague == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. The cast requires the inflated root
      // to be a FrameLayout, and any other root fails here with ClassCastException before the
      // remaining lookups run.
      FrameLayout flMainLayer = (FrameLayout) rootView;

      id = R.id.flNation;
      FrameLayout flNation = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flNation);
      if (flNation == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flRefresh);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTime);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNew);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      return new ViewMainMatchBinding((FrameLayout) rootView, filterView, flAiReports, flAlarm,
          flGnb, flLan, flLayer, flLeague, flMainLayer, flNation, flRefresh, flTime, ivNew,
          llContainer, scrollView, swipeLayout, tvCount);
    }
    // Example: if every lookup through flLeague succeeds but flNation is absent, id is
    // R.id.flNation, and getResourceName yields its package:type/entry name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
