/*
 * Binds a FrameLayout-rooted layout containing four included sub-layouts and four
 * AppCompatTextView fields. Each included sub-layout is wrapped in its own binding class: two of
 * them in IncludeMatchInfoHistorySummaryTeamBinding and two in
 * IncludeMatchInfoHistorySummaryStatBinding. inflate builds the tree from its own layout and
 * passes it to bind. bind finds each include by id and binds it straight away, before moving on to
 * the next id. A missing include or text view makes bind throw with that id's name. A child
 * missing inside an include surfaces from that nested bind call instead.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHistoryFullSummaryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeMatchInfoHistorySummaryTeamBinding layoutAway;

  @NonNull
  public final IncludeMatchInfoHistorySummaryStatBinding layoutAwayStat;

  @NonNull
  public final IncludeMatchInfoHistorySummaryTeamBinding layoutHome;

  @NonNull
  public final IncludeMatchInfoHistorySummaryStatBinding layoutHomeStat;

  @NonNull
  public final AppCompatTextView tvAwayH2h;

  @NonNull
  public final AppCompatTextView tvAwayRecent;

  @NonNull
  public final AppCompatTextView tvHomeH2h;

  @NonNull
  public final AppCompatTextView tvHomeRecent;

  private InflateMatchInfoHistoryFullSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeMatchInfoHistorySummaryTeamBinding layoutAway,
      @NonNull IncludeMatchInfoHistorySummaryStatBinding layoutAwayStat,
      @NonNull IncludeMatchInfoHistorySummaryTeamBinding layoutHome,
      @NonNull IncludeMatchInfoHistorySummaryStatBinding layoutHomeStat,
      @NonNull AppCompatTextView tvAwayH2h, @NonNull AppCompatTextView tvAwayRecent,
      @NonNull AppCompatTextView tvHomeH2h, @NonNull AppCompatTextView tvHomeRecent) {
    this.rootView = rootView;
    this.layoutAway = layoutAway;
    this.layoutAwayStat = layoutAwayStat;
    this.layoutHome = layoutHome;
    this.layoutHomeStat = layoutHomeStat;
    this.tvAwayH2h = tvAwayH2h;
    this.tvAwayRecent = tvAwayRecent;
    this.tvHomeH2h = tvHomeH2h;
    this.tvHomeRecent = tvHomeRecent;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryFullSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // this layout's root.
    View root = inflater.inflate(R.layout.inflate_match_info_history_full_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id holding the first missing id. The order
    // is layout_away, layout_away_stat, layout_home, layout_home_stat, tvAwayH2h, tvAwayRecent,
    // tvHomeH2h, tvHomeRecent.
    missingId: {
      id = R.id.layout_away;
      // Fetched as a plain View with no cast; the nested binding's own bind casts it and resolves
      // its children.
      View layoutAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutAway == null) {
        break missingId;
      }
      // Binding right after the lookup means a failure inside this include is thrown from the
      // nested bind before any later id here is checked.
      IncludeMatchInfoHistorySummaryTeamBinding binding_layoutAway = IncludeMatchInfoHistorySummaryTeamBinding.bind(layoutAway);

      id = R.id.layout_away_stat;
      View layoutAwayStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayStat == null) {
        break missingId;
      }
      IncludeMatchInfoHistorySummaryStatBinding binding_layoutAwayStat = IncludeMatchInfoHistorySummaryStatBinding.bind(layoutAwayStat);

      id = R.id.layout_home;
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      IncludeMatchInfoHistorySummaryTeamBinding binding_layoutHome = IncludeMatchInfoHistorySummaryTeamBinding.bind(layoutHome);

      id = R.id.layout_home_stat;
      View layoutHomeStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStat == null) {
        break missingId;
      }
      IncludeMatchInfoHistorySummaryStatBinding binding_layoutHomeStat = IncludeMatchInfoHistorySummaryStatBinding.bind(layoutHomeStat);

      id = R.id.tvAwayH2h;
      // Text views are cast directly, so a view under this id that is not an AppCompatTextView
      // throws ClassCastException.
      AppCompatTextView tvAwayH2h = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayH2h == null) {
        break missingId;
      }

      id = R.id.tvAwayRecent;
      AppCompatTextView tvAwayRecent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRecent == null) {
        break missingId;
      }

      id = R.id.tvHomeH2h;
      AppCompatTextView tvHomeH2h = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeH2h == null) {
        break missingId;
      }

      id = R.id.tvHomeRecent;
      AppCompatTextView tvHomeRecent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecent == null) {
        break missingId;
      }

      // Reached only once all four includes are bound and all four text views are found; the cast
      // needs the root to be a FrameLayout.
      return new InflateMatchInfoHistoryFullSummaryBinding((FrameLayout) rootView,
          binding_layoutAway, binding_layoutAwayStat, binding_layoutHome, binding_layoutHomeStat,
          tvAwayH2h, tvAwayRecent, tvHomeH2h, tvHomeRecent);
    }
    // Turns the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
