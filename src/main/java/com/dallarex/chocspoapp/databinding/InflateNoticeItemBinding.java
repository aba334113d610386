/*
 * Wraps the inflate_notice_item layout. inflate builds the tree, and bind finds three required
 * children, a FrameLayout, an AppCompatTextView and a TextView, and keeps them with the
 * FrameLayout root. The lookups run in a fixed order and throw at the first missing view, so every
 * field of a built binding is non-null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateNoticeItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvSubject;

  private InflateNoticeItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are generated and the view is left
   * detached.
   */
  @NonNull
  public static InflateNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand so bind still receives
    // the inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNoticeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tvSubject);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown
      // after the three lookups.
      return new InflateNoticeItemBinding((FrameLayout) rootView, flLayer, tvDate, tvSubject);
    }
    // For example, if tvDate is missing, flLayer is found, id is R.id.tvDate, and tvSubject is
    // never looked up, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
