/*
 * Binds the activity_user_ranking layout's ten views, the root plus nine children, to typed final
 * fields. Callers get an instance from one of the inflate overloads, which create the tree, or
 * from bind on a tree that already exists. bind checks each child id in a fixed order, from flBack
 * through tvValue. It throws on the first one that is missing, so a partially bound instance never
 * exists. The views include a CircleImageView, a ListView and a mix of TextView and
 * AppCompatTextView fields, and each field's type must match the class the layout actually
 * produces at that id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserRankingBinding {
  /**
   * The layout root, typed as FrameLayout because bind casts it to that class.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flMy;

  public final FrameLayout flProfile;

  public final CircleImageView ivProfile;

  public final ListView listView;

  public final AppCompatTextView tvMy;

  public final TextView tvProfile;

  public final AppCompatTextView tvRank;

  public final AppCompatTextView tvValue;

  /**
   * All ten references are set once here; bind guarantees none of them is null.
   */
  private ActivityUserRankingBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flMy, FrameLayout flProfile,
      CircleImageView ivProfile, ListView listView,
      AppCompatTextView tvMy, TextView tvProfile,
      AppCompatTextView tvRank, AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flMy = flMy;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.listView = listView;
    this.tvMy = tvMy;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
    this.tvValue = tvValue;
  }

  /**
   * Returns the root FrameLayout, typed as View; no separate copy is kept.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityUserRankingBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityUserRankingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only supplies layout params, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_ranking, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when more than one view is missing. For
   * example, if both flMy and tvRank are absent, the exception names flMy, because it is checked
   * first.
   */
  public static ActivityUserRankingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flMy;
      FrameLayout flMy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMy == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The cast succeeds only if the view at this id is a CircleImageView or a subclass of it;
      // otherwise it throws ClassCastException.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvMy;
      AppCompatTextView tvMy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      // Typed as TextView rather than AppCompatTextView, unlike tvMy, tvRank and tvValue, so only
      // the methods of TextView are available through this field.
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityUserRankingBinding((FrameLayout) rootView, flBack, flMy, flProfile,
          ivProfile, listView, tvMy, tvProfile, tvRank, tvValue);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
