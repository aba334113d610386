/*
 * Wraps the inflate_pick_item layout. inflate builds the tree, and bind finds three required
 * AppCompatTextView children and stores them with the FrameLayout root. The lookups run in a fixed
 * order and the first missing one throws, so a returned binding has every field set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePickItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvMatch;

  private InflatePickItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLeague, @NonNull AppCompatTextView tvMatch) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvMatch = tvMatch;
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
   * Inflates with no parent, so no container layout params are produced and the view stays
   * detached.
   */
  @NonNull
  public static InflatePickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the inflated root. Manual attaching
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePickItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tvDate;
      // The lookup is typed as AppCompatTextView, so a view with this id of an incompatible type
      // fails with ClassCastException, not the missing-view exception.
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, R.id.tvLeague);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, R.id.tvMatch);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown
      // after all three views were found.
      return new InflatePickItemBinding((FrameLayout) rootView, tvDate, tvLeague, tvMatch);
    }
    // For example, if tvLeague is absent, tvDate is found, id is R.id.tvLeague, and tvMatch is
    // never searched, so the message names only tvLeague.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
