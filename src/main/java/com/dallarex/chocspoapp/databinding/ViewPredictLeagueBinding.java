/*
 * Holds typed references to the views of R.layout.view_predict_league: the FrameLayout root,
 * llContainer and scrollView. The inflate overloads build the tree and pass it to bind. bind finds
 * both children by ID, llContainer first, and constructs the binding only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPredictLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The view with this ID must be a ScrollView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ScrollView scrollView;

  private ViewPredictLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPredictLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters; attaching is done below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.view_predict_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictLeagueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a root of any other class throws
      // ClassCastException.
      return new ViewPredictLeagueBinding((FrameLayout) rootView, llContainer, scrollView);
    }
    // id holds the ID of the failed lookup, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
