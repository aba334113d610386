/*
 * Connects the activity_tutorial_proto layout to a typed holder object. inflate creates the tree
 * and then calls bind. bind searches the root's children for dotsIndicator, flClose, tvTitle and
 * viewPager in that order. The first absent id stops the search and is reported by its resource
 * name. Otherwise the found views, together with the root cast to FrameLayout, go to the private
 * constructor and stay fixed for the life of the instance.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the activity_tutorial_proto layout, including the dots indicator and
 * the ViewPagerEx.
 */
public final class ActivityTutorialProtoBinding {
  /**
   * Root of the inflated tree; every other field refers to a view inside it.
   */
  private final FrameLayout rootView;

  public final DotsIndicator dotsIndicator;

  public final FrameLayout flClose;

  public final AppCompatTextView tvTitle;

  public final ViewPagerEx viewPager;

  /**
   * Only bind calls this, after confirming that all four child views exist.
   */
  private ActivityTutorialProtoBinding(FrameLayout rootView,
      DotsIndicator dotsIndicator, FrameLayout flClose,
      AppCompatTextView tvTitle, ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.flClose = flClose;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Exposes the root as a View without a separate field; it is the same object as getRootLayout.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityTutorialProtoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityTutorialProtoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_tutorial_proto, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTutorialProtoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = (ViewPagerEx) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a FrameLayout.
      return new ActivityTutorialProtoBinding((FrameLayout) rootView, dotsIndicator, flClose,
          tvTitle, viewPager);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables are kept apart. id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
