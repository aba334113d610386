/*
 * Wraps the inflate_match_info_pick layout, a FrameLayout root with a FrameLayout and a text view
 * below it, in a holder with one public field per child. Both inflate overloads hand the inflated
 * root to bind, which resolves the two children by ID and throws naming whichever is missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvPick;

  private InflateMatchInfoPickBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvPick) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is fixed to false;
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.inflate_match_info_pick, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPickBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // flLayer is checked before tvPick, so when both are missing the message names flLayer,
      // because the search stops at the first failure.
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvPick;
      AppCompatTextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a FrameLayout.
      return new InflateMatchInfoPickBinding((FrameLayout) rootView, flLayer, tvPick);
    }
    // Only reached after a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
