/*
 * Holds the horizontal category scroller, the llCategory row and a RecyclerView of the
 * view_home_popular_news layout beside its FrameLayout root. inflate builds the tree and passes it
 * to bind. bind finds the three children in order and returns a binding only if all exist.
 * Otherwise it throws, naming the first one missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomePopularNewsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView categoryView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewHomePopularNewsBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView categoryView, @NonNull LinearLayout llCategory,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.llCategory = llCategory;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePopularNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePopularNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, when given, only supplies layout params.
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_home_popular_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomePopularNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup. So when categoryView is found but llCategory
      // is not, the exception reports llCategory rather than a later view.
      id = R.id.categoryView;
      HorizontalScrollView categoryView = ViewBindings.findChildViewById(rootView, R.id.categoryView);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, R.id.llCategory);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a FrameLayout fails
      // here with ClassCastException.
      return new ViewHomePopularNewsBinding((FrameLayout) rootView, categoryView, llCategory,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
