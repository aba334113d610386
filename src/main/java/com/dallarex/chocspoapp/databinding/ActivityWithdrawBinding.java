/*
 * Collects the views of the activity_withdraw layout into a holder with typed final fields: an
 * EditText, three FrameLayouts and three text views. inflate creates the tree and delegates to
 * bind. bind looks up etPassword, flBack, flShowPassword, flWithdraw, tvAgree, tvPasswordError and
 * tvTitle in that order. The first one not found throws a NullPointerException naming its
 * resource, and otherwise all are passed to the private constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding {
  private final FrameLayout rootView;

  /**
   * Only an EditText or a subclass of it at this id passes the cast in bind.
   */
  public final EditText etPassword;

  public final FrameLayout flBack;

  public final FrameLayout flShowPassword;

  public final FrameLayout flWithdraw;

  public final AppCompatTextView tvAgree;

  public final AppCompatTextView tvPasswordError;

  public final TextView tvTitle;

  /**
   * Invoked only by bind, so every stored view is non-null.
   */
  private ActivityWithdrawBinding(FrameLayout rootView, EditText etPassword,
      FrameLayout flBack, FrameLayout flShowPassword,
      FrameLayout flWithdraw, AppCompatTextView tvAgree,
      AppCompatTextView tvPasswordError, TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.flBack = flBack;
    this.flShowPassword = flShowPassword;
    this.flWithdraw = flWithdraw;
    this.tvAgree = tvAgree;
    this.tvPasswordError = tvPasswordError;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the root as View; it is the same reference as getRootLayout.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, which guarantees that the returned view is the layout root. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a FrameLayout and contain all seven ids, or bind throws. Passing a tree
   * from another layout typically fails at the first id it lacks.
   */
  public static ActivityWithdrawBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.flWithdraw;
      FrameLayout flWithdraw = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Typed as TextView, while tvAgree and tvPasswordError use AppCompatTextView. Each cast has
      // to match the class the layout produces at that id, or it throws ClassCastException.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout.
      return new ActivityWithdrawBinding((FrameLayout) rootView, etPassword, flBack, flShowPassword,
          flWithdraw, tvAgree, tvPasswordError, tvTitle);
    }
    // For example, if every view but flWithdraw exists, the block breaks after flShowPassword, and
    // the message names flWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
