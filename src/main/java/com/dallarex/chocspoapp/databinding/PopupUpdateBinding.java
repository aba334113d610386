/*
 * Gives typed access to the update popup's views below a root FrameLayout: two FrameLayout
 * buttons, their two labels, three AppCompatTextView texts and a debug TextView. Code gets an
 * instance from inflate, which inflates the popup layout and passes its root to bind, or by
 * calling bind on an existing tree. bind searches for each id in a fixed order and stops at the
 * first one it does not find, so a returned binding has every field set. Unlike the tutorial
 * bindings, no field here aliases the root.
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

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as AppCompatTextView, so the layout must use that class or a subclass at this id, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final TextView tvOk;

  private PopupUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flOk, @NonNull TextView tvCancel, @NonNull AppCompatTextView tvCurrent,
      @NonNull TextView tvDebug, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNew, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flOk = flOk;
    this.tvCancel = tvCancel;
    this.tvCurrent = tvCurrent;
    this.tvDebug = tvDebug;
    this.tvMessage = tvMessage;
    this.tvNew = tvNew;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // If tvDebug is missing, the four lookups before it succeed, id is R.id.tvDebug at the break,
    // and tvMessage, tvNew and tvOk are never searched for.
    missingId: {
      id = R.id.flCancel;
      FrameLayout flCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flOk;
      FrameLayout flOk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      // The cast must match the class the layout declares at this id, so switching the view to a
      // plain TextView in the layout would make this line throw.
      AppCompatTextView tvCurrent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDebug;
      TextView tvDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new PopupUpdateBinding((FrameLayout) rootView, flCancel, flOk, tvCancel, tvCurrent,
          tvDebug, tvMessage, tvNew, tvOk);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
