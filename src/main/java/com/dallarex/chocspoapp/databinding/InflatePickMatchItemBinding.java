/*
 * Wraps the inflate_pick_match_item layout. inflate builds the tree, and bind finds seven required
 * children (a FrameLayout, a LinearLayout and five AppCompatTextView views) and stores them with
 * the FrameLayout root. The lookups run in a fixed order and the first missing view ends in an
 * exception naming it, so a binding that exists has every field non-null. getRoot and
 * getRootLayout return the same root object.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePickMatchItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvPrediction;

  private InflatePickMatchItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull LinearLayout llEdit, @NonNull AppCompatTextView tvAway,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvLeague, @NonNull AppCompatTextView tvPrediction) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.llEdit = llEdit;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvLeague = tvLeague;
    this.tvPrediction = tvPrediction;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static InflatePickMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePickMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by hand so bind still receives
    // the inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_pick_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePickMatchItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, R.id.flDelete);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      // Typed as LinearLayout, so a view with this id of another type fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, R.id.llEdit);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, R.id.tvAway);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, R.id.tvHome);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, R.id.tvLeague);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvPrediction;
      AppCompatTextView tvPrediction = ViewBindings.findChildViewById(rootView, R.id.tvPrediction);
      if (tvPrediction == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other type throws ClassCastException
      // after all seven lookups succeeded.
      return new InflatePickMatchItemBinding((FrameLayout) rootView, flDelete, llEdit, tvAway, tvDate,
          tvHome, tvLeague, tvPrediction);
    }
    // id names the first lookup that failed. For example, if tvHome is absent, flDelete, llEdit,
    // tvAway and tvDate are found, id is R.id.tvHome, and tvLeague and tvPrediction are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
