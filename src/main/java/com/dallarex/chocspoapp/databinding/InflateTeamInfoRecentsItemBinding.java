/*
 * Binds R.layout.inflate_team_info_recents_item. bind looks up llLayer and six AppCompatTextView
 * children, stopping at the first missing one with an exception that names it, and passes all
 * seven to a private constructor alongside the FrameLayout root. inflate produces the tree, adds
 * it to a parent only when asked, and always finishes through bind, so the public final fields are
 * never null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoRecentsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private InflateTeamInfoRecentsItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvAway,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvAway = tvAway;
    this.tvAwayScore = tvAwayScore;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvHomeScore = tvHomeScore;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without parent-derived LayoutParams, so its layout_ attributes
   * are not applied.
   */
  @NonNull
  public static InflateTeamInfoRecentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoRecentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.inflate_team_info_recents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoRecentsItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // The labelled block lets each failed lookup break straight to the throw below, while id keeps
    // the ID that failed.
    missingId: {
      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvResult;
      // Each lookup casts to the declared type, so the layout must supply an AppCompatTextView
      // here or the assignment fails with ClassCastException.
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new InflateTeamInfoRecentsItemBinding((FrameLayout) rootView, llLayer, tvAway,
          tvAwayScore, tvDate, tvHome, tvHomeScore, tvResult);
    }
    // Example: if all lookups pass up to tvHomeScore and that one returns null, the message
    // carries the resource name of R.id.tvHomeScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
