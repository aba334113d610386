/*
 * Binds a row layout of seven text views: one key label and six values, three for the away side
 * and three for the home side. Each side has one value per away, home and total slot. inflate
 * creates the tree and calls bind. bind checks the ids in a fixed order, tvAwayValueAway first and
 * tvKey last, and either returns a binding with every field set or throws NullPointerException
 * naming the first id it could not find. Every field is final and refers into the single tree
 * passed to bind.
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

public final class InflateMatchInfoKeyPointItemBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The naming pattern is side, then slot. For example, tvHomeValueTotal is the home side's total
   * slot, and tvAwayValueHome is the away side's home slot.
   */
  @NonNull
  public final AppCompatTextView tvAwayValueAway;

  @NonNull
  public final AppCompatTextView tvAwayValueHome;

  @NonNull
  public final AppCompatTextView tvAwayValueTotal;

  @NonNull
  public final AppCompatTextView tvHomeValueAway;

  @NonNull
  public final AppCompatTextView tvHomeValueHome;

  @NonNull
  public final AppCompatTextView tvHomeValueTotal;

  @NonNull
  public final AppCompatTextView tvKey;

  private InflateMatchInfoKeyPointItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAwayValueAway, @NonNull AppCompatTextView tvAwayValueHome,
      @NonNull AppCompatTextView tvAwayValueTotal, @NonNull AppCompatTextView tvHomeValueAway,
      @NonNull AppCompatTextView tvHomeValueHome, @NonNull AppCompatTextView tvHomeValueTotal,
      @NonNull AppCompatTextView tvKey) {
    this.rootView = rootView;
    this.tvAwayValueAway = tvAwayValueAway;
    this.tvAwayValueHome = tvAwayValueHome;
    this.tvAwayValueTotal = tvAwayValueTotal;
    this.tvHomeValueAway = tvHomeValueAway;
    this.tvHomeValueHome = tvHomeValueHome;
    this.tvHomeValueTotal = tvHomeValueTotal;
    this.tvKey = tvKey;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoKeyPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; LayoutInflater drops the root's layout_ attributes in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoKeyPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only yields matching LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.inflate_match_info_key_point_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoKeyPointItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null from any lookup breaks out before the constructor, leaving id set to that view's id.
    missingId: {
      id = R.id.tvAwayValueAway;
      // Throws ClassCastException if the view with this id is not an AppCompatTextView.
      AppCompatTextView tvAwayValueAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValueAway == null) {
        break missingId;
      }

      id = R.id.tvAwayValueHome;
      AppCompatTextView tvAwayValueHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValueHome == null) {
        break missingId;
      }

      id = R.id.tvAwayValueTotal;
      AppCompatTextView tvAwayValueTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValueTotal == null) {
        break missingId;
      }

      id = R.id.tvHomeValueAway;
      AppCompatTextView tvHomeValueAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValueAway == null) {
        break missingId;
      }

      id = R.id.tvHomeValueHome;
      AppCompatTextView tvHomeValueHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValueHome == null) {
        break missingId;
      }

      id = R.id.tvHomeValueTotal;
      AppCompatTextView tvHomeValueTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValueTotal == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tvKey and an earlier value view reports the earlier
      // one.
      id = R.id.tvKey;
      AppCompatTextView tvKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // All seven views were found; none of the constructor arguments can be null.
      return new InflateMatchInfoKeyPointItemBinding((FrameLayout) rootView, tvAwayValueAway,
          tvAwayValueHome, tvAwayValueTotal, tvHomeValueAway, tvHomeValueHome, tvHomeValueTotal,
          tvKey);
    }
    // For example, if the six value views are found but tvKey is not, id is R.id.tvKey and the
    // message ends with a name of the form package:id/tvKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
