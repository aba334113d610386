/*
 * Binds the activity_predict_collect layout: a FrameLayout root and six required children in final
 * fields. Both inflate overloads create the tree and call bind. bind resolves each child by ID in
 * order and returns a binding only if all six are present, otherwise it throws. After binding,
 * callers use the stored references instead of searching the tree again.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPredictCollectBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flHelp;

  public final FrameLayout flTooltip;

  public final LinearLayout llContainer;

  public final TextView tvTitle;

  public final TextView tvTooltip;

  private ActivityPredictCollectBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flHelp, FrameLayout flTooltip, LinearLayout llContainer, TextView tvTitle,
      TextView tvTooltip) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flHelp = flHelp;
    this.flTooltip = flTooltip;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.tvTooltip = tvTooltip;
  }

  public View getRoot() {
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPredictCollectBinding inflate(LayoutInflater inflater) {
    // The tree is created without a parent, so the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPredictCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. The explicit
    // addView below attaches it when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_predict_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPredictCollectBinding bind(View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so breaking out leaves id naming the first
    // missing view. For example, a missing flTooltip stops the search before llContainer.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flHelp;
      FrameLayout flHelp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.flTooltip;
      FrameLayout flTooltip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTooltip == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // All six lookups passed, so no argument is null; the root must be a FrameLayout for this
      // cast.
      return new ActivityPredictCollectBinding((FrameLayout) rootView, flBack, flHelp, flTooltip,
          llContainer, tvTitle, tvTooltip);
    }
    // The failing ID is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
