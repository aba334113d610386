/*
 * Binds the inflate_predict_match_item layout. Its FrameLayout root is also exposed as flLayer,
 * and eight AppCompatTextView fields for home, away, date and five other text views are looked up
 * under it. Callers reach bind through either inflate overload or directly. bind throws on the
 * first missing view, so a returned binding always has all ten references set.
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
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflatePredictMatchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvDallarex;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvForebet;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvPredictz;

  @NonNull
  public final AppCompatTextView tvVitibet;

  @NonNull
  public final AppCompatTextView tvWindrawwin;

  /**
   * Callable only from bind, after every search has succeeded; rootView and flLayer receive the
   * same object.
   */
  private InflatePredictMatchItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull AppCompatTextView tvAway,
      @NonNull AppCompatTextView tvDallarex, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvForebet, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvPredictz, @NonNull AppCompatTextView tvVitibet,
      @NonNull AppCompatTextView tvWindrawwin) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvAway = tvAway;
    this.tvDallarex = tvDallarex;
    this.tvDate = tvDate;
    this.tvForebet = tvForebet;
    this.tvHome = tvHome;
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
  public static InflatePredictMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container, so the root's layout_ attributes take
    // effect only once the caller adds it somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; if attachToParent is true it must be non-null,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.inflate_predict_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictMatchItemBinding bind(@NonNull View rootView) {
    // Taken from the root, not searched, so flLayer == getRoot(). A root that is not a FrameLayout
    // fails here, before any child lookup.
    FrameLayout flLayer = (FrameLayout) rootView;

    // Tracks the id under search. The eight lookups run in the order below, and a break leaves the
    // first missing one in id for the message.
    int id;
    missingId: {
      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDallarex;
      AppCompatTextView tvDallarex = ViewBindings.findChildViewById(rootView, id);
      if (tvDallarex == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvForebet;
      AppCompatTextView tvForebet = ViewBindings.findChildViewById(rootView, id);
      if (tvForebet == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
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

      // Casts the root a second time for rootView; it is the same object already held in flLayer.
      return new InflatePredictMatchItemBinding((FrameLayout) rootView, flLayer, tvAway, tvDallarex,
          tvDate, tvForebet, tvHome, tvPredictz, tvVitibet, tvWindrawwin);
    }
    // Builds the error text from the missing id's resource name, so the exception identifies which
    // of the eight text views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
