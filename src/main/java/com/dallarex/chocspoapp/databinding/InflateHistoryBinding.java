/*
 * Binds the views of the inflate_history layout: team names, logos and scores, date, time and
 * status fields, and several FrameLayout containers under a FrameLayout root. inflate builds the
 * layout detached and then calls bind, and bind can also be used on its own for a view inflated
 * elsewhere. bind resolves sixteen children by ID and treats the root itself as flLayer. It
 * returns a binding only when every lookup succeeds and throws otherwise, so no field of a
 * returned instance is null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHistoryBinding {
  /**
   * Refers to the same FrameLayout as flLayer, because bind passes the root for both constructor
   * arguments.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBookmark;

  public final FrameLayout flLayer;

  public final FrameLayout flMatch;

  public final FrameLayout flTranslate;

  public final CircleImageView ivAwayLogo;

  public final ImageView ivCheck;

  public final CircleImageView ivHomeLogo;

  public final ImageView ivStatus;

  public final LinearLayout llLayer;

  public final AppCompatTextView tvAwayScore;

  public final AppCompatTextView tvAwayTeam;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvHomeScore;

  public final AppCompatTextView tvHomeTeam;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvView;

  private InflateHistoryBinding(FrameLayout rootView, FrameLayout flBookmark, FrameLayout flLayer,
      FrameLayout flMatch, FrameLayout flTranslate, CircleImageView ivAwayLogo, ImageView ivCheck,
      CircleImageView ivHomeLogo, ImageView ivStatus, LinearLayout llLayer,
      AppCompatTextView tvAwayScore, AppCompatTextView tvAwayTeam, AppCompatTextView tvDate,
      AppCompatTextView tvHomeScore, AppCompatTextView tvHomeTeam, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, AppCompatTextView tvView) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.flLayer = flLayer;
    this.flMatch = flMatch;
    this.flTranslate = flTranslate;
    this.ivAwayLogo = ivAwayLogo;
    this.ivCheck = ivCheck;
    this.ivHomeLogo = ivHomeLogo;
    this.ivStatus = ivStatus;
    this.llLayer = llLayer;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before searching, so when one returns null and breaks out of the
   * labeled block, id is the ID of the first missing child in the order below. Example: with
   * tvDate and tvView both missing, the message names tvDate, because it is checked earlier and
   * the search stops there.
   */
  public static InflateHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      // The layout root itself is flLayer, so it needs no lookup or null check and is always
      // present. If the root is not a FrameLayout, this cast throws ClassCastException before any
      // later child is searched.
      FrameLayout flLayer = (FrameLayout) rootView;
      id = R.id.flMatch;
      FrameLayout flMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flTranslate;
      FrameLayout flTranslate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTranslate == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llLayer;
      // llLayer is the only LinearLayout here; if the view carrying this ID has another type, the
      // cast throws ClassCastException instead of the missing-ID error.
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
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

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      AppCompatTextView tvView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new InflateHistoryBinding((FrameLayout) rootView, flBookmark, flLayer, flMatch,
          flTranslate, ivAwayLogo, ivCheck, ivHomeLogo, ivStatus, llLayer, tvAwayScore, tvAwayTeam,
          tvDate, tvHomeScore, tvHomeTeam, tvStatus, tvTime, tvView);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the root is inflated without parent-derived layout parameters and is not
   * attached anywhere.
   */
  public static InflateHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root to parent by hand, so
   * bind always receives the layout root rather than parent. Passing parent still lets the
   * inflater build layout parameters from it. If attachToParent is true and parent is null,
   * addView fails with NullPointerException.
   */
  public static InflateHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
