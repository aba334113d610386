/*
 * Binds the view_store_my layout: a FrameLayout root holding a ListView and an error TextView.
 * Callers either inflate, which creates the tree and delegates to bind, or call bind on an
 * existing tree. bind resolves both children by id before constructing anything, so a returned
 * holder always has both fields set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewStoreMyBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  private ViewStoreMyBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvError = tvError;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params come from parent while
    // root stays the inflated view; the explicit addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.view_store_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order is listView then tvError, so if both are missing the exception reports
      // listView.
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ViewStoreMyBinding((FrameLayout) rootView, listView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is in "package:type/entry" form, for example ending in ":id/tvError" when
    // only the TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
