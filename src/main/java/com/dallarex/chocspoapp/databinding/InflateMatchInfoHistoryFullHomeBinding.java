/*
 * Binds a FrameLayout-rooted layout to two LinearLayout containers and two TextView summaries,
 * exposing them as final fields. inflate builds the tree from this class's own layout resource and
 * hands it to bind. bind checks the four ids in a fixed order and throws with the first missing
 * one. The set of ids and field types is the same as in the away variant; the only difference is
 * which layout resource is inflated.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHistoryFullHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHomeContainer;

  @NonNull
  public final LinearLayout llRecentContainer;

  @NonNull
  public final TextView tvHomeSummary;

  @NonNull
  public final TextView tvRecentSummary;

  private InflateMatchInfoHistoryFullHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHomeContainer, @NonNull LinearLayout llRecentContainer,
      @NonNull TextView tvHomeSummary, @NonNull TextView tvRecentSummary) {
    this.rootView = rootView;
    this.llHomeContainer = llHomeContainer;
    this.llRecentContainer = llRecentContainer;
    this.tvHomeSummary = tvHomeSummary;
    this.tvRecentSummary = tvRecentSummary;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryFullHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs; any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.inflate_match_info_history_full_home, parent, false);
    if (attachToParent) {
      // A true attachToParent assumes parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw. Since id is updated before each lookup,
    // it then names the first missing view, checked in the order llHomeContainer,
    // llRecentContainer, tvHomeSummary, tvRecentSummary.
    missingId: {
      id = R.id.llHomeContainer;
      LinearLayout llHomeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeContainer == null) {
        break missingId;
      }

      id = R.id.llRecentContainer;
      LinearLayout llRecentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecentContainer == null) {
        break missingId;
      }

      id = R.id.tvHomeSummary;
      TextView tvHomeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSummary == null) {
        break missingId;
      }

      id = R.id.tvRecentSummary;
      TextView tvRecentSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSummary == null) {
        break missingId;
      }

      // Only reached after all four lookups return views; the cast needs the bound root to be a
      // FrameLayout.
      return new InflateMatchInfoHistoryFullHomeBinding((FrameLayout) rootView, llHomeContainer,
          llRecentContainer, tvHomeSummary, tvRecentSummary);
    }
    // Converts the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
