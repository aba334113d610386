/*
 * Holds typed references to the views of R.layout.view_point_history_footer: the FrameLayout root,
 * the LinearLayout llFooter and eight text views. Both inflate overloads produce the tree and hand
 * it to bind, and bind also accepts a tree inflated by other means. bind looks up the nine IDs in
 * declaration order and calls the private constructor only once all are found, so a binding never
 * holds a null field. The first absent ID instead produces a NullPointerException carrying its
 * resource name.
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

public final class ViewPointHistoryFooterBinding implements ViewBinding {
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
   * Declared as a plain TextView while the other text fields are AppCompatTextView, so any
   * TextView subclass with this ID is accepted.
   */
  @NonNull
  public final TextView tvUseGuide;

  @NonNull
  public final AppCompatTextView tvUseGuideDetail;

  /**
   * Plain field assignment; bind has already checked every argument.
   */
  private ViewPointHistoryFooterBinding(@NonNull FrameLayout rootView,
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
  public static ViewPointHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_point_history_footer, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root stays in parent even when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointHistoryFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block jumps past the return to the throw, with id holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.llFooter;
      // Only the children of rootView are searched, so rootView's own ID never matches.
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

      // Reached only when all nine lookups succeeded; rootView is cast here, so it must be a
      // FrameLayout or a ClassCastException follows.
      return new ViewPointHistoryFooterBinding((FrameLayout) rootView, llFooter, tvCorpInfo,
          tvCorpInfoDetail, tvInquire, tvLicense, tvPolicy, tvPrivacy, tvUseGuide,
          tvUseGuideDetail);
    }
    // Turns the failed numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
