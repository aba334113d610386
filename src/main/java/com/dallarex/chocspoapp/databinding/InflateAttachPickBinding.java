/*
 * Holds typed references to the inflate_attach_pick layout: a FrameLayout root with four
 * FrameLayout slots, four ImageViews and a LinearLayout, each found by id, plus flLayer, which is
 * the root itself rather than a child lookup. inflate builds the tree and passes its root to bind.
 * bind checks the ids in the order flAttach1 to flAttach4, ivAttach1 to ivAttach4, then llRight,
 * and stops at the first null with a NullPointerException that names it. Only when all nine
 * lookups succeed does the private constructor store them.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateAttachPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The numbered slots are separate fields, not an array, so code that works by slot number has to
   * map each number to its field.
   */
  @NonNull
  public final FrameLayout flAttach1;

  @NonNull
  public final FrameLayout flAttach2;

  @NonNull
  public final FrameLayout flAttach3;

  @NonNull
  public final FrameLayout flAttach4;

  /**
   * The same object as rootView; bind takes it from the root cast, not from an id lookup, so it
   * cannot be reported as missing.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivAttach1;

  @NonNull
  public final ImageView ivAttach2;

  @NonNull
  public final ImageView ivAttach3;

  @NonNull
  public final ImageView ivAttach4;

  @NonNull
  public final LinearLayout llRight;

  private InflateAttachPickBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAttach1,
      @NonNull FrameLayout flAttach2, @NonNull FrameLayout flAttach3, @NonNull FrameLayout flAttach4,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivAttach1, @NonNull ImageView ivAttach2,
      @NonNull ImageView ivAttach3, @NonNull ImageView ivAttach4, @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.flAttach1 = flAttach1;
    this.flAttach2 = flAttach2;
    this.flAttach3 = flAttach3;
    this.flAttach4 = flAttach4;
    this.flLayer = flLayer;
    this.ivAttach1 = ivAttach1;
    this.ivAttach2 = ivAttach2;
    this.ivAttach3 = ivAttach3;
    this.ivAttach4 = ivAttach4;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAttachPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAttachPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; the root is added below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.inflate_attach_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAttachPickBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if flAttach3 is absent, flAttach1 and flAttach2 succeed, id holds
    // R.id.flAttach3 at the break, and none of the later views is looked up.
    missingId: {
      id = R.id.flAttach1;
      FrameLayout flAttach1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttach1 == null) {
        break missingId;
      }

      id = R.id.flAttach2;
      FrameLayout flAttach2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttach2 == null) {
        break missingId;
      }

      id = R.id.flAttach3;
      FrameLayout flAttach3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttach3 == null) {
        break missingId;
      }

      id = R.id.flAttach4;
      FrameLayout flAttach4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttach4 == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated; if ivAttach1 then fails, id is set to
      // R.id.ivAttach1 just before, so the report stays accurate.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.ivAttach1;
      ImageView ivAttach1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttach1 == null) {
        break missingId;
      }

      id = R.id.ivAttach2;
      ImageView ivAttach2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttach2 == null) {
        break missingId;
      }

      id = R.id.ivAttach3;
      ImageView ivAttach3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttach3 == null) {
        break missingId;
      }

      id = R.id.ivAttach4;
      ImageView ivAttach4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttach4 == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // All nine lookups are non-null here; the root cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new InflateAttachPickBinding((FrameLayout) rootView, flAttach1, flAttach2, flAttach3,
          flAttach4, flLayer, ivAttach1, ivAttach2, ivAttach3, ivAttach4, llRight);
    }
    // The resource name of the failed id makes the exception show which slot or view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
