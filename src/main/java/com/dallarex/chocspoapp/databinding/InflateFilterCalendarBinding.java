/*
 * Wraps the inflate_filter_calendar layout, whose FrameLayout root is the only view it keeps. No
 * children are looked up, so the layout's contents are reached through getRoot().
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public final class InflateFilterCalendarBinding {
  @NonNull
  private final FrameLayout rootView;

  private InflateFilterCalendarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_filter_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterCalendarBinding bind(@NonNull View rootView) {
    // With no children to check, bind can fail in only two ways. A null root is rejected here with
    // a NullPointerException, and a root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InflateFilterCalendarBinding((FrameLayout) rootView);
  }
}
