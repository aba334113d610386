/*
 * Holds typed references to the views of the activity_find_id_result layout: four FrameLayout
 * controls, three LinearLayouts and a result label under a FrameLayout root. inflate builds the
 * tree and passes it to bind, which looks up eight children in declaration order. bind returns a
 * binding only when every child is present, and otherwise throws a NullPointerException naming the
 * first missing one. Instances are immutable: each field is final and set once by the private
 * constructor.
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

/**
 * The constructor is private, so the static inflate and bind methods are the only way to obtain an
 * instance.
 */
public final class ActivityFindIdResultBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flFindPassword;

  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final FrameLayout flSignUp;

  /**
   * The three LinearLayout fields are typed as LinearLayout; if the layout declared a different
   * view class under the same id, assigning the lookup result in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCtrler;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final AppCompatTextView tvResult;

  private ActivityFindIdResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flFindPassword, @NonNull FrameLayout flSignIn,
      @NonNull FrameLayout flSignUp, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCtrler, @NonNull LinearLayout llResult,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flFindPassword = flFindPassword;
    this.flSignIn = flSignIn;
    this.flSignUp = flSignUp;
    this.llContainer = llContainer;
    this.llCtrler = llCtrler;
    this.llResult = llResult;
    this.tvResult = tvResult;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindIdResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves placement of getRoot
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindIdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under this method's control; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_find_id_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindIdResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both flClose and llResult were missing, id would still
    // hold flClose when the break happens, and only flClose would be reported.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flFindPassword;
      FrameLayout flFindPassword = ViewBindings.findChildViewById(rootView, R.id.flFindPassword);
      if (flFindPassword == null) {
        break missingId;
      }

      id = R.id.flSignIn;
      FrameLayout flSignIn = ViewBindings.findChildViewById(rootView, R.id.flSignIn);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.flSignUp;
      FrameLayout flSignUp = ViewBindings.findChildViewById(rootView, R.id.flSignUp);
      if (flSignUp == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCtrler;
      LinearLayout llCtrler = ViewBindings.findChildViewById(rootView, R.id.llCtrler);
      if (llCtrler == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, R.id.llResult);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tvResult);
      if (tvResult == null) {
        break missingId;
      }

      // Only reached after all eight lookups have returned views; casting rootView assumes the
      // layout root is a FrameLayout.
      return new ActivityFindIdResultBinding((FrameLayout) rootView, flClose, flFindPassword,
          flSignIn, flSignUp, llContainer, llCtrler, llResult, tvResult);
    }
    // getResourceName converts the failing id into its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
