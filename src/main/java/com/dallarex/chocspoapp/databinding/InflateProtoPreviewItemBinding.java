/*
 * Wraps one inflated inflate_proto_preview_item layout and holds typed, non-null references to its
 * thirteen id-bearing child views, so callers need no repeated lookups. Both inflate overloads
 * build the view tree with LayoutInflater and pass its root to bind. bind finds each child by id
 * in a fixed order and casts it to its declared widget type, and only when every lookup succeeds
 * does it call the private constructor. bind can also be called directly on a view inflated
 * elsewhere from the same layout. No field is reassigned after construction, so every reference
 * stays tied to that one view tree.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateProtoPreviewItemBinding {
  /**
   * The layout root, kept private and exposed only through getRoot and getRootView; bind casts the
   * given view to FrameLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLayer;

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
  public final TextView tvLeague;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  /**
   * Private so that bind is the only way to create an instance, which is why every field can be
   * marked non-null.
   */
  private InflateProtoPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRemove,
      @NonNull ImageView ivLine, @NonNull ImageView ivType, @NonNull LinearLayout llLayer,
      @NonNull TextView tvAway, @NonNull AppCompatTextView tvAwayTeam, @NonNull TextView tvDate,
      @NonNull TextView tvHome, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull TextView tvLeague, @NonNull TextView tvOdds, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTypeValue) {
    this.rootView = rootView;
    this.flRemove = flRemove;
    this.ivLine = ivLine;
    this.ivType = ivType;
    this.llLayer = llLayer;
    this.tvAway = tvAway;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLeague = tvLeague;
    this.tvOdds = tvOdds;
    this.tvResult = tvResult;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static InflateProtoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProtoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root and bind would search the wrong view; passing
    // parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.inflate_proto_preview_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProtoPreviewItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, which skips the return and reaches the throw below
    // while id still holds the failing view's id; e.g. if tvDate is absent, flRemove through
    // tvAwayTeam were already found and the error names tvDate.
    missingId: {
      id = R.id.flRemove;
      FrameLayout flRemove = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new InflateProtoPreviewItemBinding((FrameLayout) rootView, flRemove, ivLine, ivType,
          llLayer, tvAway, tvAwayTeam, tvDate, tvHome, tvHomeTeam, tvLeague, tvOdds, tvResult,
          tvTypeValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, makes a layout that lacks any
    // id fail at bind time rather than at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
