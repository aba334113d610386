/*
 * Binds the view_home_highlight layout, a FrameLayout root with a flMore frame and a RecyclerView.
 * inflate creates the tree and passes it to bind, which finds flMore and then recyclerView. It
 * builds the binding only when both exist, otherwise throwing with the missing id's resource name.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeHighlightBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Only the view reference is bound; nothing here sets an adapter or layout manager, so the
   * caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewHomeHighlightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHighlightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flMore);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached once both lookups returned non-null; the root cast throws ClassCastException if
      // bind was given a non-FrameLayout view.
      return new ViewHomeHighlightBinding((FrameLayout) rootView, flMore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
