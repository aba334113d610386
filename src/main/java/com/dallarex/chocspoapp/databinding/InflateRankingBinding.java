/*
 * Binds the inflate_ranking layout to thirteen typed child views under a FrameLayout root: one
 * FrameLayout, two ImageViews, one CircleImageView from the circleimageview library, two TextViews
 * and seven AppCompatTextViews. Both inflate overloads build the tree and pass its root to bind.
 * bind finds every id in a fixed order and casts each result, and a single missing id stops it
 * with an exception, so no partial binding is ever made. Callers then use the public final fields
 * directly, and none of them is reassigned.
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

public final class InflateRankingBinding {
  /**
   * Root of the inflated tree; it is private, and getRoot and getRootView both return this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Typed as CircleImageView, so the layout must declare this id with that class or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final AppCompatTextView tvAwayDetail;

  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvHomeDetail;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTeamName;

  /**
   * bind is the only caller and runs it only after all thirteen lookups succeed, so every field is
   * non-null.
   */
  private InflateRankingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivBg, @NonNull ImageView ivCrown, @NonNull CircleImageView ivTeamLogo,
      @NonNull AppCompatTextView tvAwayDetail, @NonNull TextView tvAwayMark,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvHomeDetail,
      @NonNull TextView tvHomeMark, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivBg = ivBg;
    this.ivCrown = ivCrown;
    this.ivTeamLogo = ivTeamLogo;
    this.tvAwayDetail = tvAwayDetail;
    this.tvAwayMark = tvAwayMark;
    this.tvDetail = tvDetail;
    this.tvHomeDetail = tvHomeDetail;
    this.tvHomeMark = tvHomeMark;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Same object as getRootView, exposed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and the caller has to
   * attach it.
   */
  @NonNull
  public static InflateRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return parent, not the new root, and
    // bind would then search the wrong tree; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.inflate_ranking, parent, false);
    // When this is true parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from inflate_ranking; each id is searched for beneath rootView and
   * cast to the declared type before the next lookup begins.
   */
  @NonNull
  public static InflateRankingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup ends this block with id pointing at that view; e.g. if tvPoints is
    // absent, the nine lookups from flLayer to tvHomeMark succeed, the tenth fails, and tvRank,
    // tvStatus and tvTeamName are never searched for.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      CircleImageView ivTeamLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayDetail;
      AppCompatTextView tvAwayDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDetail == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      // tvAwayMark and tvHomeMark are plain TextViews, unlike the AppCompatTextView details, so a
      // broader range of widget types passes their casts.
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHomeDetail;
      AppCompatTextView tvHomeDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDetail == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // would be.
      return new InflateRankingBinding((FrameLayout) rootView, flLayer, ivBg, ivCrown, ivTeamLogo,
          tvAwayDetail, tvAwayMark, tvDetail, tvHomeDetail, tvHomeMark, tvPoints, tvRank, tvStatus,
          tvTeamName);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing id is thrown instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
