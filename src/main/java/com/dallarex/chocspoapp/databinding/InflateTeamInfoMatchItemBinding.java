/*
 * Binds the match row layout: a LinearLayout named llLayer and four text views for date, result,
 * score and team inside a FrameLayout root. bind finds the five children in that order and builds
 * the binding only when every one exists. The first absent id is turned into its resource name and
 * thrown in a NullPointerException.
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

public final class InflateTeamInfoMatchItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a descendant of the root found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTeam;

  /**
   * Used only by bind, which passes the root cast to FrameLayout together with the children it
   * found.
   */
  private InflateTeamInfoMatchItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTeam) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is done separately afterwards, and
    // only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_team_info_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoMatchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.llLayer;
      // findChildViewById searches the root's descendants and yields null for an absent id, which
      // ends the lookups.
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new InflateTeamInfoMatchItemBinding((FrameLayout) rootView, llLayer, tvDate, tvResult,
          tvScore, tvTeam);
    }
    // For example, with llLayer, tvDate and tvResult found but tvScore absent, the message names
    // tvScore and tvTeam is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
