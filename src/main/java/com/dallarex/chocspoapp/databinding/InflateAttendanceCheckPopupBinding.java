/*
 * Holds typed references to the inflate_attendance_check_popup layout: a FrameLayout root
 * containing a FrameLayout flImage, an ImageView ivImage and two TextViews, tvClose and tvNever.
 * inflate creates the tree from the resource and calls bind. bind looks up the four views by id in
 * that order and gives them to the private constructor. The first missing one stops binding with a
 * NullPointerException that names it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateAttendanceCheckPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNever;

  private InflateAttendanceCheckPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView ivImage, @NonNull TextView tvClose,
      @NonNull TextView tvNever) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.tvClose = tvClose;
    this.tvNever = tvNever;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAttendanceCheckPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAttendanceCheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; the root is attached below on request,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.inflate_attendance_check_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAttendanceCheckPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if tvNever is absent, the first three lookups succeed, id equals R.id.tvNever
    // at the break, and that name is reported.
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNever;
      TextView tvNever = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      // Reached only when all four children are present; the root cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new InflateAttendanceCheckPopupBinding((FrameLayout) rootView, flImage, ivImage,
          tvClose, tvNever);
    }
    // Resolves the failed integer id to its resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
