/*
 * Exposes a dots indicator and a pager from the view_home_recommend_game layout alongside its
 * FrameLayout root. inflate creates the tree and hands it to bind. bind looks up dotsIndicator
 * first and viewPager second, and builds the binding only when both are present. Code that
 * inflates the layout elsewhere may call bind directly with that root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeRecommendGameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPagerEx viewPager;

  private ViewHomeRecommendGameBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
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
  public static ViewHomeRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. It is added to parent below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_home_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeRecommendGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dotsIndicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      // This line is reached only once dotsIndicator was found, so if this lookup fails the
      // exception names viewPager.
      id = R.id.viewPager;
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ViewHomeRecommendGameBinding((FrameLayout) rootView, dotsIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
