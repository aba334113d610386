/*
 * Binds the pick bookmark layout, which has a FrameLayout root, an included header wrapped in its
 * own binding, a RecyclerView and an error TextView. bind is the single point where the children
 * are resolved, and both inflate overloads end there. Lookups stop at the first absent ID, so one
 * failure report names exactly one view. Every field is final and set once in the private
 * constructor.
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

/** ViewMyBookmarkPickBinding（ビューバインディングクラス） */
public final class ViewMyBookmarkPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeMyBookmarkHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ViewMyBookmarkPickBinding(@NonNull FrameLayout rootView,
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
  public static ViewMyBookmarkPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyBookmarkPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root. If
    // attachToParent is true, the root is then added to parent, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.view_my_bookmark_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyBookmarkPickBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup in this block returns null, control jumps past the return to the throw. id
    // then still holds the ID of the view that was not found.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is bound by the nested class before the remaining lookups. An exception from
      // that call propagates out of this method unchanged.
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

      // Reached only when the header, the list and the error text were all found. The root must be
      // a FrameLayout, or the cast throws ClassCastException.
      return new ViewMyBookmarkPickBinding((FrameLayout) rootView, binding_layoutHeader,
          recyclerView, tvError);
    }
    // For example, if layout_header and recyclerView are found but tvError is missing, this
    // resolves tvError's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
