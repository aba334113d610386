/*
 * Binds the activity_report layout to fifteen required views: one EditText, two FrameLayouts,
 * eight LinearLayouts, a HorizontalScrollView and three text views. inflate creates the tree and
 * passes it to bind, which checks each ID in the order the fields are declared and casts every
 * found view to its declared type. The first absent ID ends the search with a NullPointerException
 * carrying that ID's resource name. If all are present, the root is cast to FrameLayout and the
 * binding is returned with every field non-null.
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

public final class ActivityReportBinding {
  /**
   * Private root that callers reach through getRoot or getRootLayout, both of which return this
   * same instance.
   */
  private final FrameLayout rootView;

  /**
   * The only editable view here. The binding exposes it but neither reads nor writes its text.
   */
  public final EditText etEtc;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final LinearLayout llAbuse;

  public final LinearLayout llContainer;

  public final LinearLayout llEtc;

  public final LinearLayout llEtcInput;

  public final LinearLayout llIllegal;

  public final LinearLayout llPornography;

  public final LinearLayout llPrivacy;

  public final LinearLayout llPromotion;

  public final HorizontalScrollView scrollView;

  public final TextView tvTitle;

  public final AppCompatTextView tvType;

  public final AppCompatTextView tvWriter;

  /**
   * Takes sixteen parameters in field order. Being private, it is reachable only through bind, so
   * argument order matters at the single call at the end of bind.
   */
  private ActivityReportBinding(FrameLayout rootView, EditText etEtc,
      FrameLayout flBack, FrameLayout flReg, LinearLayout llAbuse,
      LinearLayout llContainer, LinearLayout llEtc,
      LinearLayout llEtcInput, LinearLayout llIllegal,
      LinearLayout llPornography, LinearLayout llPrivacy,
      LinearLayout llPromotion, HorizontalScrollView scrollView,
      TextView tvTitle, AppCompatTextView tvType,
      AppCompatTextView tvWriter) {
    this.rootView = rootView;
    this.etEtc = etEtc;
    this.flBack = flBack;
    this.flReg = flReg;
    this.llAbuse = llAbuse;
    this.llContainer = llContainer;
    this.llEtc = llEtc;
    this.llEtcInput = llEtcInput;
    this.llIllegal = llIllegal;
    this.llPornography = llPornography;
    this.llPrivacy = llPrivacy;
    this.llPromotion = llPromotion;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWriter = tvWriter;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the result is a detached tree.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. When
    // attachToParent is true the next line adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.etEtc;
      // A view found under this ID that is not an EditText throws ClassCastException here, which
      // is distinct from the missing-ID error at the end.
      EditText etEtc = (EditText) ViewBindings.findChildViewById(rootView, R.id.etEtc);
      if (etEtc == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flReg);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.llAbuse;
      LinearLayout llAbuse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAbuse);
      if (llAbuse == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEtc;
      LinearLayout llEtc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llEtc);
      if (llEtc == null) {
        break missingId;
      }

      id = R.id.llEtcInput;
      // llEtcInput is looked up separately from llEtc, and both must exist for bind to succeed.
      LinearLayout llEtcInput = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llEtcInput);
      if (llEtcInput == null) {
        break missingId;
      }

      id = R.id.llIllegal;
      LinearLayout llIllegal = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llIllegal);
      if (llIllegal == null) {
        break missingId;
      }

      id = R.id.llPornography;
      LinearLayout llPornography = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPornography);
      if (llPornography == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPrivacy);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llPromotion;
      LinearLayout llPromotion = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPromotion);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast is to HorizontalScrollView specifically, so a view of another class under this ID
      // fails the cast.
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWriter;
      AppCompatTextView tvWriter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWriter);
      if (tvWriter == null) {
        break missingId;
      }

      // Arguments are matched by position, following the constructor's parameter order. Several
      // share the LinearLayout type, so two swapped here would still compile.
      return new ActivityReportBinding((FrameLayout) rootView, etEtc, flBack, flReg, llAbuse,
          llContainer, llEtc, llEtcInput, llIllegal, llPornography, llPrivacy, llPromotion,
          scrollView, tvTitle, tvType, tvWriter);
    }
    // With fourteen views present and only tvWriter missing, every earlier check passes and id
    // ends as R.id.tvWriter. getResourceName then turns it into a package:id/tvWriter string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
