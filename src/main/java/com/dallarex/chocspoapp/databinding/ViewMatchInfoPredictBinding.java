/*
 * Binds the match-info prediction layout to typed fields: a FrameLayout root that holds a
 * LinearLayout container and a ScrollView. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by ID and throws as soon as one is absent. All fields are final, so a
 * binding keeps pointing at the view tree it was built from.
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

/** ViewMatchInfoPredictBinding（ビューバインディングクラス） */
public final class ViewMatchInfoPredictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** 試合詳細　予想　外枠ラッパー */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  private ViewMatchInfoPredictBinding(@NonNull FrameLayout rootView,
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
  public static ViewMatchInfoPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchInfoPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, which is what bind
    // needs, while parent still supplies layout parameters. Attaching happens once, just below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_match_info_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchInfoPredictBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the last ID tried,
    // so the exception names the first missing view. For example, a layout that has llContainer
    // but lacks scrollView reports scrollView's resource name.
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

      // The root is cast to FrameLayout, so a root of any other view type throws
      // ClassCastException here instead of the missing-ID error.
      return new ViewMatchInfoPredictBinding((FrameLayout) rootView, llContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
