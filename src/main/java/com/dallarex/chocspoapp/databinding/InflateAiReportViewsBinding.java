/*
 * Holds typed references to the inflate_ai_report_views layout: its FrameLayout root plus a
 * FrameLayout, flLayer, and a TextView, tvMatch, found by id. inflate builds the tree from the
 * resource and passes the root to bind. bind looks up flLayer, then tvMatch, and throws
 * NullPointerException naming the first one missing; otherwise it hands both to the private
 * constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateAiReportViewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final TextView tvMatch;

  private InflateAiReportViewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAiReportViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAiReportViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but the root is attached only on request; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_ai_report_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAiReportViewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If flLayer is found but tvMatch is not, id equals R.id.tvMatch at the break, and that name
    // is reported.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new InflateAiReportViewsBinding((FrameLayout) rootView, flLayer, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
