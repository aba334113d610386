/*
 * Binds the AI report bookmark layout: a FrameLayout root with an included header, a RecyclerView
 * and an error TextView. bind finds the header's root view by ID and hands it to
 * IncludeMyBookmarkHeaderBinding.bind, so the header is exposed as a nested binding rather than as
 * a plain View. The inflate overloads build the view tree and then defer to bind, so every way of
 * creating an instance goes through the same checks.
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

/** ViewMyBookmarkAiReportBinding（ビューバインディングクラス） */
public final class ViewMyBookmarkAiReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.layout_header, not that view
   * itself.
   */
  @NonNull
  public final IncludeMyBookmarkHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ViewMyBookmarkAiReportBinding(@NonNull FrameLayout rootView,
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
  public static ViewMyBookmarkAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyBookmarkAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false. parent, when given, only
    // affects layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.view_my_bookmark_ai_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyBookmarkAiReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      // This lookup has no cast. The found view is passed as is to the nested binding's bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This runs before recyclerView and tvError are looked up. Any exception thrown by the
      // nested bind leaves this method at this point, before those lookups and before the
      // missing-ID message below is built.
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

      // Casting the root to FrameLayout requires the layout's top-level view to be a FrameLayout;
      // any other type throws ClassCastException.
      return new ViewMyBookmarkAiReportBinding((FrameLayout) rootView, binding_layoutHeader,
          recyclerView, tvError);
    }
    // Reached only through a break. id then holds the resource ID whose lookup returned null, and
    // this line turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
