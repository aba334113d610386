/*
 * Binds a layout with two LinearLayout containers and four text views, split into away and home
 * pairs of a team label and a description. inflate builds the tree and calls bind. bind resolves
 * each id in order, casting to the expected widget type, and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent id. The two containers are
 * exposed as plain LinearLayouts, so callers can add child rows to them after binding.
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

public final class InflateMatchInfoHistoryHomeAwayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAwayContainer;

  @NonNull
  public final LinearLayout llHomeContainer;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvAwayTeamDescr;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvHomeTeamDescr;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private InflateMatchInfoHistoryHomeAwayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAwayContainer, @NonNull LinearLayout llHomeContainer,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvAwayTeamDescr,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvHomeTeamDescr) {
    this.rootView = rootView;
    this.llAwayContainer = llAwayContainer;
    this.llHomeContainer = llHomeContainer;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamDescr = tvAwayTeamDescr;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamDescr = tvHomeTeamDescr;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. parent only supplies LayoutParams, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.inflate_match_info_history_home_away, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null lookup breaks out of this block, so the constructor runs only after all six ids
    // resolved.
    missingId: {
      id = R.id.llAwayContainer;
      // The cast fails with ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout llAwayContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwayContainer == null) {
        break missingId;
      }

      id = R.id.llHomeContainer;
      LinearLayout llHomeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeContainer == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamDescr;
      AppCompatTextView tvAwayTeamDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamDescr == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamDescr;
      AppCompatTextView tvHomeTeamDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamDescr == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must also be a FrameLayout for this cast.
      return new InflateMatchInfoHistoryHomeAwayBinding((FrameLayout) rootView, llAwayContainer,
          llHomeContainer, tvAwayTeam, tvAwayTeamDescr, tvHomeTeam, tvHomeTeamDescr);
    }
    // For example, if both containers and tvAwayTeam are found but tvAwayTeamDescr is not, id is
    // R.id.tvAwayTeamDescr and getResourceName yields a name of the form
    // package:id/tvAwayTeamDescr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
