/*
 * Binds the activity_signup_policy layout: two FrameLayouts and seven TextViews under a
 * FrameLayout root. inflate builds the tree and calls bind. bind resolves each ID in declaration
 * order, abandoning the attempt at the first missing view and throwing with its resource name. The
 * private constructor only ever receives views bind has confirmed. Each field therefore refers to
 * a live view in the same tree as getRoot.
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

public final class ActivitySignupPolicyBinding {
  /**
   * Returned by getRoot as View and by getRootView as FrameLayout; both give the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flNext;

  /**
   * All seven text fields are typed TextView, so the layout may use TextView or any subclass at
   * these IDs.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventDetail;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateDetail;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceDetail;

  /**
   * Private, so callers must go through bind; it stores its arguments as given.
   */
  private ActivitySignupPolicyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flNext, @NonNull TextView tvAgree, @NonNull TextView tvEvent,
      @NonNull TextView tvEventDetail, @NonNull TextView tvPrivate,
      @NonNull TextView tvPrivateDetail, @NonNull TextView tvService,
      @NonNull TextView tvServiceDetail) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flNext = flNext;
    this.tvAgree = tvAgree;
    this.tvEvent = tvEvent;
    this.tvEventDetail = tvEventDetail;
    this.tvPrivate = tvPrivate;
    this.tvPrivateDetail = tvPrivateDetail;
    this.tvService = tvService;
    this.tvServiceDetail = tvServiceDetail;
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
  public static ActivitySignupPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching the root; the flag below then decides attachment, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break anywhere in this block skips the return, so control reaches the error path only with
    // id set to a failed lookup.
    missingId: {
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

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, R.id.tvAgree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, R.id.tvEvent);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvEventDetail;
      TextView tvEventDetail = ViewBindings.findChildViewById(rootView, R.id.tvEventDetail);
      if (tvEventDetail == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, R.id.tvPrivate);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPrivateDetail;
      TextView tvPrivateDetail = ViewBindings.findChildViewById(rootView, R.id.tvPrivateDetail);
      if (tvPrivateDetail == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      // The last of nine lookups; reaching it means the eight before it succeeded.
      id = R.id.tvServiceDetail;
      TextView tvServiceDetail = ViewBindings.findChildViewById(rootView, R.id.tvServiceDetail);
      if (tvServiceDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though all nine children were
      // found.
      return new ActivitySignupPolicyBinding((FrameLayout) rootView, flBack, flNext, tvAgree,
          tvEvent, tvEventDetail, tvPrivate, tvPrivateDetail, tvService, tvServiceDetail);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.dallarex.chocspoapp:id/tvAgree if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
