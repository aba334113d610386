/*
 * Binds the inflate_match layout, whose FrameLayout root holds sixteen required children: five
 * FrameLayouts, two CircleImageViews, an ImageView, and a mix of TextView and AppCompatTextView
 * fields. inflate builds the tree and hands the root to bind, which looks each child up by id in
 * turn and passes all of them to the private constructor; the first missing child aborts with a
 * NullPointerException naming its resource. Callers then read children through the public final
 * fields and the top view through getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchBinding {
  private final FrameLayout rootView;

  /**
   * The five FrameLayout fields are looked up by id like the rest, so each must sit below the
   * root, not be the root itself.
   */
  public final FrameLayout flBookmark;

  public final FrameLayout flMatch;

  public final FrameLayout flText;

  public final FrameLayout flTranslate;

  public final FrameLayout flVideo;

  /**
   * Typed as CircleImageView from de.hdodenhof, so the layout must declare that class for
   * ivAwayLogo and ivHomeLogo or the cast in bind fails.
   */
  public final CircleImageView ivAwayLogo;

  public final CircleImageView ivHomeLogo;

  public final ImageView ivStatus;

  public final AppCompatTextView tvAwayScore;

  public final AppCompatTextView tvAwayTeam;

  public final AppCompatTextView tvHomeScore;

  public final AppCompatTextView tvHomeTeam;

  /**
   * tvReply and tvView are plain TextView while the other text fields are AppCompatTextView; the
   * casts in bind must keep matching the layout's classes.
   */
  public final TextView tvReply;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvTime;

  public final TextView tvView;

  /**
   * Takes the seventeen views in the same order bind passes them; many arguments share a type, so
   * swapping two of one type compiles but binds the wrong views.
   */
  private InflateMatchBinding(FrameLayout rootView, FrameLayout flBookmark,
      FrameLayout flMatch, FrameLayout flText, FrameLayout flTranslate,
      FrameLayout flVideo, CircleImageView ivAwayLogo,
      CircleImageView ivHomeLogo, ImageView ivStatus,
      AppCompatTextView tvAwayScore, AppCompatTextView tvAwayTeam,
      AppCompatTextView tvHomeScore, AppCompatTextView tvHomeTeam,
      TextView tvReply, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, TextView tvView) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.flMatch = flMatch;
    this.flText = flText;
    this.flTranslate = flTranslate;
    this.flVideo = flVideo;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivStatus = ivStatus;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent, while
    // the parent still supplies layout params; addView then attaches it only when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateMatchBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBookmark;
      // Lookups run alphabetically by id name, flBookmark through tvView, so if several are
      // missing the error names the earliest in that order.
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flText;
      FrameLayout flText = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.flTranslate;
      FrameLayout flTranslate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTranslate == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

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

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      // A child of the wrong class throws ClassCastException at its cast, before the null check,
      // so the failure then is not the missing-view message.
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

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new InflateMatchBinding((FrameLayout) rootView, flBookmark, flMatch, flText,
          flTranslate, flVideo, ivAwayLogo, ivHomeLogo, ivStatus, tvAwayScore, tvAwayTeam,
          tvHomeScore, tvHomeTeam, tvReply, tvStatus, tvTime, tvView);
    }
    // Reached only through a break, with id holding the failed lookup, e.g. R.id.tvTime when that
    // view is absent but all earlier ones exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
