/*
 * Binds a small row layout holding three text views, for a date, a score and a team. Either
 * inflate overload creates the tree and passes its root to bind. bind finds the three views by id
 * in order and returns a binding, or throws NullPointerException naming the first id not present.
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

public final class InflateMatchInfoHistoryHomeAwayItemBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's root element must be
   * a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTeam;

  private InflateMatchInfoHistoryHomeAwayItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTeam) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent, if given, only shapes the root's LayoutParams, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.inflate_match_info_history_home_away_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryHomeAwayItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null result at any step breaks to the throw with id still naming that view.
    missingId: {
      id = R.id.tvDate;
      // A view with this id that is not an AppCompatTextView causes a ClassCastException here.
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      AppCompatTextView tvTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      return new InflateMatchInfoHistoryHomeAwayItemBinding((FrameLayout) rootView, tvDate, tvScore,
          tvTeam);
    }
    // For example, if tvDate and tvScore are found but tvTeam is missing, the message ends with a
    // name of the form package:id/tvTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
