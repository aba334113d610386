/*
 * Binds R.layout.activity_signin_phone_cert, with one EditText, two frames and three text views,
 * to typed final fields. inflate builds the layout and hands its root to bind. bind finds the six
 * required children in field order and only then calls the private constructor. Any absent id
 * stops bind with a NullPointerException that carries the resource name, so a returned binding has
 * every field set.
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

public final class ActivitySigninPhoneCertBinding {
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
   * Plain TextView, while tvDescr and tvRetry are AppCompatTextView. Each cast in bind must match
   * the element class in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which call it only
   * after every lookup succeeds.
   */
  private ActivitySigninPhoneCertBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninPhoneCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninPhoneCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout parameters; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signin_phone_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninPhoneCertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if both flNext and tvRetry are absent,
    // the error names flNext, because the block exits at the first null.
    missingId: {
      id = R.id.etCertKey;
      EditText etCertKey = (EditText) ViewBindings.findChildViewById(rootView, R.id.etCertKey);
      if (etCertKey == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpire);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRetry);
      if (tvRetry == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens last, after all six children were found.
      return new ActivitySigninPhoneCertBinding((FrameLayout) rootView, etCertKey, flBack, flNext,
          tvDescr, tvExpire, tvRetry);
    }
    // For an absent tvRetry, id still holds R.id.tvRetry, and the message ends with
    // com.dallarex.chocspoapp:id/tvRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
