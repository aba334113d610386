/*
 * Wraps the views of the activity_purchase layout in typed final fields. A caller either has
 * inflate build the view tree or passes an existing tree to bind, and both paths end in bind. bind
 * looks up seven required child IDs in a fixed order and wraps each of the three tab includes in
 * its own IncludePurchaseTabBinding before it constructs the object. The fields are fixed
 * references into that one tree, so the binding describes only the tree it was built from.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPurchaseBinding {
  /**
   * Held privately and exposed through getRoot and getRootLayout. bind casts the supplied root to
   * FrameLayout, so a layout with a different root type fails there.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flContainer;

  /**
   * This is a nested binding for an included layout rather than a raw view, and its fields reach
   * the include's own children.
   */
  public final IncludePurchaseTabBinding layoutTabAiReport;

  public final IncludePurchaseTabBinding layoutTabMatch;

  public final IncludePurchaseTabBinding layoutTabPick;

  public final LinearLayout llStore;

  public final AppCompatTextView tvStore;

  private ActivityPurchaseBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flContainer, IncludePurchaseTabBinding layoutTabAiReport,
      IncludePurchaseTabBinding layoutTabMatch,
      IncludePurchaseTabBinding layoutTabPick, LinearLayout llStore,
      AppCompatTextView tvStore) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.layoutTabAiReport = layoutTabAiReport;
    this.layoutTabMatch = layoutTabMatch;
    this.layoutTabPick = layoutTabPick;
    this.llStore = llStore;
    this.tvStore = tvStore;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need only the
   * generic type.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // left to the next step. With a null parent, as the one-argument overload supplies, no parent
    // parameters apply.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPurchaseBinding bind(View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the ID being
    // sought, so the code after the block reports that first missing view.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_tab_ai_report;
      View layoutTabAiReport = ViewBindings.findChildViewById(rootView, R.id.layout_tab_ai_report);
      if (layoutTabAiReport == null) {
        break missingId;
      }
      // Reached only once the include's root was found, so the nested bind never receives null.
      IncludePurchaseTabBinding binding_layoutTabAiReport = IncludePurchaseTabBinding.bind(layoutTabAiReport);

      id = R.id.layout_tab_match;
      View layoutTabMatch = ViewBindings.findChildViewById(rootView, R.id.layout_tab_match);
      if (layoutTabMatch == null) {
        break missingId;
      }
      IncludePurchaseTabBinding binding_layoutTabMatch = IncludePurchaseTabBinding.bind(layoutTabMatch);

      id = R.id.layout_tab_pick;
      View layoutTabPick = ViewBindings.findChildViewById(rootView, R.id.layout_tab_pick);
      if (layoutTabPick == null) {
        break missingId;
      }
      IncludePurchaseTabBinding binding_layoutTabPick = IncludePurchaseTabBinding.bind(layoutTabPick);

      id = R.id.llStore;
      LinearLayout llStore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llStore);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tvStore;
      AppCompatTextView tvStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStore);
      if (tvStore == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // surface as a ClassCastException.
      return new ActivityPurchaseBinding((FrameLayout) rootView, flBack, flContainer,
          binding_layoutTabAiReport, binding_layoutTabMatch, binding_layoutTabPick, llStore,
          tvStore);
    }
    // For example, if flBack and flContainer exist but layout_tab_ai_report does not, id is
    // R.id.layout_tab_ai_report and the message ends with its full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
