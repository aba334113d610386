/*
 * Gives typed access to the inflate_match_info_pattern_toktok_item layout: a FrameLayout root
 * holding two layer containers and five text views, each kept in a public final field. Callers
 * either inflate the layout through an inflate overload, which always ends in bind, or call bind
 * on a view they already inflated. bind looks up the seven children by ID in a fixed order. It
 * builds the holder only when all seven are found, and otherwise throws an exception naming the
 * first ID that is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPatternToktokItemBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; the public fields below are all
   * descendants of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvAwaySummary;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeSummary;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final TextView tvName;

  private InflateMatchInfoPatternToktokItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvAwaySummary, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvHomeSummary, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.tvAwaySummary = tvAwaySummary;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeSummary = tvHomeSummary;
    this.tvHomeTeam = tvHomeTeam;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPatternToktokItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPatternToktokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and only
    // uses parent, when given, to build layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.inflate_match_info_pattern_toktok_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPatternToktokItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed; if
      // tvHomeTeam is absent, for example, id equals R.id.tvHomeTeam and the four views already
      // found are discarded.
      id = R.id.flLayer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAwaySummary;
      AppCompatTextView tvAwaySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySummary == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeSummary;
      AppCompatTextView tvHomeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSummary == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other class throws ClassCastException
      // here even when every child was found.
      return new InflateMatchInfoPatternToktokItemBinding((FrameLayout) rootView, flLayer,
          llContainer, tvAwaySummary, tvAwayTeam, tvHomeSummary, tvHomeTeam, tvName);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name, such as
    // package:id/tvName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
