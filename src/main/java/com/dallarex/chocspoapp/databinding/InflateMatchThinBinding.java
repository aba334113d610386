/*
 * Binds the inflate_match_thin layout, the match row that shows both teams, their scores and a
 * group of action containers. The inflate overloads build the tree and delegate to bind, which
 * resolves every required child and constructs the immutable holder through the private
 * constructor. The root view serves both as getRoot's result and as the flMatch field. A missing
 * id ends binding at once with a NullPointerException that names the view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchThinBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBookmark;

  /**
   * Not located by id: bind takes the root view itself, so listeners or state set here apply to
   * the entire row.
   */
  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flMatchLayer;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final FrameLayout flTranslate;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * presence.
   */
  private InflateMatchThinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBookmark,
      @NonNull FrameLayout flMatch, @NonNull FrameLayout flMatchLayer,
      @NonNull FrameLayout flPublish, @NonNull FrameLayout flTranslate,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llHour,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvHomeScore, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.flMatch = flMatch;
    this.flMatchLayer = flMatchLayer;
    this.flPublish = flPublish;
    this.flTranslate = flTranslate;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivStatus = ivStatus;
    this.llHour = llHour;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHour = tvHour;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchThinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent still shapes the layout parameters. Attachment
    // follows only when attachToParent is true, and then parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.inflate_match_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchThinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first absent view. Because id is assigned
      // before each search, the exception names the view that failed.
      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      // The root is cast only after flBookmark has been found. So if the layout's top element is
      // not a FrameLayout and flBookmark is also absent, bind reports the missing flBookmark
      // instead of a ClassCastException.
      FrameLayout flMatch = (FrameLayout) rootView;

      // Every cast below throws ClassCastException if the layout declares a different class under
      // the same id; the null check only covers absence.
      id = R.id.flMatchLayer;
      FrameLayout flMatchLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatchLayer == null) {
        break missingId;
      }

      id = R.id.flPublish;
      FrameLayout flPublish = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.flTranslate;
      FrameLayout flTranslate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTranslate == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      // The CircleImageView cast requires the layout to declare that exact library class (or a
      // subclass) for both logo ids.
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

      id = R.id.llHour;
      LinearLayout llHour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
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

      id = R.id.tvHour;
      AppCompatTextView tvHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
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

      // The root is cast again here; this always succeeds, because the cast a few lines above
      // would already have thrown for a root of any other class.
      return new InflateMatchThinBinding((FrameLayout) rootView, flBookmark, flMatch, flMatchLayer,
          flPublish, flTranslate, ivAwayLogo, ivHomeLogo, ivStatus, llHour, tvAwayScore, tvAwayTeam,
          tvHomeScore, tvHomeTeam, tvHour, tvStatus, tvTime, tvView);
    }
    // This point is reached only by a break. For example, if every view up to tvHour is present
    // but tvStatus is not, id still holds R.id.tvStatus, and the message reports its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
