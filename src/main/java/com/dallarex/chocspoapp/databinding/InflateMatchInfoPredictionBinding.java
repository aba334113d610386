/*
 * Gives typed access to the inflate_match_info_prediction layout: two FrameLayouts, an ImageView
 * and a ViewPagerEx below a FrameLayout root. The inflate overloads inflate that layout and pass
 * the root to bind. bind looks up the four children by ID in a fixed order. It returns the holder
 * when all four exist, and otherwise throws an exception naming the first one that was not found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for inflate_match_info_prediction; its pager is a ViewPagerEx, so the layout must
 * declare that exact class for the lookup to match.
 */
public final class InflateMatchInfoPredictionBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAiReports;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ViewPagerEx viewPager;

  private InflateMatchInfoPredictionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAiReports, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivProgress, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.flAiReports = flAiReports;
    this.flProgress = flProgress;
    this.ivProgress = ivProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent is only used for
    // layout params.
    View root = inflater.inflate(R.layout.inflate_match_info_prediction, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPredictionBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // The four lookups run in this order, and id always holds the ID of the most recent one, so
      // a break reports that ID.
      id = R.id.flAiReports;
      FrameLayout flAiReports = ViewBindings.findChildViewById(rootView, id);
      if (flAiReports == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this ID of an incompatible class throws ClassCastException instead of breaking
      // out.
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new InflateMatchInfoPredictionBinding((FrameLayout) rootView, flAiReports, flProgress,
          ivProgress, viewPager);
    }
    // Only reached after a null lookup; the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
