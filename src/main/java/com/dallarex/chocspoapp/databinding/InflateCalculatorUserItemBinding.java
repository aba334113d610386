/*
 * Binds the seven text views of the inflate_calculator_user_item layout under a FrameLayout root.
 * Inflate builds the view tree, using the parent only for layout parameters, adds the root to the
 * parent if asked, and then calls bind. Bind resolves each text view by id in a fixed order. If
 * any is missing it throws, so a returned instance always has every field set to a real view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateCalculatorUserItemBinding {
  /**
   * Held privately and typed as FrameLayout because bind casts the root to that class; it is
   * exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDraw;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvLose;

  @NonNull
  public final AppCompatTextView tvWin;

  /**
   * Private so that only bind creates instances, and only once all seven lookups have succeeded.
   */
  private InflateCalculatorUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvDraw,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvLeague, @NonNull AppCompatTextView tvLose,
      @NonNull AppCompatTextView tvWin) {
    this.rootView = rootView;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDraw = tvDraw;
    this.tvHomeTeam = tvHomeTeam;
    this.tvIndex = tvIndex;
    this.tvLeague = tvLeague;
    this.tvLose = tvLose;
    this.tvWin = tvWin;
  }

  /**
   * Returns the root inflated here or passed to bind; after inflate without attaching, the caller
   * must add it to a parent.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root is left detached.
   */
  @NonNull
  public static InflateCalculatorUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only after inflation, through addView. A true attachToParent therefore
   * needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static InflateCalculatorUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False ensures inflate returns this layout's root rather than the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.inflate_calculator_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Visits tvAwayTeam, tvDraw, tvHomeTeam, tvIndex, tvLeague, tvLose and tvWin in that order, and
   * leaves the block at the first one that is absent. A view found under one of these ids but not
   * of class AppCompatTextView throws ClassCastException at its cast.
   */
  @NonNull
  public static InflateCalculatorUserItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAwayTeam);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      AppCompatTextView tvDraw = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDraw);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeTeam);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLeague);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLose;
      AppCompatTextView tvLose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLose);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvWin;
      AppCompatTextView tvWin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWin);
      if (tvWin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new InflateCalculatorUserItemBinding((FrameLayout) rootView, tvAwayTeam, tvDraw,
          tvHomeTeam, tvIndex, tvLeague, tvLose, tvWin);
    }
    // Example: if the first four lookups succeed and tvLeague is missing, id is R.id.tvLeague, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
