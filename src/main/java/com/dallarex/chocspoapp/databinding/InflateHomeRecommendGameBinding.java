/*
 * Inflates or wraps the game recommendation layout and gathers 17 of its descendant views into
 * typed public fields. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and builds the object only when all of them are found. If a lookup fails, the
 * resource name of that id is put into a NullPointerException, so a finished binding never has a
 * null field. The root view is stored privately and returned by getRoot, ready to be attached to a
 * parent or used as a list item.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeRecommendGameBinding {
  /**
   * Holds the same view passed to bind. The cast to FrameLayout in bind means a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant with the matching id. The constructor runs only after
   * every lookup in bind has returned non-null, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flReply;

  /**
   * Typed as CircleImageView, as is ivHomeLogo. The view with this id in the layout must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvMonth;

  /**
   * tvReply and tvView are plain TextView, while the other text fields are AppCompatTextView.
   * Changing a field's type also means changing its cast in bind.
   */
  @NonNull
  public final TextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every view for null
   * before calling it.
   */
  private InflateHomeRecommendGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBookmark, @NonNull FrameLayout flLayer, @NonNull FrameLayout flReply,
      @NonNull CircleImageView ivAwayLogo, @NonNull ImageView ivBookmark,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivReply,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvLeague,
      @NonNull AppCompatTextView tvMonth, @NonNull TextView tvReply,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.flLayer = flLayer;
    this.flReply = flReply;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBookmark = ivBookmark;
    this.ivHomeLogo = ivHomeLogo;
    this.ivReply = ivReply;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDay = tvDay;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvMonth = tvMonth;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach. The root then gets no
   * LayoutParams from a parent until it is added somewhere.
   */
  @NonNull
  public static InflateHomeRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so it can supply LayoutParams; the false flag keeps the view
    // detached. Attaching is done below, so the inflated view rather than the parent becomes the
    // root. If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inflate_home_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeRecommendGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out and skips the return, so control reaches the
    // throw below.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // field order, and only the first missing id is reported. For example, if tvDay and tvTime
      // are both absent, the message names tvDay.
      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flReply;
      FrameLayout flReply = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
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

      id = R.id.tvDay;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root is cast to FrameLayout here.
      return new InflateHomeRecommendGameBinding((FrameLayout) rootView, flBookmark, flLayer,
          flReply, ivAwayLogo, ivBookmark, ivHomeLogo, ivReply, tvAwayScore, tvAwayTeam, tvDay,
          tvHomeScore, tvHomeTeam, tvLeague, tvMonth, tvReply, tvTime, tvView);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tvDay. It throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
