/*
 * Inflates a layout whose root is a FrameLayout and holds three of its views, a FrameLayout, a
 * LinearLayout and an AppCompatTextView, as final public fields. inflate builds the tree and hands
 * it to bind, which finds each view by id and throws a NullPointerException naming the first
 * missing one before the private constructor runs.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoMyPredictionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvMore;

  private InflateMatchInfoMyPredictionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMore, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater here; addView below does it only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_match_info_my_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoMyPredictionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Only reached when flMore, llContainer and tvMore were all found; the root cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new InflateMatchInfoMyPredictionBinding((FrameLayout) rootView, flMore, llContainer,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
