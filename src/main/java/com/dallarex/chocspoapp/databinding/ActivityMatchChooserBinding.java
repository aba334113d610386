/*
 * Holds typed references to the activity_match_chooser layout: its root FrameLayout, an
 * app-specific FilterV2View, and four standard children. inflate creates the tree and calls bind.
 * bind looks up the five children by id and only then calls the private constructor. A missing id
 * ends bind with an exception naming that id, so every field of a returned instance is non-null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchChooserBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's FilterV2View, so the layout must hold that class or a subclass under
   * filterView.
   */
  @NonNull
  public final FilterV2View filterView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all five children have been found.
   */
  private ActivityMatchChooserBinding(@NonNull FrameLayout rootView,
      @NonNull FilterV2View filterView, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flBack = flBack;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityMatchChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the root joins it is decided by the
    // next check.
    View root = inflater.inflate(R.layout.activity_match_chooser, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchChooserBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named in the exception.
    int id;
    // A break here skips the return and falls to the throw, with id left at the failed lookup.
    // Since filterView is checked first, a layout missing both filterView and tvTitle reports
    // filterView.
    missingId: {
      id = R.id.filterView;
      // A class mismatch under this id surfaces as ClassCastException on assignment, not as the
      // missing-view error.
      FilterV2View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast fails after every lookup has passed.
      return new ActivityMatchChooserBinding((FrameLayout) rootView, filterView, flBack,
          llContainer, scrollView, tvTitle);
    }
    // Converts the id to its package:type/entry name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
