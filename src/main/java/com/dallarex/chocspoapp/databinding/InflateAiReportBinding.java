/*
 * Wraps the inflate_ai_report layout, a FrameLayout root holding sixteen required children. They
 * are five FrameLayout sections, two circular team logos, a status image, and text views for team
 * names, scores, status, time, reply and view. inflate builds the views and calls bind. bind
 * resolves each child in a fixed order and either returns a binding holding all of them or throws
 * for the first one absent. Every field is final, so it keeps pointing at the view found during
 * bind.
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

public final class InflateAiReportBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final FrameLayout flTranslate;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * CircleImageView comes from the de.hdodenhof library. The layout must declare this class or a
   * subclass under this id, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  /**
   * tvReply and tvView are typed as plain TextView while the other text fields are
   * AppCompatTextView. Only TextView methods are available on these two without a cast.
   */
  @NonNull
  public final TextView tvReply;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private InflateAiReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBookmark,
      @NonNull FrameLayout flMatch, @NonNull FrameLayout flText, @NonNull FrameLayout flTranslate,
      @NonNull FrameLayout flVideo, @NonNull CircleImageView ivAwayLogo,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivStatus,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvHomeScore, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull TextView tvReply, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvView) {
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

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_ai_report, parent, false);
    // With a true attachToParent the root is added as the last child of parent, before any child
    // lookup. A failing bind therefore leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAiReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run in this order and stop at the first null. If both flMatch and tvTime
    // were absent, the message would name flMatch, because control leaves the block before tvTime
    // is searched.
    missingId: {
      id = R.id.flBookmark;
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
      // Each cast assumes the type declared in the layout. A view with this id but another class
      // causes ClassCastException instead of the missing-view message.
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

      // Argument order must match the constructor's parameters. Many of them share the
      // AppCompatTextView or FrameLayout type, so a swap would still compile but bind the wrong
      // views to fields.
      return new InflateAiReportBinding((FrameLayout) rootView, flBookmark, flMatch, flText,
          flTranslate, flVideo, ivAwayLogo, ivHomeLogo, ivStatus, tvAwayScore, tvAwayTeam,
          tvHomeScore, tvHomeTeam, tvReply, tvStatus, tvTime, tvView);
    }
    // id holds the failed lookup, so getResourceName yields a name such as
    // com.dallarex.chocspoapp:id/tvTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
