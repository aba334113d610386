/*
 * Binds a summary layout that holds four score text views and two included sub-layouts, each
 * wrapped in its own IncludeMatchInfoHistorySummaryBinding. inflate creates the tree and calls
 * bind. bind resolves each id in a fixed order: for the two includes it takes the found view and
 * binds it into a nested binding before moving on, and for the text views it casts directly. The
 * first id that cannot be found stops the walk with a NullPointerException naming it. The result
 * exposes the nested bindings as fields, so callers reach the included views through layoutAway
 * and layoutHome.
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

public final class InflateMatchInfoHistorySummaryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeMatchInfoHistorySummaryBinding layoutAway;

  @NonNull
  public final IncludeMatchInfoHistorySummaryBinding layoutHome;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvOppoScore;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  private InflateMatchInfoHistorySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeMatchInfoHistorySummaryBinding layoutAway,
      @NonNull IncludeMatchInfoHistorySummaryBinding layoutHome,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvOppoScore, @NonNull AppCompatTextView tvTotalScore) {
    this.rootView = rootView;
    this.layoutAway = layoutAway;
    this.layoutHome = layoutHome;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
    this.tvOppoScore = tvOppoScore;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistorySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistorySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. parent only supplies LayoutParams, and attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.inflate_match_info_history_summary, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistorySummaryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this block skips the constructor. Any binding already made for an include is
    // then discarded, and the error names the id that failed.
    missingId: {
      id = R.id.layout_away;
      // Looked up as a plain View with no cast, because its children are resolved by the nested
      // bind call rather than here.
      View layoutAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutAway == null) {
        break missingId;
      }
      // Runs before the later lookups. Anything it throws leaves this method before tvAwayScore
      // and the rest are checked.
      IncludeMatchInfoHistorySummaryBinding binding_layoutAway = IncludeMatchInfoHistorySummaryBinding.bind(layoutAway);

      id = R.id.layout_home;
      // For example, if layout_away is found and bound but layout_home is missing, id is
      // R.id.layout_home and the away binding is simply dropped.
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      IncludeMatchInfoHistorySummaryBinding binding_layoutHome = IncludeMatchInfoHistorySummaryBinding.bind(layoutHome);

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvOppoScore;
      AppCompatTextView tvOppoScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOppoScore == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      AppCompatTextView tvTotalScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Every lookup and both nested binds succeeded; the outer root must still be a FrameLayout
      // for this cast.
      return new InflateMatchInfoHistorySummaryBinding((FrameLayout) rootView,
          binding_layoutAway, binding_layoutHome, tvAwayScore, tvHomeScore, tvOppoScore,
          tvTotalScore);
    }
    // The resource name has the form package:id/entry, for example package:id/tvOppoScore when
    // only that last-but-one view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
