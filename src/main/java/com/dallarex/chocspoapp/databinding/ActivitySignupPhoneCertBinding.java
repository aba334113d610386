/*
 * Binds the activity_signup_phone_cert layout to typed fields. It resolves the same six child IDs,
 * with the same view types, as ActivitySignupAccountCertBinding, but reads them from its own
 * layout resource. Control runs from inflate to bind to the private constructor. bind refuses to
 * build an object unless every child is present.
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

public final class ActivitySignupPhoneCertBinding {
  /**
   * Private and stored as a FrameLayout; getRootView returns it with that type and getRoot returns
   * it as a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCertKey;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final AppCompatTextView tvDescr;

  /**
   * A plain TextView field matches TextView or any subclass, including AppCompatTextView, whereas
   * tvDescr and tvRetry require AppCompatTextView.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * All arguments come from bind after their lookups succeeded, so none can be null here.
   */
  private ActivitySignupPhoneCertBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCertKey, @NonNull FrameLayout flBack, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvDescr, @NonNull TextView tvExpire,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.etCertKey = etCertKey;
    this.flBack = flBack;
    this.flNext = flNext;
    this.tvDescr = tvDescr;
    this.tvExpire = tvExpire;
    this.tvRetry = tvRetry;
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
  public static ActivitySignupPhoneCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPhoneCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams for the root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_signup_phone_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPhoneCertBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order is etCertKey, flBack, flNext, tvDescr, tvExpire, tvRetry, and the first failure
    // decides the reported ID.
    missingId: {
      id = R.id.etCertKey;
      EditText etCertKey = ViewBindings.findChildViewById(rootView, R.id.etCertKey);
      if (etCertKey == null) {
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

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, R.id.tvExpire);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
      if (tvRetry == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all children were
      // found.
      return new ActivitySignupPhoneCertBinding((FrameLayout) rootView, etCertKey, flBack, flNext,
          tvDescr, tvExpire, tvRetry);
    }
    // For example, a missing tvExpire produces "Missing required view with ID:
    // com.dallarex.chocspoapp:id/tvExpire".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
