/*
 * Binds the match bookmark layout to typed fields: a FrameLayout root with an included header, a
 * RecyclerView and an error TextView. Creation runs through inflate into bind, or through bind
 * directly. bind checks layout_header, recyclerView and tvError in that order and wraps the header
 * view in IncludeMyBookmarkHeaderBinding. The first missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** ViewMyBookmarkMatchBinding（ビューバインディングクラス） */
public final class ViewMyBookmarkMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding, so views inside the included header are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeMyBookmarkHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ViewMyBookmarkMatchBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeMyBookmarkHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyBookmarkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyBookmarkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching and makes it return the new root. The
    // conditional addView then attaches it, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_bookmark_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyBookmarkMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null. This leaves id naming the
    // failed view when control reaches the throw after the block.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found. If it throws, recyclerView and
      // tvError are not looked up.
      IncludeMyBookmarkHeaderBinding binding_layoutHeader = IncludeMyBookmarkHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Arguments are passed in constructor order: root, header binding, list, error text.
      return new ViewMyBookmarkMatchBinding((FrameLayout) rootView, binding_layoutHeader,
          recyclerView, tvError);
    }
    // The thrown message combines a fixed prefix with the resource name of the first ID that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
