/*
 * Holds typed references to the views of the inflate_ai_report_thin layout, whose root is a
 * FrameLayout, so callers reach them without repeated lookups. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up nineteen required child
 * views by id in a fixed order and hands them all to the private constructor. If any lookup
 * returns null, bind stops and throws a NullPointerException naming that id, so an instance exists
 * only when every field is filled.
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
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateAiReportThinBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so on a
   * built instance it is never null and stays tied to the same view.
   */
  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flMatchLayer;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final FrameLayout flTranslate;

  /**
   * bind casts the found view to the hdodenhof CircleImageView, so the layout must declare that
   * class or a subclass at this id, otherwise the cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBanner;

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
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references and does no lookups of its own.
   */
  private InflateAiReportThinBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBookmark, @NonNull FrameLayout flMatch, @NonNull FrameLayout flMatchLayer,
      @NonNull FrameLayout flPublish, @NonNull FrameLayout flTranslate,
      @NonNull CircleImageView ivAwayLogo, @NonNull ImageView ivCorrect,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llHour,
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
    this.ivCorrect = ivCorrect;
    this.ivHomeLogo = ivHomeLogo;
    this.ivStatus = ivStatus;
    this.llBanner = llBanner;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a copy, so adding it to a container
    // moves these very views.
    return rootView;
  }

  @NonNull
  public static InflateAiReportThinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAiReportThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets LayoutInflater build the root's
    // LayoutParams from parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.inflate_ai_report_thin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate fails in the same way and never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static InflateAiReportThinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block serves as a forward jump: a failed lookup breaks out with id still holding
    // the id just tried, and the code after the block reports it. For example, if tvHour is
    // absent, the first fifteen lookups succeed, id equals R.id.tvHour at the break, and the
    // message names tvHour.
    missingId: {
      // id is assigned before each lookup so that a break always reports the lookup that failed
      // rather than an earlier one.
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
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivCorrect;
      ImageView ivCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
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

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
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

      // Reached only when all nineteen lookups returned non-null; casting the root throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new InflateAiReportThinBinding((FrameLayout) rootView, flBookmark, flMatch,
          flMatchLayer, flPublish, flTranslate, ivAwayLogo, ivCorrect, ivHomeLogo, ivStatus,
          llBanner, llHour, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam, tvHour, tvStatus,
          tvTime, tvView);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tvView, which is
    // easier to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract, so callers never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
