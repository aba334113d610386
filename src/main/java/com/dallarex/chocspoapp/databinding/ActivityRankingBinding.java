/*
 * Binds the activity_ranking layout: six plain view fields plus a header include wrapped as an
 * InflateLeagueBinding. bind walks the seven IDs in declaration order and builds the nested header
 * binding as soon as its root is found. It throws a NullPointerException naming the first ID that
 * is absent, while inflate just creates the tree and defers to bind.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRankingBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flSearch;

  /**
   * This field is a nested binding rather than a view, so the header's inner views are reached
   * through it instead of by ID on the root.
   */
  public final InflateLeagueBinding layoutHeader;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  public final AppCompatTextView tvSearch;

  public final TextView tvTitle;

  /**
   * Takes views that bind has already resolved and does no checks of its own.
   */
  private ActivityRankingBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flSearch, InflateLeagueBinding layoutHeader,
      RecyclerView recyclerView, TextView tvError,
      AppCompatTextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout parameters from a parent, and the caller
   * places the returned root itself.
   */
  public static ActivityRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRankingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRankingBinding bind(View rootView) {
    int id;
    // id is written before each lookup, not after, so that on a break it names the view that
    // failed rather than the last one found.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSearch);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }
      // InflateLeagueBinding.bind gets the include root only after the null check. If it throws,
      // no ActivityRankingBinding is built.
      InflateLeagueBinding binding_layoutHeader = InflateLeagueBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, and the root cast happens here.
      return new ActivityRankingBinding((FrameLayout) rootView, flBack, flSearch,
          binding_layoutHeader, recyclerView, tvError, tvSearch, tvTitle);
    }
    // Example: a tree holding flBack and flSearch but no layout_header stops at the third lookup.
    // The message names layout_header, and the four later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
