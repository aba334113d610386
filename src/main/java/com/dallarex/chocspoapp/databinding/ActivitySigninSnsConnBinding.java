/*
 * Binds R.layout.activity_signin_sns_conn, with two EditTexts, three frames and an
 * AppCompatTextView, to typed final fields. inflate builds the layout and hands its root to bind.
 * bind looks up the six required children and calls the private constructor only if all are
 * present. Ids such as etId and flSignIn are searched only beneath the given root, so they resolve
 * to this layout's views even where other layouts use the same names.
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

public final class ActivitySigninSnsConnBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flShowPassword;

  @NonNull
  public final FrameLayout flSignIn;

  /**
   * Cast to AppCompatTextView in bind, so the tvDescr element in this layout must be that class or
   * a subclass for binding to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDescr;

  /**
   * Private, so only bind creates instances, after it has null-checked each argument.
   */
  private ActivitySigninSnsConnBinding(@NonNull FrameLayout rootView, @NonNull EditText etId,
      @NonNull EditText etPassword, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flShowPassword, @NonNull FrameLayout flSignIn,
      @NonNull AppCompatTextView tvDescr) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPassword = etPassword;
    this.flBack = flBack;
    this.flShowPassword = flShowPassword;
    this.flSignIn = flSignIn;
    this.tvDescr = tvDescr;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninSnsConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSnsConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView before bind runs. With false,
    // parent serves only for layout parameters.
    View root = inflater.inflate(R.layout.activity_signin_sns_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSnsConnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id on the absent view. etId is searched
    // first and tvDescr last.
    missingId: {
      id = R.id.etId;
      EditText etId = (EditText) ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShowPassword);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.flSignIn;
      FrameLayout flSignIn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSignIn);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      // All six children were found; the root must still be a FrameLayout for this cast to
      // succeed.
      return new ActivitySigninSnsConnBinding((FrameLayout) rootView, etId, etPassword, flBack,
          flShowPassword, flSignIn, tvDescr);
    }
    // For an absent flShowPassword, the message ends with
    // com.dallarex.chocspoapp:id/flShowPassword, and later ids are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
