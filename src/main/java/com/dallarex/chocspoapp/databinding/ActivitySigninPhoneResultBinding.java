/*
 * Binds R.layout.activity_signin_phone_result, with three frames, two LinearLayouts and an
 * AppCompatTextView, to typed final fields. inflate builds the layout and passes its root to bind.
 * bind finds each of the six children by id in field order and constructs the binding only when
 * all are present. The first missing id produces a NullPointerException naming it, so callers
 * never see a partial binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySigninPhoneResultBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final FrameLayout flSignUp;

  /**
   * llContainer and llResult are found independently by id under the root; bind does not check how
   * they nest inside each other.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Private, so every instance comes from bind after all six arguments were checked non-null.
   */
  private ActivitySigninPhoneResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flSignIn, @NonNull FrameLayout flSignUp,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llResult,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flSignIn = flSignIn;
    this.flSignUp = flSignUp;
    this.llContainer = llContainer;
    this.llResult = llResult;
    this.tvResult = tvResult;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninPhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninPhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it.
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_signin_phone_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninPhoneResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. Views after it in this sequence are
    // never searched.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flSignIn;
      FrameLayout flSignIn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSignIn);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.flSignUp;
      FrameLayout flSignUp = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSignUp);
      if (flSignUp == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llResult);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvResult);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new ActivitySigninPhoneResultBinding((FrameLayout) rootView, flClose, flSignIn,
          flSignUp, llContainer, llResult, tvResult);
    }
    // With llResult absent, for example, this yields com.dallarex.chocspoapp:id/llResult, and only
    // that first missing name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
