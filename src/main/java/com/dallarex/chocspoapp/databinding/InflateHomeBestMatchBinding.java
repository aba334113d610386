/*
 * Wraps a view tree inflated from R.layout.inflate_home_best_match and keeps final references to
 * twelve of its descendants: two CircleImageView, two TextView and eight AppCompatTextView. Both
 * inflate overloads end in bind. bind looks each child up by id, casts it to its field's type and
 * passes the full set to the private constructor, so an instance exists only once all twelve were
 * found. bind also casts the root to FrameLayout, and getRoot returns that same view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeBestMatchBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private so callers reach it through getRoot as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public child reference is final and assigned only in the constructor. bind calls the
   * constructor only after every lookup has returned non-null, so none of these is null on an
   * instance.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankDescr;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so bind is the single way in and every argument has already been found and cast.
   */
  private InflateHomeBestMatchBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull TextView tvAwayMark, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvHomeMark,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvLeague,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvRankDescr,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeMark = tvHomeMark;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvRank = tvRank;
    this.tvRankDescr = tvRankDescr;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and the caller
   * must add the view somewhere itself.
   */
  @NonNull
  public static InflateHomeBestMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeBestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams suited to it. attachToRoot stays false
    // so inflate returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.inflate_home_best_match, parent, false);
    // Attaching is done here by hand, so a true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeBestMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // came back null. Lookups run in field order, so the earliest missing field is the one
    // reported.
    missingId: {
      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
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

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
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

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankDescr;
      AppCompatTextView tvRankDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankDescr == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. This cast, like the child casts above,
      // throws ClassCastException when a view's class does not match.
      return new InflateHomeBestMatchBinding((FrameLayout) rootView, ivAwayLogo, ivHomeLogo,
          tvAwayMark, tvAwayTeam, tvDate, tvHomeMark, tvHomeTeam, tvLeague, tvRank, tvRankDescr,
          tvTime, tvType);
    }
    // getResourceName yields the package:type/entry form, so if only tvRank is missing the message
    // ends in id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
