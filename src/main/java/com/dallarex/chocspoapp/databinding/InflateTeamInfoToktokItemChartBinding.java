/*
 * Holds the views of a layout that holds one AAChartView inside a FrameLayout root. inflate builds
 * the view tree and passes it to bind. Callers that already hold a tree can call bind directly.
 * bind finds the chart view, throws with the resource name if it is absent, and returns the
 * holder.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoToktokItemChartBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AAChartView chartView;

  private InflateTeamInfoToktokItemChartBinding(@NonNull FrameLayout rootView,
      @NonNull AAChartView chartView) {
    this.rootView = rootView;
    this.chartView = chartView;
  }

  @NonNull
  public View getRoot() {
    return getRootFrameLayout();
  }

  @NonNull
  public FrameLayout getRootFrameLayout() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoToktokItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoToktokItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inflate_team_info_toktok_item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoToktokItemChartBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // chartView
    id = R.id.chartView;
    // findChildViewById returns null when the root is not a ViewGroup or when no descendant
    // carries the id. Both cases end in the NullPointerException below, which names the id.
    AAChartView chartView = (AAChartView) ViewBindings.findChildViewById(rootView, id);
    if (chartView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new InflateTeamInfoToktokItemChartBinding((FrameLayout) rootView, chartView);
  }
}
