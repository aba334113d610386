/*
 * Binds the view_main_game layout to typed fields, so callers reach its thirteen child views
 * without looking them up themselves. Callers either use an inflate method, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up each
 * child by id in field order. It builds the binding only when all of them are found, and otherwise
 * throws naming the first id it could not find. Every field is final, so one binding refers to the
 * same views for its whole life.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterView;
import com.dallarex.chocspoapp.ui.tab.common.StickyView;

import androidx.viewbinding.ViewBindings;

public final class ViewMainGameBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  public final FilterView filterView;

  public final FrameLayout flAlarm;

  public final FrameLayout flFilter;

  public final FrameLayout flGnb;

  public final FrameLayout flLan;

  public final FrameLayout flProto;

  public final FrameLayout flProtoIco;

  public final FrameLayout flTab;

  public final FrameLayout flTop;

  public final ImageView ivNew;

  public final LinearLayout llContainer;

  public final StickyScrollView scrollView;

  public final StickyView stickyView;

  /**
   * Called only from bind, after every child lookup has returned non-null, so no field of a built
   * binding is null.
   */
  private ViewMainGameBinding(FrameLayout rootView, FilterView filterView,
      FrameLayout flAlarm, FrameLayout flFilter, FrameLayout flGnb,
      FrameLayout flLan, FrameLayout flProto, FrameLayout flProtoIco,
      FrameLayout flTab, FrameLayout flTop, ImageView ivNew,
      LinearLayout llContainer, StickyScrollView scrollView,
      StickyView stickyView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flAlarm = flAlarm;
    this.flFilter = flFilter;
    this.flGnb = flGnb;
    this.flLan = flLan;
    this.flProto = flProto;
    this.flProtoIco = flProtoIco;
    this.flTab = flTab;
    this.flTop = flTop;
    this.ivNew = ivNew;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.stickyView = stickyView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  public static ViewMainGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMainGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, which
    // bind needs. The parent only shapes the root's layout params, and attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.view_main_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainGameBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if filterView is found but flAlarm is not, id is R.id.flAlarm at the break and the message
    // names flAlarm. With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.filterView;
      // findChildViewById searches the views below rootView. If a view with this id is not a
      // FilterView, the cast throws ClassCastException instead of the missing-id message.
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

      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTab);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTop);
      if (flTop == null) {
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

      id = R.id.stickyView;
      StickyView stickyView = (StickyView) ViewBindings.findChildViewById(rootView, R.id.stickyView);
      if (stickyView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ViewMainGameBinding((FrameLayout) rootView, filterView, flAlarm, flFilter, flGnb,
          flLan, flProto, flProtoIco, flTab, flTop, ivNew, llContainer, scrollView, stickyView);
    }
    // Turns the recorded int id back into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
