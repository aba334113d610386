/*
 * Gives typed, final references to the views inside the popup_comm layout: a root FrameLayout
 * holding a title, a message and two FrameLayout/TextView pairs. Both inflate overloads funnel
 * into bind, which finds each required child and only then calls the private constructor, so a
 * built instance never holds a null field. getRoot hands back the outer FrameLayout for display.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupCommBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupCommBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flOk, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvMessage, @NonNull TextView tvOk,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flOk = flOk;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the layout root itself;
    // when attachToParent is true the root is added by hand afterwards, and bind always receives
    // the new layout root.
    View root = inflater.inflate(R.layout.popup_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; because id is
    // reassigned before every search, it names the first view found missing.
    missingId: {
      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, R.id.flCancel);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flOk;
      FrameLayout flOk = ViewBindings.findChildViewById(rootView, R.id.flOk);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new PopupCommBinding((FrameLayout) rootView, flCancel, flOk, tvCancel, tvMessage,
          tvOk, tvTitle);
    }
    // Example: flCancel and flOk are found but tvCancel is absent, so id is R.id.tvCancel and the
    // message ends with a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
