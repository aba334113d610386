/*
 * Holds typed references to the activity_find_pwd_phone layout: id and phone EditTexts, back, code
 * and next frames, and code and id-error labels. inflate builds the tree from the layout and
 * passes it to bind. bind resolves the seven children in declaration order and builds the binding
 * only when all seven are present. A missing child stops the lookups and causes a
 * NullPointerException that names it.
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

public final class ActivityFindPwdPhoneBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both EditText fields come from R.id constants that other layouts also use, such as etPhone, so
   * an id constant is not unique to this screen.
   */
  @NonNull
  public final EditText etId;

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

  @NonNull
  public final AppCompatTextView tvIdError;

  private ActivityFindPwdPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etId,
      @NonNull EditText etPhone, @NonNull FrameLayout flBack, @NonNull FrameLayout flCode,
      @NonNull FrameLayout flNext, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvIdError) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.flCode = flCode;
    this.flNext = flNext;
    this.tvCode = tvCode;
    this.tvIdError = tvIdError;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_find_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow field order, from etId to tvIdError; if etPhone and tvCode were both absent,
    // etPhone would be the one reported.
    missingId: {
      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPhone;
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

      id = R.id.tvIdError;
      AppCompatTextView tvIdError = ViewBindings.findChildViewById(rootView, R.id.tvIdError);
      if (tvIdError == null) {
        break missingId;
      }

      // Seven lookups have succeeded; the cast requires the inflated root to be a FrameLayout.
      return new ActivityFindPwdPhoneBinding((FrameLayout) rootView, etId, etPhone, flBack, flCode,
          flNext, tvCode, tvIdError);
    }
    // Converts the id of the first failed lookup into its resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
