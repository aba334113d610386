/*
 * Binds the include_my_bookmark_header layout, exposing the date text and the Space child of its
 * FrameLayout root as final fields. The two-argument inflate creates the views and passes the root
 * to bind. bind can also be called alone on a header that is already inflated, and it fails fast
 * if either child id is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeMyBookmarkHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Space vPaddingView;

  private IncludeMyBookmarkHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vPaddingView = vPaddingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so that the inflater returns the header root, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_my_bookmark_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyBookmarkHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvDate is missing, id still holds its value when the block is left, so the message names
    // tvDate and vPaddingView is never searched.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      Space vPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new IncludeMyBookmarkHeaderBinding((FrameLayout) rootView, tvDate, vPaddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
