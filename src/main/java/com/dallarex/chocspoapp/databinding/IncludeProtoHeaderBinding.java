/*
 * Exposes the views of the include_proto_header layout as final fields: a FrameLayout root, four
 * image views and seven text views. inflate creates the tree with attach off and passes its root
 * to bind. bind resolves the eleven children by id in a fixed sequence and calls the private
 * constructor only after all of them are found, so every field of a returned binding is non-null.
 * The root itself is exposed twice, as getRoot() and as flLayer.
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
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeProtoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivDallarex;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvScore;

  private IncludeProtoHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivDallarex, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivType, @NonNull TextView tvAway, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull TextView tvDate, @NonNull TextView tvHome, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull AppCompatTextView tvLeague, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivDallarex = ivDallarex;
    this.ivHomeLogo = ivHomeLogo;
    this.ivType = ivType;
    this.tvAway = tvAway;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProtoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProtoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off so that this returns the header root itself, which bind requires. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.include_proto_header, parent, false);
    // This branch needs a non-null parent; passing attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProtoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flLayer = (FrameLayout) rootView;
    int id;
    // The eleven lookups stop at the first gap. For example, if tvHome is absent, the searches
    // from ivAwayLogo through tvDate succeed, id is left at R.id.tvHome, and control jumps past
    // the return. The exception then names tvHome, and tvHomeTeam, tvLeague and tvScore are never
    // searched.
    missingId: {
      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivDallarex;
      ImageView ivDallarex = ViewBindings.findChildViewById(rootView, id);
      if (ivDallarex == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // flLayer comes from casting the root at the top, so the same FrameLayout is passed both as
      // rootView and as flLayer. Changing one of those references changes what both fields point
      // to.
      return new IncludeProtoHeaderBinding((FrameLayout) rootView, flLayer, ivAwayLogo, ivDallarex,
          ivHomeLogo, ivType, tvAway, tvAwayTeam, tvDate, tvHome, tvHomeTeam, tvLeague, tvScore);
    }
    // This line is reached only through a break, because the block otherwise returns. It turns the
    // numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
