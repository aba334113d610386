/*
 * Inflates or accepts the view_home_main_game tree and keeps its flMore frame and viewPager pager
 * in final fields next to the root. inflate builds the tree and hands it to bind. bind can also be
 * called alone on a view inflated elsewhere. It needs a FrameLayout root holding both children, or
 * it throws.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeMainGameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ViewPagerEx viewPager;

  private ViewHomeMainGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMore,
      @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.viewPager = viewPager;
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
  public static ViewHomeMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is done below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_main_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeMainGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a miss reports the first absent view, for example
      // viewPager when only flMore is found.
      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, R.id.flMore);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewHomeMainGameBinding((FrameLayout) rootView, flMore, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
