/*
 * Wraps a view tree inflated from R.layout.inflate_home_main_game and keeps final references to
 * fifteen of its descendants: two FrameLayout, two CircleImageView, two ImageView, six
 * AppCompatTextView and three TextView. The two inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in field order and casts it. Once all fifteen are
 * found, it passes them with the root to the private constructor. Any missing child stops binding
 * with a NullPointerException naming that id, so an instance never holds a null reference.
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
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeMainGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All fifteen public fields are final and assigned only by the constructor. They are non-null
   * because bind checks each one before constructing.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flStreaming;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivStreaming;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStreaming;

  /**
   * Only bind calls this, so the parameter order must match the argument list bind passes; both
   * follow the field order.
   */
  private InflateHomeMainGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flStreaming, @NonNull CircleImageView ivAwayLogo,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivStreaming,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvLeague,
      @NonNull TextView tvOdds, @NonNull TextView tvStatus, @NonNull TextView tvStreaming) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flStreaming = flStreaming;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBg = ivBg;
    this.ivHomeLogo = ivHomeLogo;
    this.ivStreaming = ivStreaming;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvOdds = tvOdds;
    this.tvStatus = tvStatus;
    this.tvStreaming = tvStreaming;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container LayoutParams and is not attached, so
    // placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs. Passing parent
    // still lets the inflater build LayoutParams fitting it.
    View root = inflater.inflate(R.layout.inflate_home_main_game, parent, false);
    // Attachment happens by hand after inflation, so a true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeMainGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the first child not found.
    // With flStreaming and tvOdds both missing, flStreaming is reported because it is checked
    // second and tvOdds thirteenth.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flStreaming;
      FrameLayout flStreaming = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStreaming == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivStreaming;
      ImageView ivStreaming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStreaming == null) {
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

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStreaming;
      TextView tvStreaming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreaming == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. This cast and the child casts above throw
      // ClassCastException when a view's class differs from its field's type.
      return new InflateHomeMainGameBinding((FrameLayout) rootView, flLayer, flStreaming, ivAwayLogo,
          ivBg, ivHomeLogo, ivStreaming, tvAwayScore, tvAwayTeam, tvDate, tvHomeScore, tvHomeTeam,
          tvLeague, tvOdds, tvStatus, tvStreaming);
    }
    // getResourceName returns the package:type/entry form, giving a message that ends in
    // id/tvStatus when only tvStatus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
