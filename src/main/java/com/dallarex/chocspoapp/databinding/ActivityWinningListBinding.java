/*
 * Holds typed references for the activity_winning_list layout. One of them, layoutHeader, is a
 * nested IncludeWinningHeaderBinding and not a plain view. inflate creates the tree and calls
 * bind. bind resolves eight child ids in a fixed order and, at layout_header, wraps the found view
 * in its own binding before moving on. The first id that cannot be found stops bind with a
 * NullPointerException. Otherwise the constructor stores every reference, each of them pointing
 * into the same root FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWinningListBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView animationView;

  public final FrameLayout flClose;

  public final FrameLayout flNext;

  public final FrameLayout flPrev;

  /**
   * A binding for an included sub-layout, not a View. Reach the header's views through this
   * object's own fields.
   */
  public final IncludeWinningHeaderBinding layoutHeader;

  public final LinearLayout llDate;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ActivityWinningListBinding(FrameLayout rootView,
      LottieAnimationView animationView, FrameLayout flClose,
      FrameLayout flNext, FrameLayout flPrev,
      IncludeWinningHeaderBinding layoutHeader, LinearLayout llDate,
      RecyclerView recyclerView, TextView tvError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flClose = flClose;
    this.flNext = flNext;
    this.flPrev = flPrev;
    this.layoutHeader = layoutHeader;
    this.llDate = llDate;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  /**
   * Returns the root FrameLayout as a View; it is the same instance as getRootLayout.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityWinningListBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWinningListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the layout root that bind needs. The
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_winning_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order animationView, flClose, flNext, flPrev, layout_header, llDate,
   * recyclerView, tvError. The first one that is absent decides the message.
   */
  public static ActivityWinningListBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flPrev;
      FrameLayout flPrev = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrev == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Kept as a plain View because the included layout's root is handed to
      // IncludeWinningHeaderBinding.bind rather than used directly.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs before llDate is looked up. It therefore executes even if a later
      // lookup in this method fails, and any exception it throws comes before those checks.
      IncludeWinningHeaderBinding binding_layoutHeader = IncludeWinningHeaderBinding.bind(layoutHeader);

      id = R.id.llDate;
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ActivityWinningListBinding((FrameLayout) rootView, animationView, flClose, flNext,
          flPrev, binding_layoutHeader, llDate, recyclerView, tvError);
    }
    // The resource name comes from id as it stood at the break. For example, a missing llDate
    // reports llDate even though layout_header was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
