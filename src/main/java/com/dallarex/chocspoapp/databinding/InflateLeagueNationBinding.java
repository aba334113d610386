/*
 * Gives typed access to the views of the inflate_league_nation layout: inflate builds the tree
 * from that layout and passes the root to bind, which looks up five required children by id and
 * hands them, with the root cast to FrameLayout, to the private constructor. Callers use either
 * inflate or bind on a tree already built, then reach children through the public final fields and
 * the top view through getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateLeagueNationBinding {
  private final FrameLayout rootView;

  public final FrameLayout flNation;

  public final ImageView ivFlag;

  public final LinearLayout llLeague;

  public final Space paddingView;

  public final TextView tvNation;

  private InflateLeagueNationBinding(FrameLayout rootView, FrameLayout flNation,
      ImageView ivFlag, LinearLayout llLeague, Space paddingView,
      TextView tvNation) {
    this.rootView = rootView;
    this.flNation = flNation;
    this.ivFlag = ivFlag;
    this.llLeague = llLeague;
    this.paddingView = paddingView;
    this.tvNation = tvNation;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateLeagueNationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateLeagueNationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply the root's layout params while
    // the call still returns the inflated root, not the parent; addView runs afterward only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_league_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateLeagueNationBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flNation;
      // findChildViewById searches the root's descendants only, so it never matches the root
      // itself; lookups run in id-name order, so with several children missing the error names the
      // alphabetically first.
      FrameLayout flNation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNation == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llLeague;
      LinearLayout llLeague = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeague == null) {
        break missingId;
      }

      id = R.id.paddingView;
      Space paddingView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a FrameLayout.
      return new InflateLeagueNationBinding((FrameLayout) rootView, flNation, ivFlag, llLeague,
          paddingView, tvNation);
    }
    // getResourceName gives the package:type/entry form, e.g. com.dallarex.chocspoapp:id/tvNation
    // when tvNation is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
