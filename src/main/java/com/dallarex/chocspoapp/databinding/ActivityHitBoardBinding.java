/*
 * Gives typed access to a FrameLayout-rooted layout with back and register frames, a RecyclerView,
 * an error label and a title. The inflate overloads build the tree and delegate to bind, which
 * resolves the five children in order and either returns a complete instance or throws for the
 * first absent id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHitBoardBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  public final TextView tvTitle;

  private ActivityHitBoardBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flReg, RecyclerView recyclerView, TextView tvError,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flReg = flReg;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater creates no layout params for the root from its layout
   * attributes.
   */
  public static ActivityHitBoardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHitBoardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is cast to FrameLayout when the instance is built, so a tree whose root is
   * another ViewGroup passes every lookup but then throws ClassCastException.
   */
  public static ActivityHitBoardBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHitBoardBinding((FrameLayout) rootView, flBack, flReg, recyclerView,
          tvError, tvTitle);
    }
    // Reports the entry name of the id held at the break, for example tvError when the back frame,
    // register frame and list are present but the error label is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
