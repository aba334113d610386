/*
 * Binds the include_history_header layout: a FrameLayout root holding a date label and a spacer.
 * The inflate overloads create the tree and call bind, which checks both children and throws if
 * either is absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeHistoryHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Space vPaddingView;

  private IncludeHistoryHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vPaddingView = vPaddingView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDate is checked before vPaddingView, so if both are missing the error names tvDate.
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      Space vPaddingView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, and throws
      // ClassCastException for another root type.
      return new IncludeHistoryHeaderBinding((FrameLayout) rootView, tvDate, vPaddingView);
    }
    // Turns the recorded id into a full resource name, for example <package>:id/vPaddingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
