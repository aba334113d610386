/*
 * Binds a FrameLayout-rooted layout to one LinearLayout container and two AppCompatTextView
 * fields. inflate creates the tree from its own layout and passes it to bind. bind checks the
 * three ids in order and throws with the name of the first one that is missing.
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

public final class InflateMatchInfoHistoryFullMatchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvTeam;

  private InflateMatchInfoHistoryFullMatchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvTeam) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvHomeScore = tvHomeScore;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHistoryFullMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent. The
    // parent is passed only for its layout params.
    View root = inflater.inflate(R.layout.inflate_match_info_history_full_match, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHistoryFullMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llContainer, tvHomeScore, tvTeam. id is set before each one, so
    // after a break it holds the first id that returned null.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than reaching the missing-id path.
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      AppCompatTextView tvTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Requires every lookup to have succeeded and the root to be a FrameLayout.
      return new InflateMatchInfoHistoryFullMatchBinding((FrameLayout) rootView, llContainer,
          tvHomeScore, tvTeam);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
