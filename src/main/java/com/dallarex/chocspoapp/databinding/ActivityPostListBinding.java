/*
 * Binds the activity_post_list layout: a FrameLayout root and six required children, among them a
 * vertical ScrollView and an AppCompatTextView. inflate builds the tree and passes its root to
 * bind. bind finds each child by ID and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPostListBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final LinearLayout llContainer;

  /**
   * Typed as ScrollView, so the view with this ID must be a ScrollView or a subclass, or the cast
   * in bind fails.
   */
  public final ScrollView scrollView;

  public final AppCompatTextView tvTeamTitle;

  public final TextView tvTitle;

  private ActivityPostListBinding(FrameLayout rootView, FrameLayout flBack, FrameLayout flReg,
      LinearLayout llContainer, ScrollView scrollView, AppCompatTextView tvTeamTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flReg = flReg;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPostListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityPostListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, so the returned binding
    // always wraps the layout root; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPostListBinding bind(View rootView) {
    int id;
    // Lookups run in the listed order. id holds the current ID, so a break reports exactly the
    // first view not found, and later views are not searched.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A missing view breaks out here, but a view of another type throws ClassCastException at
      // this cast instead.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTeamTitle;
      AppCompatTextView tvTeamTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting the root requires it to be a
      // FrameLayout.
      return new ActivityPostListBinding((FrameLayout) rootView, flBack, flReg, llContainer,
          scrollView, tvTeamTitle, tvTitle);
    }
    // Reports the failing ID by resource name instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
