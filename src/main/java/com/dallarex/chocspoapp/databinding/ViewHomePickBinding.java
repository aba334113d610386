/*
 * Gives typed access to five children of the view_home_pick layout: a dots indicator, the flLayer
 * frame, two text views and a pager. inflate creates the tree and hands it to bind. bind looks up
 * each child in a fixed order and builds the instance only when all five are found. getRootFrame
 * and getRoot return the same FrameLayout root, the first typed as a frame and the second as a
 * plain View.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

public final class ViewHomePickBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final ViewPagerEx viewPager;

  private ViewHomePickBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvTag,
      @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.flLayer = flLayer;
    this.tvDescr = tvDescr;
    this.tvTag = tvTag;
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
  public static ViewHomePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so parent still yields layout params when
    // attachToParent is false. When it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_home_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomePickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run dotsIndicator, flLayer, tvDescr, tvTag, then viewPager, and id is updated
      // before each one. If tvTag were the first one missing, the exception would name a resource
      // ending in id/tvTag.
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dotsIndicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewHomePickBinding((FrameLayout) rootView, dotsIndicator, flLayer, tvDescr, tvTag,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
