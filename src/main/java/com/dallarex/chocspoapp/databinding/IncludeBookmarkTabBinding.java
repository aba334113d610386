/*
 * Binds the include_bookmark_tab layout, made of a LinearLayout root holding a FrameLayout, an
 * icon and a label. An instance comes either from inflate, which builds and forwards the tree, or
 * from bind on views that already exist. bind verifies all three children by id and throws on the
 * first missing one, so the fields are never null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeBookmarkTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludeBookmarkTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
      @NonNull ImageView ivTab, @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookmarkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookmarkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; manual attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_bookmark_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookmarkTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup, in the order flTab, ivTab, tvTab, so breaking out
      // leaves the first missing id behind.
      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      AppCompatTextView tvTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child has been found; another root type
      // throws ClassCastException.
      return new IncludeBookmarkTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    // Reports the absent view by resource name, for example <package>:id/flTab, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
