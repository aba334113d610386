/*
 * Holds typed references to the views of the include_ai_report_header layout: the FrameLayout
 * root, a category image, a league label and a spacer. Both inflate overloads build the view tree
 * and then hand it to bind, which checks every required child before building the instance, so a
 * returned binding never holds a null view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeAiReportHeaderBinding {
  /**
   * Points to the same object as flLayer, because bind casts the root for both; getRoot returns it
   * as the top of the tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final Space vPaddingView;

  private IncludeAiReportHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivCategory, @NonNull TextView tvLeague,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivCategory = ivCategory;
    this.tvLeague = tvLeague;
    this.vPaddingView = vPaddingView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAiReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAiReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs, while a
    // given parent still supplies layout params; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_ai_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAiReportHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flLayer, so there is no child lookup; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.ivCategory;
      // Ids are recorded before each lookup so a break reports the first absent view, checked in
      // the order ivCategory, tvLeague, vPaddingView.
      ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      Space vPaddingView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      return new IncludeAiReportHeaderBinding((FrameLayout) rootView, flLayer, ivCategory,
              tvLeague, vPaddingView);
    }
    // Builds the message from the recorded id's full resource name, for example
    // <package>:id/tvLeague.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
