/*
 * Binds R.layout.inflate_team_info_score_item, whose ID set matches the recents item binding. bind
 * finds llLayer and six AppCompatTextView children under the root and throws naming the first that
 * is absent; otherwise it returns a holder with the FrameLayout root. inflate builds the tree,
 * attaches it only when asked, and always ends in bind, so the public final fields are non-null in
 * every instance.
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

public final class InflateTeamInfoScoreItemBinding implements ViewBinding {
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
   * Called only from bind, after each argument's lookup returned a view.
   */
  private InflateTeamInfoScoreItemBinding(@NonNull FrameLayout rootView,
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
   * Inflating with no parent leaves the root's layout_ attributes without LayoutParams to apply.
   */
  @NonNull
  public static InflateTeamInfoScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but attaches here by hand; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.inflate_team_info_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoScoreItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw, skipping the return, and id still
    // holds the ID that failed.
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
      // The result is cast to the declared type, so the layout needs an AppCompatTextView, or
      // subclass, for tvResult, as for the five before it.
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout for this cast.
      return new InflateTeamInfoScoreItemBinding((FrameLayout) rootView, llLayer, tvAway,
          tvAwayScore, tvDate, tvHome, tvHomeScore, tvResult);
    }
    // Example: with tvDate missing, the three earlier lookups pass, id is R.id.tvDate here, and
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
