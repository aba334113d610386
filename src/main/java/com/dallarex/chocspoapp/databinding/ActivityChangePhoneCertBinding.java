/*
 * Binds the views of the activity_change_phone_cert layout to typed final fields, so callers need
 * not search the view tree themselves. Both inflate overloads inflate that layout and pass its
 * root to bind. bind can also be called directly on a root inflated elsewhere. It looks up seven
 * child views by id and then calls the private constructor. If any lookup fails, no instance is
 * created and the exception names the absent id.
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

public final class ActivityChangePhoneCertBinding {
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

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePhoneCertBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCertKey, @NonNull FrameLayout flBack, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvDescr, @NonNull TextView tvExpire,
      @NonNull AppCompatTextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCertKey = etCertKey;
    this.flBack = flBack;
    this.flNext = flNext;
    this.tvDescr = tvDescr;
    this.tvExpire = tvExpire;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the new root
    // rather than parent. Here parent only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_change_phone_cert, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneCertBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing id. For
      // example, with etCertKey and flBack present but flNext absent, the block exits with id
      // equal to R.id.flNext.
      id = R.id.etCertKey;
      EditText etCertKey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCertKey == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new ActivityChangePhoneCertBinding((FrameLayout) rootView, etCertKey, flBack, flNext,
          tvDescr, tvExpire, tvRetry, tvTitle);
    }
    // Turns the saved int id into its name, of the form package:id/flNext, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
