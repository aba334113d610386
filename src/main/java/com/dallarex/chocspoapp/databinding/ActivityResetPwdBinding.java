package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import viewfinder.ChildViewFinder;

/**
 * Binding for activity_reset_pwd; bind returns it only when the id field, both password fields,
 * their toggles and error texts are all present.
 */
public final class ActivityResetPwdBinding {
  private final FrameLayout rootView;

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
   * Inflates unattached and adds to parent only on request; a true flag needs a non-null parent.
   */
  public static ActivityResetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; the first missing view stops the walk and its id is reported.
   */
  public static ActivityResetPwdBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.etId;
      EditText etId = (EditText) ChildViewFinder.findChildView(rootView, R.ViewIds.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.ViewIds.etPassword;
      EditText etPassword = (EditText) ChildViewFinder.findChildView(rootView, R.ViewIds.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      // Separate from etPassword so each field has its own toggle and error view; swapping the two
      // ids would bind the fields the wrong way round without any error.
      id = R.ViewIds.etPasswordRe;
      EditText etPasswordRe = (EditText) ChildViewFinder.findChildView(rootView, R.ViewIds.etPasswordRe);
      if (etPasswordRe == null) {
        break missingId;
      }

      id = R.ViewIds.flBack;
      FrameLayout flBack = (FrameLayout) ChildViewFinder.findChildView(rootView, R.ViewIds.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.ViewIds.flComplete;
      FrameLayout flComplete = (FrameLayout) ChildViewFinder.findChildView(rootView, R.ViewIds.flComplete);
      if (flComplete == null) {
        break missingId;
      }

      id = R.ViewIds.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ChildViewFinder.findChildView(rootView, R.ViewIds.flShowPassword);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.ViewIds.flShowPasswordRe;
      FrameLayout flShowPasswordRe = (FrameLayout) ChildViewFinder.findChildView(rootView, R.ViewIds.flShowPasswordRe);
      if (flShowPasswordRe == null) {
        break missingId;
      }

      id = R.ViewIds.tvPasswordError;
      AppCompatTextView tvPasswordError = (AppCompatTextView) ChildViewFinder.findChildView(rootView, R.ViewIds.tvPasswordError);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.ViewIds.tvPasswordReError;
      AppCompatTextView tvPasswordReError = (AppCompatTextView) ChildViewFinder.findChildView(rootView, R.ViewIds.tvPasswordReError);
      if (tvPasswordReError == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; several parameters share a type, so a
      // swap still compiles but binds the wrong views.
      return new ActivityResetPwdBinding((FrameLayout) rootView, etId, etPassword, etPasswordRe,
          flBack, flComplete, flShowPassword, flShowPasswordRe, tvPasswordError,
          tvPasswordReError);
    }
    // id is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
