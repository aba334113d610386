/*
 * Binds the storage point layout, a FrameLayout root with a ListView and an error TextView, to
 * final fields. Callers use inflate to create the tree or bind to wrap an existing one. Either
 * way, bind looks up listView and then tvError, and it throws on the first one that returns null.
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
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** ViewMyStoragePointBinding（ビューバインディングクラス） */
public final class ViewMyStoragePointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  private ViewMyStoragePointBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyStoragePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyStoragePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned here because attachToRoot is false. parent contributes layout
    // parameters now and is the target of addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_storage_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyStoragePointBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup. That way the shared error path after the block
    // knows which view was missing.
    missingId: {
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

      // This return is reached only when listView and tvError are both non-null. The cast fails
      // with ClassCastException if the root is not a FrameLayout.
      return new ViewMyStoragePointBinding((FrameLayout) rootView, listView, tvError);
    }
    // For example, a layout that has listView but no tvError produces a message ending in
    // tvError's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
