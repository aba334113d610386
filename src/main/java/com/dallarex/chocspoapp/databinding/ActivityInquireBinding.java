/*
 * Binds the inquiry form, which has title, email and content fields, a type selector, and a
 * horizontally scrolling container, to typed references. Inflate delegates to bind, which resolves
 * all eleven views in declaration order and passes them to the private constructor. If any ID is
 * not found, bind throws before a binding exists. Callers therefore never see a binding with a
 * null field. The references are final and fixed once bind returns.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInquireBinding {
  private final FrameLayout rootView;

  public final EditText etContent;

  public final EditText etEmail;

  public final EditText etTitle;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final FrameLayout flType;

  public final LinearLayout llContainer;

  public final HorizontalScrollView scrollView;

  public final TextView tvLength;

  public final TextView tvTitle;

  public final AppCompatTextView tvType;

  /**
   * Several parameters share a type: three EditTexts, three FrameLayouts, and TextViews beside an
   * AppCompatTextView. Swapping two of the same type would still compile but would wire the fields
   * to the wrong views, so the argument order in bind must match this signature.
   */
  private ActivityInquireBinding(FrameLayout rootView, EditText etContent, EditText etEmail,
      EditText etTitle, FrameLayout flBack, FrameLayout flReg, FrameLayout flType,
      LinearLayout llContainer, HorizontalScrollView scrollView, TextView tvLength, TextView tvTitle,
      AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etTitle = etTitle;
    this.flBack = flBack;
    this.flReg = flReg;
    this.flType = flType;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityInquireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInquireBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInquireBinding bind(View rootView) {
    int id;
    // Views are checked in the order the fields are declared, from etContent to tvType. If
    // scrollView is the first absent view, the seven lookups before it succeed, id holds
    // R.id.scrollView, and the break skips every later lookup.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flType;
      FrameLayout flType = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments line up one-to-one with the constructor's parameters, and the root is cast
      // on the assumption that the layout's top view is a FrameLayout.
      return new ActivityInquireBinding((FrameLayout) rootView, etContent, etEmail, etTitle, flBack,
          flReg, flType, llContainer, scrollView, tvLength, tvTitle, tvType);
    }
    // Runs only after a break, so id always refers to the view that was not found, and its
    // resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
