/*
 * Binds the view_market_points layout, a FrameLayout root holding a GridViewWithHeaderAndFooter
 * and a TextView, tvError. inflate produces the view tree and hands it to bind, which looks up
 * both children in order and builds the binding only when both exist. getRoot returns the root for
 * the caller to show.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import androidx.viewbinding.ViewBindings;

public final class ViewMarketPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewWithHeaderAndFooter gridView;

  @NonNull
  public final TextView tvError;

  private ViewMarketPointsBinding(@NonNull FrameLayout rootView,
      @NonNull GridViewWithHeaderAndFooter gridView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attach, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_market_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketPointsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.gridView;
      // The cast relies on the layout declaring this id on a GridViewWithHeaderAndFooter. A
      // different widget type under the same id raises ClassCastException rather than the
      // missing-view error.
      GridViewWithHeaderAndFooter gridView =
          (GridViewWithHeaderAndFooter) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewMarketPointsBinding((FrameLayout) rootView, gridView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
