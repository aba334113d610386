/*
 * Binds the view_main_league layout, rooted in a FrameLayout, to fifteen typed child views, among
 * them a FilterView, a StickyScrollView, a StickyExView, a SwipeRefreshLayout and a count
 * TextView. Callers get an instance from inflate, which forwards the inflated root to bind, or
 * from bind directly. bind resolves each child by id in field order. It builds the binding only
 * when all of them are found, and otherwise throws a NullPointerException naming the first id it
 * could not resolve.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterView;
import com.dallarex.chocspoapp.ui.tab.common.StickyExView;

import androidx.viewbinding.ViewBindings;

public final class ViewMainLeagueBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final FilterView filterView;

  public final FrameLayout flAlarm;

  public final FrameLayout flFilter;

  public final FrameLayout flGnb;

  public final FrameLayout flLan;

  public final FrameLayout flProto;

  public final FrameLayout flProtoIco;

  public final FrameLayout flRefresh;

  public final FrameLayout flTab;

  public final ImageView ivNew;

  public final LinearLayout llContainer;

  public final StickyScrollView scrollView;

  public final StickyExView stickyExView;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, which calls it after every lookup returned
   * non-null.
   */
  private ViewMainLeagueBinding(FrameLayout rootView, FilterView filterView,
      FrameLayout flAlarm, FrameLayout flFilter, FrameLayout flGnb,
      FrameLayout flLan, FrameLayout flProto, FrameLayout flProtoIco,
      FrameLayout flRefresh, FrameLayout flTab, ImageView ivNew,
      LinearLayout llContainer, StickyScrollView scrollView,
      StickyExView stickyExView, SwipeRefreshLayout swipeLayout,
      TextView tvCount) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flAlarm = flAlarm;
    this.flFilter = flFilter;
    this.flGnb = flGnb;
    this.flLan = flLan;
    this.flProto = flProto;
    this.flProtoIco = flProtoIco;
    this.flRefresh = flRefresh;
    this.flTab = flTab;
    this.ivNew = ivNew;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.stickyExView = stickyExView;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and the caller
   * must place getRoot() itself.
   */
  public static ViewMainLeagueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMainLeagueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent. Here parent only
    // shapes the root's layout params, and the add below is what attaches it.
    View root = inflater.inflate(R.layout.view_main_league, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainLeagueBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id holds the id being checked whenever a null test breaks out, so the code after the block
    // reports exactly that view. Order matters: with both flRefresh and tvCount missing, the break
    // happens at flRefresh and tvCount is never checked.
    missingId: {
      id = R.id.filterView;
      // findChildViewById searches below rootView, so the root's own id never matches. A view with
      // this id but another type makes the cast throw ClassCastException, not the missing-id
      // message.
      FilterView filterView = (FilterView) ViewBindings.findChildViewById(rootView, R.id.filterView);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flAlarm;
      FrameLayout flAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAlarm);
      if (flAlarm == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FrameLayout flFilter = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flFilter);
      if (flFilter == null) {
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

      id = R.id.flProto;
      FrameLayout flProto = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flProto);
      if (flProto == null) {
        break missingId;
      }

      id = R.id.flProtoIco;
      FrameLayout flProtoIco = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flProtoIco);
      if (flProtoIco == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flRefresh);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTab);
      if (flTab == null) {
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
      StickyScrollView scrollView = (StickyScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stickyExView;
      StickyExView stickyExView = (StickyExView) ViewBindings.findChildViewById(rootView, R.id.stickyExView);
      if (stickyExView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The id resource is swipe_layout while the field is swipeLayout, so a missing view here is
      // reported as swipe_layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      // All fifteen children are non-null here. The root cast throws ClassCastException if bind
      // was given a root that is not a FrameLayout.
      return new ViewMainLeagueBinding((FrameLayout) rootView, filterView, flAlarm, flFilter, flGnb,
          flLan, flProto, flProtoIco, flRefresh, flTab, ivNew, llContainer, scrollView,
          stickyExView, swipeLayout, tvCount);
    }
    // getResourceName gives the full name of the recorded id for the message of the exception
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
