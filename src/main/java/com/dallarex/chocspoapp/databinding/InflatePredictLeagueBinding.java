/*
 * Binds the inflate_predict_league layout: a FrameLayout root with flLeague, ivExpand, llPredicts
 * and tvLeague beneath it. Callers go through inflate, which ends in bind, or call bind on a view
 * they already hold. bind fills all four fields or throws; flLeague is searched among the root's
 * descendants rather than taken from the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflatePredictLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llPredicts;

  @NonNull
  public final TextView tvLeague;

  private InflatePredictLeagueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLeague,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llPredicts, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.flLeague = flLeague;
    this.ivExpand = ivExpand;
    this.llPredicts = llPredicts;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. With false, the
    // root is returned detached but sized by the parent's LayoutParams rules.
    View root = inflater.inflate(R.layout.inflate_predict_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictLeagueBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it names the first of the four views, in the
    // order below, that was absent or unreachable.
    int id;
    missingId: {
      id = R.id.flLeague;
      FrameLayout flLeague = ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llPredicts;
      LinearLayout llPredicts = ViewBindings.findChildViewById(rootView, id);
      if (llPredicts == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a non-FrameLayout root fails here with
      // ClassCastException after all four searches succeed.
      return new InflatePredictLeagueBinding((FrameLayout) rootView, flLeague, ivExpand, llPredicts,
          tvLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the failure points at a
    // layout entry rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
