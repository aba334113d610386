/*
 * Produces the view holder for inflate_prediction_match_item: it inflates the layout or takes an
 * inflated copy, then collects eight text views and the root frame into public final fields. bind
 * uses the root as flLayer instead of searching for it. It requires each of the eight IDs to be
 * found beneath the root, and fails with the name of the first one that is absent. Objects come
 * only from the static methods, since the constructor is private.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePredictionMatchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvAwayteam;

  @NonNull
  public final AppCompatTextView tvDallarex;

  @NonNull
  public final AppCompatTextView tvForebet;

  @NonNull
  public final AppCompatTextView tvHometeam;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPredictz;

  @NonNull
  public final AppCompatTextView tvVitibet;

  @NonNull
  public final AppCompatTextView tvWindrawwin;

  private InflatePredictionMatchItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull AppCompatTextView tvAwayteam,
      @NonNull AppCompatTextView tvDallarex, @NonNull AppCompatTextView tvForebet,
      @NonNull AppCompatTextView tvHometeam, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPredictz, @NonNull AppCompatTextView tvVitibet,
      @NonNull AppCompatTextView tvWindrawwin) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvAwayteam = tvAwayteam;
    this.tvDallarex = tvDallarex;
    this.tvForebet = tvForebet;
    this.tvHometeam = tvHometeam;
    this.tvNumber = tvNumber;
    this.tvPredictz = tvPredictz;
    this.tvVitibet = tvVitibet;
    this.tvWindrawwin = tvWindrawwin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictionMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictionMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added separately, so the binding always wraps the
    // layout root; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.inflate_prediction_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
   * rather than the missing-view error. ViewBindings.findChildViewById searches only the root's
   * children and their descendants, which is why flLayer is never looked up.
   */
  @NonNull
  public static InflatePredictionMatchItemBinding bind(@NonNull View rootView) {
    // The root view itself is the flLayer frame.
    FrameLayout flLayer = (FrameLayout) rootView;
    int id;
    // id is reassigned before each search; if tvHometeam is absent after three successful lookups,
    // the break leaves id equal to R.id.tvHometeam, and tvNumber through tvWinwin are never
    // searched.
    missingId: {
      id = R.id.tvAwayteam;
      AppCompatTextView tvAwayteam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayteam == null) {
        break missingId;
      }

      id = R.id.tvDallarex;
      AppCompatTextView tvDallarex = ViewBindings.findChildViewById(rootView, id);
      if (tvDallarex == null) {
        break missingId;
      }

      id = R.id.tvForebet;
      AppCompatTextView tvForebet = ViewBindings.findChildViewById(rootView, id);
      if (tvForebet == null) {
        break missingId;
      }

      id = R.id.tvHometeam;
      AppCompatTextView tvHometeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHometeam == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPredictz;
      AppCompatTextView tvPredictz = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictz == null) {
        break missingId;
      }

      id = R.id.tvVitibet;
      AppCompatTextView tvVitibet = ViewBindings.findChildViewById(rootView, id);
      if (tvVitibet == null) {
        break missingId;
      }

      id = R.id.tvWindrawwin;
      AppCompatTextView tvWindrawwin = ViewBindings.findChildViewById(rootView, id);
      if (tvWindrawwin == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through the already cast flLayer, so
      // getRoot and flLayer return the same frame.
      return new InflatePredictionMatchItemBinding((FrameLayout) rootView, flLayer, tvAwayteam,
          tvDallarex, tvForebet, tvHometeam, tvNumber, tvPredictz, tvVitibet, tvWindrawwin);
    }
    // The ID is turned into a name only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
