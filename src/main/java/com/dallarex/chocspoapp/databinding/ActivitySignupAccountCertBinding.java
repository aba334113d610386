/*
 * Binds the activity_signup_account_cert layout. It inflates the layout or accepts an existing
 * root, then resolves six required children by ID into final fields. bind is the single
 * checkpoint: it either returns a binding with every view present or throws naming the first
 * absent ID. The constructor is private, so callers cannot create a binding without that check.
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

public final class ActivitySignupAccountCertBinding {
  /**
   * The root passed to bind, kept as a FrameLayout and exposed through getRoot and getRootView.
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
   * Declared as TextView rather than AppCompatTextView, so the layout may put any TextView
   * subclass at this ID; the neighbouring AppCompatTextView fields demand that class or a
   * subclass.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * Takes only views that bind has already located, so it stores them without checks.
   */
  private ActivitySignupAccountCertBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySignupAccountCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupAccountCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does it instead,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_account_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupAccountCertBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the ID that
    // failed.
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

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivitySignupAccountCertBinding((FrameLayout) rootView, etCertKey, flBack, flNext,
          tvDescr, tvExpire, tvRetry);
    }
    // Converts the numeric ID into its resource name, so the exception reads like "Missing
    // required view with ID: com.dallarex.chocspoapp:id/tvRetry" when tvRetry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
