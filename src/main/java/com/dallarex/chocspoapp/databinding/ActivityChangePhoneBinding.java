/*
 * Maps the six views of the activity_change_phone layout (an EditText, three FrameLayouts and two
 * text views) to final fields. inflate creates the tree and passes the root to bind. bind looks
 * each view up by id, throws a NullPointerException naming the first absent one, and otherwise
 * builds the binding through the private constructor.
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

public final class ActivityChangePhoneBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so its text can be read without a cast.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flNext;

  /**
   * An AppCompatTextView, unlike tvTitle, which is a plain TextView; bind casts each to its
   * declared type.
   */
  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCode, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.flCode = flCode;
    this.flNext = flNext;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the flag is false, parent only lends layout params here. addView below does the
    // attaching when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Each step sets id and then looks up the view, and a null result breaks to the lines below.
    // So an absent flCode is reported as flCode even if flNext is also absent.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCode;
      FrameLayout flCode = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCode);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCode);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((FrameLayout) rootView, etPhone, flBack, flCode, flNext,
          tvCode, tvTitle);
    }
    // Maps the int id to a name such as package:id/etPhone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
