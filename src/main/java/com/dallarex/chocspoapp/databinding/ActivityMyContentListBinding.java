/*
 * Finds the views of the activity_my_content_list layout: a back FrameLayout, an included header,
 * a RecyclerView and an error TextView. The header is wrapped in an IncludeMyContentHeaderBinding
 * built while bind runs. bind resolves the children in order and throws a NullPointerException
 * naming the first id it cannot find. The inflate methods create the layout and feed its root to
 * bind.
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

public final class ActivityMyContentListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * The header's own children are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final IncludeMyContentHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ActivityMyContentListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull IncludeMyContentHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The id local records which lookup is running, so the throw after the labelled block can report
   * the exact view that was absent.
   */
  @NonNull
  public static ActivityMyContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This runs before recyclerView is looked up, so a fault inside the header's layout is
      // reported ahead of a missing list.
      IncludeMyContentHeaderBinding binding_layoutHeader = IncludeMyContentHeaderBinding.bind(layoutHeader);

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

      // The root cast means bind accepts only a FrameLayout root; any other root type fails here
      // with a ClassCastException.
      return new ActivityMyContentListBinding((FrameLayout) rootView, flBack, binding_layoutHeader,
          recyclerView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root. A true attachToParent then
    // adds that root to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_my_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyContentListBinding.bind(root);
  }
}
