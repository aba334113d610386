/*
 * Maps the view_store_footer layout onto nine typed fields: a LinearLayout, seven
 * AppCompatTextViews and one plain TextView under a FrameLayout root. Creation always ends in
 * bind, either directly with an existing root or through inflate, which first inflates the layout.
 * bind resolves the nine ids in a fixed order and stops at the first one that is absent. It then
 * throws a NullPointerException carrying that id's resource name, so a returned binding never
 * holds a null field.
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

/** View binding class for view_store_footer.xml. */
public final class ViewStoreFooterBinding {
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
   * tvUseGuide is typed TextView while its neighbours are AppCompatTextView; the field type
   * decides the cast in bind, so changing it must follow the class used in the layout.
   */
  @NonNull
  public final TextView tvUseGuide;

  @NonNull
  public final AppCompatTextView tvUseGuideDetail;

  /**
   * Six AppCompatTextView parameters run in a row, so the argument order in bind is the only thing
   * tying each field to its id.
   */
  private ViewStoreFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llFooter,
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

  /**
   * Gives the same object as getRootFrame, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewStoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; if attachToParent is true it is added to parent afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_store_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llFooter is checked first, so a layout lacking every id reports llFooter in the exception.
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

      // Reached only after nine successful lookups; the root is cast to FrameLayout here, so a
      // root of another type throws ClassCastException rather than the NullPointerException below.
      return new ViewStoreFooterBinding((FrameLayout) rootView, llFooter, tvCorpInfo,
          tvCorpInfoDetail, tvInquire, tvLicense, tvPolicy, tvPrivacy, tvUseGuide, tvUseGuideDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, in the package:id/entry form
    // that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
