/*
 * Binds the activity_reset_pwd layout: three EditText inputs, four FrameLayouts and two
 * AppCompatTextViews, all required. bind looks them up in the order declared, casts each to its
 * declared type, and stops at the first missing one with a NullPointerException that names it.
 * inflate only produces the view tree for bind. Nothing here reads input, toggles visibility or
 * validates passwords, because the binding only hands out references.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityResetPwdBinding {
  /**
   * Same instance returned by getRoot and getRootLayout. Its FrameLayout type is enforced by the
   * cast at the end of bind.
   */
  private final FrameLayout rootView;

  /**
   * Each field is final and set once in the constructor, so a view swapped into the tree later is
   * not seen through the binding.
   */
  public final EditText etId;

  public final EditText etPassword;

  public final EditText etPasswordRe;

  public final FrameLayout flBack;

  public final FrameLayout flComplete;

  public final FrameLayout flShowPassword;

  public final FrameLayout flShowPasswordRe;

  public final AppCompatTextView tvPasswordError;

  public final AppCompatTextView tvPasswordReError;

  private ActivityResetPwdBinding(FrameLayout rootView, EditText etId,
      EditText etPassword, EditText etPasswordRe, FrameLayout flBack,
      FrameLayout flComplete, FrameLayout flShowPassword,
      FrameLayout flShowPasswordRe, AppCompatTextView tvPasswordError,
      AppCompatTextView tvPasswordReError) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPassword = etPassword;
    this.etPasswordRe = etPasswordRe;
    this.flBack = flBack;
    this.flComplete = flComplete;
    this.flShowPassword = flShowPassword;
    this.flShowPasswordRe = flShowPasswordRe;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordReError = tvPasswordReError;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout. When attachToParent is true, that root
   * has also been added as the last child of parent.
   */
  public static ActivityResetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when the caller asks to attach, so inflate returns the
    // layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResetPwdBinding bind(View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the two lines after this block.
    missingId: {
      id = R.id.etId;
      EditText etId = (EditText) ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRe;
      // Looked up independently of etPassword. Both password fields and both error labels must be
      // present for bind to succeed.
      EditText etPasswordRe = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPasswordRe);
      if (etPasswordRe == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flComplete;
      FrameLayout flComplete = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flComplete);
      if (flComplete == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShowPassword);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.flShowPasswordRe;
      FrameLayout flShowPasswordRe = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShowPasswordRe);
      if (flShowPasswordRe == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPasswordError);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvPasswordReError;
      // This is the last lookup. If only this view is missing, the eight views before it are found
      // and then discarded when the exception is thrown.
      AppCompatTextView tvPasswordReError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPasswordReError);
      if (tvPasswordReError == null) {
        break missingId;
      }

      return new ActivityResetPwdBinding((FrameLayout) rootView, etId, etPassword, etPasswordRe,
          flBack, flComplete, flShowPassword, flShowPasswordRe, tvPasswordError,
          tvPasswordReError);
    }
    // id holds the R.id constant set just before the failed lookup. If flComplete is the first
    // absent view, the message ends with a name of the form package:id/flComplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
