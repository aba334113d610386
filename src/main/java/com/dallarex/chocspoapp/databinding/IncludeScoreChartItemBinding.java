/*
 * Wraps the include_score_chart_item layout, a FrameLayout root holding a bar ImageView and a
 * label text view, so callers reach both children through final fields instead of repeated
 * lookups. Callers get an instance from inflate, which builds the layout and then delegates to
 * bind, or by calling bind on a view that was already inflated. In both cases bind is the one
 * place where the children are resolved and checked.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeScoreChartItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final AppCompatTextView tvLabel;

  private IncludeScoreChartItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBar,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoreChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoreChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind works on the new root itself rather
    // than on parent. With a non-null parent the root still gets layout params from that parent.
    View root = inflater.inflate(R.layout.include_score_chart_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check. The one-argument inflate passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoreChartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBar;
      ImageView ivBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new IncludeScoreChartItemBinding((FrameLayout) rootView, ivBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
