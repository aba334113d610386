/*
 * Binds the activity_find_pwd layout, which has back, email and phone frames and a phone guide
 * label, to typed final fields. The inflate overloads create the tree from the layout and end in
 * bind. bind checks four children in order and builds the binding only when all of them are found.
 * A missing child makes it throw, naming the first absent id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Because the fields are final and assigned once, a binding keeps the same views for its whole
 * life; a new tree needs a new bind call.
 */
public final class ActivityFindPwdBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final AppCompatTextView tvPhoneGuide;

  private ActivityFindPwdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flEmail, @NonNull FrameLayout flPhone,
      @NonNull AppCompatTextView tvPhoneGuide) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flEmail = flEmail;
    this.flPhone = flPhone;
    this.tvPhoneGuide = tvPhoneGuide;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, lends layout parameters only; attachment is done by the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw, with id naming that
    // lookup.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, R.id.flEmail);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, R.id.flPhone);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneGuide;
      AppCompatTextView tvPhoneGuide = ViewBindings.findChildViewById(rootView, R.id.tvPhoneGuide);
      if (tvPhoneGuide == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout root has that type and would throw
      // ClassCastException otherwise.
      return new ActivityFindPwdBinding((FrameLayout) rootView, flBack, flEmail, flPhone,
          tvPhoneGuide);
    }
    // For example, if flPhone were absent, id would hold R.id.flPhone and its full resource name
    // would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
