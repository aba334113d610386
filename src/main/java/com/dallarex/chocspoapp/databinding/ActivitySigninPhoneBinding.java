/*
 * Binds the phone-number layout, with one phone EditText, three frames and an AppCompatTextView,
 * to typed final fields. inflate builds R.layout.activity_signin_phone and passes its root to
 * bind. bind requires all five children and a FrameLayout root before it constructs the binding.
 * The first absent child ends bind with a NullPointerException naming it.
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

public final class ActivitySigninPhoneBinding {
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

  /**
   * Cast to AppCompatTextView in bind, so the tvCode element in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCode;

  private ActivitySigninPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etPhone,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout parameters still come from parent. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_signin_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // etPhone is checked first, so when several ids are absent the error names the earliest one in
    // this order.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCode;
      FrameLayout flCode = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCode);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCode);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root itself must be a
      // FrameLayout for this cast to succeed.
      return new ActivitySigninPhoneBinding((FrameLayout) rootView, etPhone, flBack, flCode, flNext,
          tvCode);
    }
    // getResourceName turns the int id back into its full name, for example
    // com.dallarex.chocspoapp:id/flNext when flNext is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
