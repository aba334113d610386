/*
 * Wraps the proto preview layout, which exposes only its root FrameLayout and no child views.
 * inflate builds R.layout.activity_proto_preview, and bind only checks the root and casts it, so
 * nothing below the root is required to exist.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public final class ActivityProtoPreviewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root; this layout has no child references.
   */
  private ActivityProtoPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ActivityProtoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The branch below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_proto_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtoPreviewBinding bind(@NonNull View rootView) {
    // With no views to look up, a null root is the only failure bind reports, as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityProtoPreviewBinding((FrameLayout) rootView);
  }
}
