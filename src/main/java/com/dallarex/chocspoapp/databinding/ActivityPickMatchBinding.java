/*
 * Binds R.layout.activity_pick_match, which pairs the app's own FilterV2View with a back frame, a
 * LinearLayout container, a ScrollView and a title. inflate builds the view tree and hands it to
 * bind. bind resolves the five views in the order filterView, flBack, llContainer, scrollView,
 * tvTitle and throws for the first missing one, so the returned instance always has all five
 * non-null. getRoot exposes the FrameLayout the layout starts with.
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

public final class ActivityPickMatchBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ActivityPickMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FilterV2View filterView, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvTitle) {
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

  @NonNull
  public static ActivityPickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only supplies layout params for the root. Whether it also
    // becomes the root's parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_pick_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterView;
      // The filter view is checked first, so when it and other views are all missing, the message
      // names only R.id.filterView.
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

      return new ActivityPickMatchBinding((FrameLayout) rootView, filterView, flBack, llContainer,
          scrollView, tvTitle);
    }
    // Resolves the int id to its package:type/entry name so the exception says which view was
    // absent. For example, when only the title is missing, the message ends with the tvTitle
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
