/*
 * Binds the view_match_info_history_full layout, a FrameLayout root holding llContainer, a
 * LinearLayout, and scrollView, a ScrollView. Callers inflate or bind once and then use the
 * fields. inflate funnels into bind, which finds both children in order and throws if either is
 * absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMatchInfoHistoryFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  private ViewMatchInfoHistoryFullBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchInfoHistoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchInfoHistoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind expects. The optional
    // addView below gives the attachment and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_match_info_history_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchInfoHistoryFullBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by resource name.
    int id;
    // Every failed lookup breaks out of this block to one error path. id is set before each
    // lookup, so it names the absent child.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout root to be a FrameLayout, else
      // ClassCastException.
      return new ViewMatchInfoHistoryFullBinding((FrameLayout) rootView, llContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
