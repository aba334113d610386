/*
 * Wraps the league tutorial popup in an object whose fields hold its views, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * ends in bind, or by passing an existing root to bind directly. bind finds each child by id below
 * the root and throws as soon as one is absent, so a returned binding never holds a null field.
 * The root FrameLayout also serves as flLayer.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View;

import androidx.viewbinding.ViewBindings;

public final class PopupTutorialLeagueV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterV2View filterView;

  @NonNull
  public final FrameLayout flAiReports;

  /**
   * Points at the same FrameLayout as rootView, because bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final FrameLayout flNation;

  @NonNull
  public final FrameLayout flTime;

  private PopupTutorialLeagueV2Binding(@NonNull FrameLayout rootView,
      @NonNull FilterV2View filterView, @NonNull FrameLayout flAiReports,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flLeague, @NonNull FrameLayout flNation,
      @NonNull FrameLayout flTime) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.flAiReports = flAiReports;
    this.flLayer = flLayer;
    this.flLeague = flLeague;
    this.flNation = flNation;
    this.flTime = flTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialLeagueV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialLeagueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent but leaves adding the view to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.popup_tutorial_league_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialLeagueV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. For example, if flLeague is absent, filterView and flAiReports
    // succeed, id is R.id.flLeague at the break, and the message names flLeague.
    missingId: {
      id = R.id.filterView;
      FilterV2View filterView = (FilterV2View) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.flAiReports;
      FrameLayout flAiReports = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAiReports == null) {
        break missingId;
      }

      // There is no search for this view, because the root is flLayer; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.flLeague;
      FrameLayout flLeague = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.flNation;
      FrameLayout flNation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNation == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      return new PopupTutorialLeagueV2Binding((FrameLayout) rootView, filterView, flAiReports,
          flLayer, flLeague, flNation, flTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
