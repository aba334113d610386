/*
 * Wraps the popup_tutorial_league layout: a FrameLayout root, also exposed as flLayer, holding two
 * LinearLayouts and a StickyExView that must all be present. inflate always hands the new view to
 * bind, which looks the children up in a fixed order and throws a NullPointerException naming the
 * first absent one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.StickyExView;

public final class PopupTutorialLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final StickyExView stickyExView;

  private PopupTutorialLeagueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer, @NonNull LinearLayout llCategory, @NonNull LinearLayout llDate, @NonNull StickyExView stickyExView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llCategory = llCategory;
    this.llDate = llDate;
    this.stickyExView = stickyExView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflated root is returned and bound;
    // when attaching, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.popup_tutorial_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialLeagueBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // Lookup order is llCategory, llDate, then stickyExView, and id is overwritten before each
    // one; if llDate and stickyExView are both absent, the exception names llDate because the
    // block is left at the first miss.
    missingId: {
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.stickyExView;
      // findChildViewById returns the type of the variable it is assigned to, so the cast to
      // StickyExView happens here and throws ClassCastException if the view under that ID is of
      // another type.
      StickyExView stickyExView = ViewBindings.findChildViewById(rootView, id);
      if (stickyExView == null) {
        break missingId;
      }

      return new PopupTutorialLeagueBinding((FrameLayout) rootView, flLayer, llCategory, llDate, stickyExView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
