/*
 * Binds the activity_signup_complete layout, which holds three FrameLayout children and one
 * TextView. inflate creates the tree and then delegates to bind. bind checks each ID in
 * declaration order before calling the private constructor, so any binding it returns has all four
 * views. A layout lacking one of them fails at bind time with a NullPointerException naming that
 * ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignupCompleteBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flPrevious;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to obtain an instance, and its arguments have all been
   * checked.
   */
  private ActivitySignupCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flHome, @NonNull FrameLayout flPrevious,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flHome = flHome;
    this.flPrevious = flPrevious;
    this.tvWelcome = tvWelcome;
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
  public static ActivitySignupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens separately, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run flClose, flHome, flPrevious, tvWelcome; if both flHome and tvWelcome are
    // missing, only flHome is reported because the first break ends the block.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flHome;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, R.id.flHome);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.flPrevious;
      FrameLayout flPrevious = ViewBindings.findChildViewById(rootView, R.id.flPrevious);
      if (flPrevious == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, R.id.tvWelcome);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or this cast throws.
      return new ActivitySignupCompleteBinding((FrameLayout) rootView, flClose, flHome, flPrevious,
          tvWelcome);
    }
    // Reached only after a break, so id is always the ID of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
