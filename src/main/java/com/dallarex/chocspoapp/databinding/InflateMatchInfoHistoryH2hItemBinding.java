/*
 * Binds one row layout to typed references: two circular image views and five text views (away and
 * home logo, team and score, plus a league label). Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order, then either returns a
 * binding whose fields are all non-null or throws on the first id it cannot find. The fields are
 * final, so a binding stays tied to the one inflated tree it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHistoryH2hItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private InflateMatchInfoHistoryH2hItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvHomeScore, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull AppCompatTextView tvLeague) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is inflated detached, and LayoutInflater drops the
    // root's layout_ attributes because it has no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the root's layout_ attributes
    // become LayoutParams for that parent, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.inflate_match_info_history_h2h_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryH2hItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor
    // call. Control therefore reaches the throw only with id set to the missing view's id.
    missingId: {
      id = R.id.ivAwayLogo;
      // The cast assumes the view with this id is a CircleImageView. A view of another type throws
      // ClassCastException, not the missing-view error.
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new InflateMatchInfoHistoryH2hItemBinding((FrameLayout) rootView, ivAwayLogo,
          ivHomeLogo, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam, tvLeague);
    }
    // For example, if both logos and tvAwayScore are found but tvAwayTeam is not, id equals
    // R.id.tvAwayTeam and the message ends with a name of the form package:id/tvAwayTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
