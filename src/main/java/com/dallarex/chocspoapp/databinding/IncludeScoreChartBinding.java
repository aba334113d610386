/*
 * Binds the include_score_chart layout, a FrameLayout root holding three included sub-layouts,
 * each wrapped in its own IncludeScoreChartItemBinding. bind finds the root of each sub-layout by
 * id, throws a NullPointerException naming the first one not found, and hands each found view to
 * IncludeScoreChartItemBinding.bind. The result is a binding whose fields are nested bindings
 * rather than plain views.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeScoreChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeScoreChartItemBinding layoutDraw;

  @NonNull
  public final IncludeScoreChartItemBinding layoutLose;

  @NonNull
  public final IncludeScoreChartItemBinding layoutWin;

  private IncludeScoreChartBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeScoreChartItemBinding layoutDraw, @NonNull IncludeScoreChartItemBinding layoutLose,
      @NonNull IncludeScoreChartItemBinding layoutWin) {
    this.rootView = rootView;
    this.layoutDraw = layoutDraw;
    this.layoutLose = layoutLose;
    this.layoutWin = layoutWin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that the call returns the chart root for bind. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_score_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoreChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_draw;
      // The sub-layout is fetched as a plain View because its own widgets are resolved by the
      // nested bind call, not by this method.
      View layoutDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutDraw == null) {
        break missingId;
      }
      // The item bind runs only after the null check, so it never receives a missing view. The
      // draw, lose and win items are handled in that order, and if an item bind throws, the
      // lookups after it are not reached.
      IncludeScoreChartItemBinding binding_layoutDraw = IncludeScoreChartItemBinding.bind(layoutDraw);

      id = R.id.layout_lose;
      View layoutLose = ViewBindings.findChildViewById(rootView, id);
      if (layoutLose == null) {
        break missingId;
      }
      IncludeScoreChartItemBinding binding_layoutLose = IncludeScoreChartItemBinding.bind(layoutLose);

      id = R.id.layout_win;
      View layoutWin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWin == null) {
        break missingId;
      }
      IncludeScoreChartItemBinding binding_layoutWin = IncludeScoreChartItemBinding.bind(layoutWin);

      // getRoot returns only the outer FrameLayout. The views inside each sub-layout are reached
      // through the three item bindings passed here.
      return new IncludeScoreChartBinding((FrameLayout) rootView, binding_layoutDraw,
          binding_layoutLose, binding_layoutWin);
    }
    // id still holds the include id whose lookup returned null, so the message names that
    // sub-layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
