/*
 * Binds a FrameLayout-rooted layout made of six included sub-layouts plus a LinearLayout container
 * and two AppCompatTextView fields. Three of the includes are wrapped in
 * IncludeMatchInfoHistoryH2hAwayBinding and three in IncludeMatchInfoHistoryH2hHomeBinding.
 * inflate builds the tree from its own layout resource and passes it to bind. bind walks a fixed
 * id order and binds each include as soon as it is found. It either returns the holder or throws
 * with the name of the first missing id. A child missing inside an include is reported by that
 * include's own bind call instead.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHistoryH2hBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeMatchInfoHistoryH2hAwayBinding layoutAwayAway;

  @NonNull
  public final IncludeMatchInfoHistoryH2hAwayBinding layoutAwayHome;

  @NonNull
  public final IncludeMatchInfoHistoryH2hAwayBinding layoutAwayTotal;

  @NonNull
  public final IncludeMatchInfoHistoryH2hHomeBinding layoutHomeAway;

  @NonNull
  public final IncludeMatchInfoHistoryH2hHomeBinding layoutHomeHome;

  @NonNull
  public final IncludeMatchInfoHistoryH2hHomeBinding layoutHomeTotal;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvDraw;

  @NonNull
  public final AppCompatTextView tvMatches;

  private InflateMatchInfoHistoryH2hBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeMatchInfoHistoryH2hAwayBinding layoutAwayAway,
      @NonNull IncludeMatchInfoHistoryH2hAwayBinding layoutAwayHome,
      @NonNull IncludeMatchInfoHistoryH2hAwayBinding layoutAwayTotal,
      @NonNull IncludeMatchInfoHistoryH2hHomeBinding layoutHomeAway,
      @NonNull IncludeMatchInfoHistoryH2hHomeBinding layoutHomeHome,
      @NonNull IncludeMatchInfoHistoryH2hHomeBinding layoutHomeTotal,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvDraw,
      @NonNull AppCompatTextView tvMatches) {
    this.rootView = rootView;
    this.layoutAwayAway = layoutAwayAway;
    this.layoutAwayHome = layoutAwayHome;
    this.layoutAwayTotal = layoutAwayTotal;
    this.layoutHomeAway = layoutHomeAway;
    this.layoutHomeHome = layoutHomeHome;
    this.layoutHomeTotal = layoutHomeTotal;
    this.llContainer = llContainer;
    this.tvDraw = tvDraw;
    this.tvMatches = tvMatches;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, returned as a View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns this layout's root, which bind needs.
    // Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.inflate_match_info_history_h2h, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw, and id then holds that lookup's id. The order is
    // layout_away_away, layout_away_home, layout_away_total, layout_home_away, layout_home_home,
    // layout_home_total, llContainer, tvDraw, tvMatches. For example, if the first three includes
    // are present but layout_home_away is absent, the message names layout_home_away.
    missingId: {
      id = R.id.layout_away_away;
      // Looked up as a plain View; the cast and the child lookups happen inside the nested bind.
      View layoutAwayAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayAway == null) {
        break missingId;
      }
      // Bound immediately, so a broken include throws from here before any later ids are looked
      // up.
      IncludeMatchInfoHistoryH2hAwayBinding binding_layoutAwayAway = IncludeMatchInfoHistoryH2hAwayBinding.bind(layoutAwayAway);

      id = R.id.layout_away_home;
      View layoutAwayHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayHome == null) {
        break missingId;
      }
      IncludeMatchInfoHistoryH2hAwayBinding binding_layoutAwayHome = IncludeMatchInfoHistoryH2hAwayBinding.bind(layoutAwayHome);

      id = R.id.layout_away_total;
      View layoutAwayTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayTotal == null) {
        break missingId;
      }
      IncludeMatchInfoHistoryH2hAwayBinding binding_layoutAwayTotal = IncludeMatchInfoHistoryH2hAwayBinding.bind(layoutAwayTotal);

      id = R.id.layout_home_away;
      View layoutHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAway == null) {
        break missingId;
      }
      IncludeMatchInfoHistoryH2hHomeBinding binding_layoutHomeAway = IncludeMatchInfoHistoryH2hHomeBinding.bind(layoutHomeAway);

      id = R.id.layout_home_home;
      View layoutHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHome == null) {
        break missingId;
      }
      IncludeMatchInfoHistoryH2hHomeBinding binding_layoutHomeHome = IncludeMatchInfoHistoryH2hHomeBinding.bind(layoutHomeHome);

      id = R.id.layout_home_total;
      View layoutHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTotal == null) {
        break missingId;
      }
      IncludeMatchInfoHistoryH2hHomeBinding binding_layoutHomeTotal = IncludeMatchInfoHistoryH2hHomeBinding.bind(layoutHomeTotal);

      id = R.id.llContainer;
      // A view with this id that is not a LinearLayout throws ClassCastException instead of taking
      // the missing-id path.
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      AppCompatTextView tvDraw = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      AppCompatTextView tvMatches = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded; the root must itself be a FrameLayout
      // for this cast.
      return new InflateMatchInfoHistoryH2hBinding((FrameLayout) rootView, binding_layoutAwayAway,
          binding_layoutAwayHome, binding_layoutAwayTotal, binding_layoutHomeAway,
          binding_layoutHomeHome, binding_layoutHomeTotal, llContainer, tvDraw, tvMatches);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
