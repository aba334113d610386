/*
 * Binds the view_main_home layout, whose root is a FrameLayout, to fourteen typed fields: four
 * frames, an image, two LinearLayouts, a ScrollView, a SwipeRefreshLayout and five text views. The
 * inflate methods end in bind, which looks up each child by id in field order and either builds
 * the binding or throws naming the first missing id. flMainLayer is not looked up like the others;
 * it is the root itself, so it and getRoot() return the same object.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMainHomeBinding {
  /**
   * Same object as flMainLayer, because bind passes the root cast to FrameLayout into both
   * constructor parameters.
   */
  private final FrameLayout rootView;

  public final FrameLayout flAlarm;

  public final FrameLayout flGnb;

  public final FrameLayout flLogo;

  /**
   * Holds the layout root, not a child, so changes made through this field apply to the whole
   * layout.
   */
  public final FrameLayout flMainLayer;

  public final ImageView ivNew;

  public final LinearLayout llContainer;

  public final LinearLayout llFooter;

  public final ScrollView scrollView;

  public final SwipeRefreshLayout swipeLayout;

  public final AppCompatTextView tvCorpInfo;

  public final AppCompatTextView tvCorpInfoDetail;

  public final AppCompatTextView tvInquire;

  public final AppCompatTextView tvPolicy;

  public final AppCompatTextView tvPrivacy;

  private ViewMainHomeBinding(FrameLayout rootView, FrameLayout flAlarm,
      FrameLayout flGnb, FrameLayout flLogo, FrameLayout flMainLayer,
      ImageView ivNew, LinearLayout llContainer, LinearLayout llFooter,
      ScrollView scrollView, SwipeRefreshLayout swipeLayout,
      AppCompatTextView tvCorpInfo, AppCompatTextView tvCorpInfoDetail,
      AppCompatTextView tvInquire, AppCompatTextView tvPolicy,
      AppCompatTextView tvPrivacy) {
    this.rootView = rootView;
    this.flAlarm = flAlarm;
    this.flGnb = flGnb;
    this.flLogo = flLogo;
    this.flMainLayer = flMainLayer;
    this.ivNew = ivNew;
    this.llContainer = llContainer;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvCorpInfo = tvCorpInfo;
    this.tvCorpInfoDetail = tvCorpInfoDetail;
    this.tvInquire = tvInquire;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container-derived layout params.
   * The caller must add getRoot() to a hierarchy.
   */
  public static ViewMainHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMainHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root even when a parent is given, which bind
    // needs for its cast and lookups. Attaching happens below only if requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainHomeBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id first, so after a break id names the missing view. For example, with
    // flAlarm and flGnb present but flLogo absent, id is R.id.flLogo and the message reports
    // flLogo.
    missingId: {
      id = R.id.flAlarm;
      FrameLayout flAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAlarm);
      if (flAlarm == null) {
        break missingId;
      }

      id = R.id.flGnb;
      FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGnb);
      if (flGnb == null) {
        break missingId;
      }

      id = R.id.flLogo;
      FrameLayout flLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLogo);
      if (flLogo == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, so no id is recorded and no null check
      // is needed. The cast throws ClassCastException if the root is not a FrameLayout, before any
      // later lookup runs.
      FrameLayout flMainLayer = (FrameLayout) rootView;

      id = R.id.ivNew;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNew);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFooter);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The id resource is swipe_layout while the field is swipeLayout, so the error message for
      // this view names swipe_layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCorpInfo;
      AppCompatTextView tvCorpInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCorpInfo);
      if (tvCorpInfo == null) {
        break missingId;
      }

      id = R.id.tvCorpInfoDetail;
      AppCompatTextView tvCorpInfoDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCorpInfoDetail);
      if (tvCorpInfoDetail == null) {
        break missingId;
      }

      id = R.id.tvInquire;
      AppCompatTextView tvInquire = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInquire);
      if (tvInquire == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPolicy);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field is null. rootView is passed twice,
      // once as the root and once as flMainLayer.
      return new ViewMainHomeBinding((FrameLayout) rootView, flAlarm, flGnb, flLogo, flMainLayer,
          ivNew, llContainer, llFooter, scrollView, swipeLayout, tvCorpInfo, tvCorpInfoDetail,
          tvInquire, tvPolicy, tvPrivacy);
    }
    // Maps the recorded id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
