/*
 * Binds the activity_signup_phone layout, made up of one EditText, three FrameLayouts and one
 * AppCompatTextView under a FrameLayout root. inflate produces the view tree and passes it to
 * bind. bind resolves each child by ID and stops at the first missing one, which it reports by
 * name. Only a fully resolved set of views reaches the private constructor, so every public field
 * of a returned binding is non-null.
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

public final class ActivitySignupPhoneBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * Has no null checks; it relies on bind having verified each view first.
   */
  private ActivitySignupPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCode, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.flCode = flCode;
    this.flNext = flNext;
    this.tvCode = tvCode;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is controlled by the flag below; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_signup_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in the parent before bind can throw for a
    // missing child.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it identifies the
    // view that was not found.
    missingId: {
      id = R.id.etPhone;
      // The result is cast to the declared type by the assignment; a view of an incompatible class
      // at etPhone throws ClassCastException.
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCode;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, R.id.flCode);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tvCode);
      if (tvCode == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top-level element is a FrameLayout.
      return new ActivitySignupPhoneBinding((FrameLayout) rootView, etPhone, flBack, flCode, flNext,
          tvCode);
    }
    // The message carries the full resource name, for example com.dallarex.chocspoapp:id/flCode
    // when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
