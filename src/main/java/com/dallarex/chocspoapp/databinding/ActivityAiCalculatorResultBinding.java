/*
 * Typed references to the views of the activity_ai_calculator_result layout. inflate() builds the
 * layout and delegates to bind(), which looks up each required id in order and throws with the
 * resource name of the first one it cannot find. The constructor keeps the found views, and
 * getRoot() returns the root.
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

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiCalculatorResultBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final StickyScrollView scrollView;

  /**
   * Typed as AppCompatTextView, unlike tvTitle, so the view under this id and the next two must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCombination;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reachable only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only stores references. It is private, so bind() in this class is its only caller, and it
   * passes each view non-null.
   */
  private ActivityAiCalculatorResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flHeader, @NonNull FrameLayout flTab,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llUser, @NonNull StickyScrollView scrollView,
      @NonNull AppCompatTextView tvCombination, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvRound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flHeader = flHeader;
    this.flTab = flTab;
    this.llBanner = llBanner;
    this.llContainer = llContainer;
    this.llUser = llUser;
    this.scrollView = scrollView;
    this.tvCombination = tvCombination;
    this.tvMoney = tvMoney;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, provides layout params while attachToParent stays false in the
    // call. The root is added afterwards, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_ai_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCalculatorResultBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id holding the absent view's id, and the
    // exception below is thrown.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCombination;
      // The generic return is cast at this assignment, so a view of a different class under this
      // id throws ClassCastException.
      AppCompatTextView tvCombination = ViewBindings.findChildViewById(rootView, id);
      if (tvCombination == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRound;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children were found. The root cast requires the layout root to be a
      // FrameLayout.
      return new ActivityAiCalculatorResultBinding((FrameLayout) rootView, flBack, flHeader, flTab,
          llBanner, llContainer, llUser, scrollView, tvCombination, tvMoney, tvRound, tvTitle);
    }
    // For example, a layout without tvMoney produces a message ending with the resource name of
    // R.id.tvMoney, of the form <package>:id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
