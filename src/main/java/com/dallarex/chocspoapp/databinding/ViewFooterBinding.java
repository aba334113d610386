/*
 * Holds the views of an inflated view_footer layout: a FrameLayout root, the LinearLayout llFooter
 * and eight text views, all set once and never null. inflate builds the layout and passes it to
 * bind, which finds the nine children by id in field order. It builds the binding when all are
 * present and otherwise throws NullPointerException naming the first absent one.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFooterBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout, so a root of a different
   * class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * The only text field typed as plain TextView, so its cast in bind accepts any TextView
   * subclass, while each other text field requires an AppCompatTextView or the cast fails.
   */
  @NonNull
  public final TextView tvUseGuide;

  @NonNull
  public final AppCompatTextView tvUseGuideDetail;

  /**
   * Reachable only through bind; the argument list there must follow this parameter order, since
   * eight parameters are text views and a swap would still compile.
   */
  private ViewFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llFooter,
      @NonNull AppCompatTextView tvCorpInfo, @NonNull AppCompatTextView tvCorpInfoDetail,
      @NonNull AppCompatTextView tvInquire, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvPrivacy,
      @NonNull TextView tvUseGuide, @NonNull AppCompatTextView tvUseGuideDetail) {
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

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters come from a container and the caller
    // must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException; attaching happens
    // before bind, so a failed lookup leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first null breaks out of the block past the return, and the
    // code after it reports that id, so later views are never searched.
    missingId: {
      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tvCorpInfo;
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
      TextView tvUseGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      id = R.id.tvUseGuideDetail;
      AppCompatTextView tvUseGuideDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuideDetail == null) {
        break missingId;
      }

      return new ViewFooterBinding((FrameLayout) rootView, llFooter, tvCorpInfo, tvCorpInfoDetail,
          tvInquire, tvLicense, tvPolicy, tvPrivacy, tvUseGuide, tvUseGuideDetail);
    }
    // getResourceName turns the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
