/*
 * Turns the activity_signup_account layout into typed view references. inflate builds the view
 * tree, bind looks up every required child by ID, and the private constructor stores them in
 * public final fields. Objects are created only through that inflate → bind → constructor path. So
 * once a binding exists, every field refers to a real view in the tree. If the root is not a
 * FrameLayout or any listed ID is absent, bind throws instead of returning a partially filled
 * object.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignupAccountBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to FrameLayout; it is kept private and
   * reached through getRoot or getRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant whose ID matches its name; all are assigned once in the
   * constructor and cannot be reassigned.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRe;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flShowPassword;

  @NonNull
  public final FrameLayout flShowPasswordRe;

  @NonNull
  public final AppCompatTextView tvIdError;

  @NonNull
  public final AppCompatTextView tvIntegrate;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvPasswordReError;

  /**
   * Does no checking of its own, because its only caller is bind, which has already confirmed that
   * every argument was found.
   */
  private ActivitySignupAccountBinding(@NonNull FrameLayout rootView, @NonNull EditText etId,
      @NonNull EditText etPassword, @NonNull EditText etPasswordRe, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flNext, @NonNull FrameLayout flShowPassword,
      @NonNull FrameLayout flShowPasswordRe, @NonNull AppCompatTextView tvIdError,
      @NonNull AppCompatTextView tvIntegrate, @NonNull AppCompatTextView tvPasswordError,
      @NonNull AppCompatTextView tvPasswordReError) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPassword = etPassword;
    this.etPasswordRe = etPasswordRe;
    this.flBack = flBack;
    this.flNext = flNext;
    this.flShowPassword = flShowPassword;
    this.flShowPasswordRe = flShowPasswordRe;
    this.tvIdError = tvIdError;
    this.tvIntegrate = tvIntegrate;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordReError = tvPasswordReError;
  }

  /**
   * Returns the very object getRootView returns, typed as plain View for callers that need nothing
   * more specific.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the XML root's layout_ attributes
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent while
    // leaving attachment to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required child is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID being tried, so a break skips the return and lands on the error path
    // with id naming the failed lookup; the order of lookups decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.etId;
      // The lookup is generic, so the assignment casts the result; a view of another class at this
      // ID throws ClassCastException rather than yielding null.
      EditText etId = ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRe;
      EditText etPasswordRe = ViewBindings.findChildViewById(rootView, R.id.etPasswordRe);
      if (etPasswordRe == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = ViewBindings.findChildViewById(rootView, R.id.flShowPassword);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.flShowPasswordRe;
      FrameLayout flShowPasswordRe = ViewBindings.findChildViewById(rootView, R.id.flShowPasswordRe);
      if (flShowPasswordRe == null) {
        break missingId;
      }

      id = R.id.tvIdError;
      AppCompatTextView tvIdError = ViewBindings.findChildViewById(rootView, R.id.tvIdError);
      if (tvIdError == null) {
        break missingId;
      }

      id = R.id.tvIntegrate;
      AppCompatTextView tvIntegrate = ViewBindings.findChildViewById(rootView, R.id.tvIntegrate);
      if (tvIntegrate == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, R.id.tvPasswordError);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvPasswordReError;
      AppCompatTextView tvPasswordReError = ViewBindings.findChildViewById(rootView, R.id.tvPasswordReError);
      if (tvPasswordReError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, even when every child was found.
      return new ActivitySignupAccountBinding((FrameLayout) rootView, etId, etPassword, etPasswordRe,
          flBack, flNext, flShowPassword, flShowPasswordRe, tvIdError, tvIntegrate,
          tvPasswordError, tvPasswordReError);
    }
    // getResourceName gives the package:type/entry form; for example, if etPassword is absent the
    // message ends in com.dallarex.chocspoapp:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
