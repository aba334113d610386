/*
 * Binds the activity_point_history layout to typed references: a FrameLayout root plus eight
 * required children, including a ListView and two AppCompatTextViews. inflate creates the tree and
 * calls bind. bind resolves the children by ID one after another and stops at the first absent
 * one, throwing an exception that names it. Every field is final and public and is set once by the
 * private constructor, so a binding always matches the tree passed to bind.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityPointHistoryBinding {
  /**
   * Private root of the bound tree, reachable as a View through getRoot or as a FrameLayout
   * through getRootFrame.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flFreePoints;

  public final ListView listView;

  public final TextView tvError;

  public final AppCompatTextView tvMyExpirePoint;

  public final AppCompatTextView tvMyPoint;

  public final TextView tvPoints;

  public final TextView tvTitle;

  private ActivityPointHistoryBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flFreePoints, ListView listView, TextView tvError,
      AppCompatTextView tvMyExpirePoint, AppCompatTextView tvMyPoint, TextView tvPoints,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flFreePoints = flFreePoints;
    this.listView = listView;
    this.tvError = tvError;
    this.tvMyExpirePoint = tvMyExpirePoint;
    this.tvMyPoint = tvMyPoint;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityPointHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself. The
    // parent, if given, only contributes layout parameters, and the addView below attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPointHistoryBinding bind(View rootView) {
    int id;
    // Lookups follow this order, and id is updated before each one, so the break leaves id naming
    // the first missing view. For example, without tvError, the lookups stop after listView.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flFreePoints;
      FrameLayout flFreePoints = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFreePoints == null) {
        break missingId;
      }

      id = R.id.listView;
      // The ListView is resolved like the other views: a missing ID breaks out, and a view of
      // another type throws ClassCastException at this cast.
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMyExpirePoint;
      AppCompatTextView tvMyExpirePoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyExpirePoint == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      AppCompatTextView tvMyPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found, so the constructor receives no nulls; the root must itself
      // be a FrameLayout.
      return new ActivityPointHistoryBinding((FrameLayout) rootView, flBack, flFreePoints, listView,
          tvError, tvMyExpirePoint, tvMyPoint, tvPoints, tvTitle);
    }
    // The numeric ID is mapped to its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
