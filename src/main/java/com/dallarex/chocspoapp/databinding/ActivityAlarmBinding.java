/*
 * Binds the activity_alarm layout to typed fields. inflate creates the view tree from the resource
 * and passes the root to bind. bind finds five required descendants in field order and hands them
 * to the private constructor. The header is an included layout, so it is wrapped in
 * IncludeAlarmHeaderBinding. A missing child raises a NullPointerException naming its id.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlarmBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * A nested binding rather than a View. The header's own views are reached through its fields.
   */
  @NonNull
  public final IncludeAlarmHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only creator, and it passes only views that were found.
   */
  private ActivityAlarmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull IncludeAlarmHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is done below. attachToParent as
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step stores the id it is about to find, so a null result that breaks out leaves the
    // failing id for the message. For example, if recyclerView is missing, the message names
    // recyclerView.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Called after the header view passes its null check. Exceptions from the header's own bind
      // escape before recyclerView, tvError and tvTitle are checked.
      IncludeAlarmHeaderBinding binding_layoutHeader = IncludeAlarmHeaderBinding.bind(layoutHeader);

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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups. The cast throws ClassCastException if the root given
      // to bind is not a FrameLayout.
      return new ActivityAlarmBinding((FrameLayout) rootView, flBack, binding_layoutHeader,
          recyclerView, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
