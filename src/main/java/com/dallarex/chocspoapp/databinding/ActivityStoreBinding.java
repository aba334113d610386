/*
 * Binds a FrameLayout-rooted layout to nine public final fields plus the root: three FrameLayouts,
 * two nested IncludeStoreTabBinding objects, two AppCompatTextViews and two TextViews. bind checks
 * nine ids one after another. For the two tab ids it first finds a plain View and hands it to
 * IncludeStoreTabBinding.bind, so those fields wrap the included layouts instead of holding raw
 * views. The constructor is private and only bind calls it, with the root passed in as rootView.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFreePoints;

  /**
   * Holds a binding object rather than the View found under layout_tab_goods; layoutTabMy below is
   * built the same way from layout_tab_my.
   */
  @NonNull
  public final IncludeStoreTabBinding layoutTabGoods;

  @NonNull
  public final IncludeStoreTabBinding layoutTabMy;

  @NonNull
  public final AppCompatTextView tvMyCash;

  @NonNull
  public final AppCompatTextView tvMyPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  private ActivityStoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flFreePoints,
      @NonNull IncludeStoreTabBinding layoutTabGoods, @NonNull IncludeStoreTabBinding layoutTabMy,
      @NonNull AppCompatTextView tvMyCash, @NonNull AppCompatTextView tvMyPoint,
      @NonNull TextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flFreePoints = flFreePoints;
    this.layoutTabGoods = layoutTabGoods;
    this.layoutTabMy = layoutTabMy;
    this.tvMyCash = tvMyCash;
    this.tvMyPoint = tvMyPoint;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added manually; attachToParent true requires a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flFreePoints;
      FrameLayout flFreePoints = ViewBindings.findChildViewById(rootView, id);
      if (flFreePoints == null) {
        break missingId;
      }

      // The included root is looked up as a plain View and only then delegated. An exception
      // thrown by IncludeStoreTabBinding.bind leaves this method directly instead of going through
      // the missingId path below.
      id = R.id.layout_tab_goods;
      View layoutTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabGoods == null) {
        break missingId;
      }
      IncludeStoreTabBinding binding_layoutTabGoods = IncludeStoreTabBinding.bind(layoutTabGoods);

      id = R.id.layout_tab_my;
      View layoutTabMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabMy == null) {
        break missingId;
      }
      IncludeStoreTabBinding binding_layoutTabMy = IncludeStoreTabBinding.bind(layoutTabMy);

      id = R.id.tvMyCash;
      AppCompatTextView tvMyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      AppCompatTextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so the exception reports it only when all eight earlier ids
      // were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStoreBinding((FrameLayout) rootView, flBack, flContainer, flFreePoints,
          binding_layoutTabGoods, binding_layoutTabMy, tvMyCash, tvMyPoint, tvPoints, tvTitle);
    }
    // Reached only by a break, with id holding the first id that returned null. For example, a
    // layout lacking flContainer and tvPoints reports flContainer, since flBack is checked first
    // and passes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
