/*
 * Binds the storage footer layout to public final fields: a FrameLayout root with a LinearLayout
 * and eight text views. bind checks the nine children one after another in a fixed order, and the
 * first null lookup ends the search. Only one missing view is reported per failure, even if
 * several are absent. Seven of the text views are typed as AppCompatTextView and tvUseGuide as
 * plain TextView. Each cast in bind must match the class the layout creates for that ID, or a
 * ClassCastException is thrown instead of the missing-ID error.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** ViewMyStorageFooterBinding（ビューバインディングクラス） */
public final class ViewMyStorageFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout inside the root. Its ID is the first one bind checks.
   */
  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final AppCompatTextView tvCorpInfo;

  @NonNull
  public final AppCompatTextView tvCorpInfoDetail;

  @NonNull
  public final AppCompatTextView tvInquire;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * Declared as TextView, unlike the other text fields. Through this field, only TextView members
   * are available without a further cast.
   */
  @NonNull
  public final TextView tvUseGuide;

  @NonNull
  public final AppCompatTextView tvUseGuideDetail;

  private ViewMyStorageFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull AppCompatTextView tvCorpInfo,
      @NonNull AppCompatTextView tvCorpInfoDetail, @NonNull AppCompatTextView tvInquire,
      @NonNull AppCompatTextView tvLicense, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvPrivacy, @NonNull TextView tvUseGuide,
      @NonNull AppCompatTextView tvUseGuideDetail) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.tvCorpInfo = tvCorpInfo;
    this.tvCorpInfoDetail = tvCorpInfoDetail;
    this.tvInquire = tvInquire;
    this.tvLicense = tvLicense;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
    this.tvUseGuide = tvUseGuide;
    this.tvUseGuideDetail = tvUseGuideDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyStorageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyStorageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the footer's own root. Attaching is left to
    // the addView call, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_storage_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyStorageFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: llFooter, tvCorpInfo, tvCorpInfoDetail, tvInquire, tvLicense,
    // tvPolicy, tvPrivacy, tvUseGuide, tvUseGuideDetail. For example, if tvInquire and tvPrivacy
    // are both absent, the break at tvInquire is taken, tvPrivacy is never checked, and the
    // message names tvInquire only.
    missingId: {
      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tvCorpInfo;
      // Casting to AppCompatTextView requires the view under this ID to be an AppCompatTextView or
      // a subclass of it. A plain TextView here would throw ClassCastException.
      AppCompatTextView tvCorpInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorpInfo == null) {
        break missingId;
      }

      id = R.id.tvCorpInfoDetail;
      AppCompatTextView tvCorpInfoDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorpInfoDetail == null) {
        break missingId;
      }

      id = R.id.tvInquire;
      AppCompatTextView tvInquire = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInquire == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      AppCompatTextView tvLicense = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUseGuide;
      // This cast targets TextView, so it accepts any TextView subclass the layout places under
      // tvUseGuide.
      TextView tvUseGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      id = R.id.tvUseGuideDetail;
      AppCompatTextView tvUseGuideDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuideDetail == null) {
        break missingId;
      }

      // Seven of these arguments share the type AppCompatTextView, so swapping two of them would
      // still compile. Their order must match the constructor's parameter order exactly.
      return new ViewMyStorageFooterBinding((FrameLayout) rootView, llFooter, tvCorpInfo,
          tvCorpInfoDetail, tvInquire, tvLicense, tvPolicy, tvPrivacy, tvUseGuide, tvUseGuideDetail
      );
    }
    // id still holds the ID of the view whose lookup returned null. Its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
