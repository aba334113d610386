/*
 * Gives typed access to the FrameLayout root and twelve child views of the activity_change_pwd
 * layout. inflate produces the root and hands it to bind. bind resolves the children one after
 * another, in the order of the constructor's parameters. It either returns a fully populated
 * instance or throws before any instance exists. Every field is final and set once, so a binding
 * cannot be pointed at a different view tree; a new tree needs a new bind call.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangePwdBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot, which returns the same
   * object bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordRe;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flComplete;

  @NonNull
  public final FrameLayout flNewShowPassword;

  @NonNull
  public final FrameLayout flNewShowPasswordRe;

  @NonNull
  public final FrameLayout flShowPassword;

  @NonNull
  public final AppCompatTextView tvNewPasswordError;

  @NonNull
  public final AppCompatTextView tvNewPasswordReError;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every
   * lookup has returned a non-null view.
   */
  private ActivityChangePwdBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordRe,
      @NonNull EditText etPassword, @NonNull FrameLayout flBack, @NonNull FrameLayout flComplete,
      @NonNull FrameLayout flNewShowPassword, @NonNull FrameLayout flNewShowPasswordRe,
      @NonNull FrameLayout flShowPassword, @NonNull AppCompatTextView tvNewPasswordError,
      @NonNull AppCompatTextView tvNewPasswordReError, @NonNull AppCompatTextView tvPasswordError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRe = etNewPasswordRe;
    this.etPassword = etPassword;
    this.flBack = flBack;
    this.flComplete = flComplete;
    this.flNewShowPassword = flNewShowPassword;
    this.flNewShowPasswordRe = flNewShowPasswordRe;
    this.flShowPassword = flShowPassword;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvNewPasswordReError = tvNewPasswordReError;
    this.tvPasswordError = tvPasswordError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has nothing to build the root's layout params from,
    // and layout_ attributes on the root are ignored. Prefer the three-argument form when the
    // eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, not parent, and that
    // root is what bind needs. parent still lets it create matching layout params.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id naming the absent view.
      // For example, with the three EditTexts found and flBack absent, id is R.id.flBack at the
      // break and the later eight lookups never run.
      id = R.id.etNewPassword;
      EditText etNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRe;
      EditText etNewPasswordRe = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRe == null) {
        break missingId;
      }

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

      id = R.id.flComplete;
      FrameLayout flComplete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComplete == null) {
        break missingId;
      }

      id = R.id.flNewShowPassword;
      FrameLayout flNewShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNewShowPassword == null) {
        break missingId;
      }

      id = R.id.flNewShowPasswordRe;
      FrameLayout flNewShowPasswordRe = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNewShowPasswordRe == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordError;
      AppCompatTextView tvNewPasswordError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordReError;
      AppCompatTextView tvNewPasswordReError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordReError == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; casting rootView to FrameLayout throws
      // ClassCastException if the inflated root is some other view type.
      return new ActivityChangePwdBinding((FrameLayout) rootView, etNewPassword, etNewPasswordRe,
          etPassword, flBack, flComplete, flNewShowPassword, flNewShowPasswordRe, flShowPassword,
          tvNewPasswordError, tvNewPasswordReError, tvPasswordError, tvTitle);
    }
    // Java keeps labels apart from variables, so this local String and the block label can both be
    // named missingId. getResourceName yields a name like package:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
