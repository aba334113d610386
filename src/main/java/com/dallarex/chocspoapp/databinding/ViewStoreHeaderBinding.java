/*
 * Wraps the view_store_header layout, a FrameLayout root with one required LinearLayout child.
 * inflate builds the view tree and passes it to bind, which resolves the child by id, so an
 * instance exists only once that child was found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewStoreHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ViewStoreHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater supplies layout params, while adding the view manually
    // keeps root as the inflated view instead of the parent.
    View root = inflater.inflate(R.layout.view_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llContainer;
      // The cast fails with ClassCastException if a view with this id exists but is not a
      // LinearLayout.
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; the cast throws otherwise even when the child was
      // found.
      return new ViewStoreHeaderBinding((FrameLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the "package:type/entry" form, so the message ends with
    // ":id/llContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
