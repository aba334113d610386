/*
 * Maps the inflate_match_info_player_item layout onto a typed holder: a FrameLayout root with one
 * LinearLayout and seven text views, each exposed as a public final field. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds every
 * child by ID in the order the fields are declared. It builds the holder when all are present, and
 * otherwise throws an exception naming the first absent ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPlayerItemBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvGoal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvRedCard;

  @NonNull
  public final AppCompatTextView tvSubst;

  @NonNull
  public final AppCompatTextView tvYellowCard;

  private InflateMatchInfoPlayerItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvGoal,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvRedCard,
      @NonNull AppCompatTextView tvSubst, @NonNull AppCompatTextView tvYellowCard) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPosition = tvPosition;
    this.tvRedCard = tvRedCard;
    this.tvSubst = tvSubst;
    this.tvYellowCard = tvYellowCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root keeps no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, as attachToRoot is false; the returned view is
    // therefore the layout root, which bind expects.
    View root = inflater.inflate(R.layout.inflate_match_info_player_item, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPlayerItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // The lookups are sequential and id is overwritten before each one; if tvSubst alone is
      // missing, six views are found first and then id equals R.id.tvSubst at the break.
      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      AppCompatTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRedCard;
      AppCompatTextView tvRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCard == null) {
        break missingId;
      }

      id = R.id.tvSubst;
      AppCompatTextView tvSubst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubst == null) {
        break missingId;
      }

      id = R.id.tvYellowCard;
      AppCompatTextView tvYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCard == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so binding a view of another root class throws
      // ClassCastException after all lookups succeed.
      return new InflateMatchInfoPlayerItemBinding((FrameLayout) rootView, llLayer, tvGoal, tvName,
          tvNumber, tvPosition, tvRedCard, tvSubst, tvYellowCard);
    }
    // Runs only after a break; the full resource name of the failed ID is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
