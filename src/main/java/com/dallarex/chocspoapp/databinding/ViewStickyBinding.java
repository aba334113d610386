/*
 * Exposes the four child views of the view_sticky layout, two FrameLayouts and two TextViews under
 * a FrameLayout root. Inflating goes through bind, which resolves flLayer, flTab, tvAiReport and
 * tvGame by id in that order. It builds the binding only when all four are present and otherwise
 * throws with the first missing id's resource name.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for view_sticky.xml. */
public final class ViewStickyBinding {
  /**
   * Returned as View by getRoot and as FrameLayout by getRootFrame; both give the same instance.
   */
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TextView tvAiReport;

  @NonNull
  public final TextView tvGame;

  /**
   * Parameters come in the same order as the lookups in bind; flLayer and flTab share a type, as
   * do tvAiReport and tvGame, so swapping them at the call would still compile.
   */
  private ViewStickyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flTab, @NonNull TextView tvAiReport, @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flTab = flTab;
    this.tvAiReport = tvAiReport;
    this.tvGame = tvGame;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's LayoutParams; the returned binding wraps the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.view_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tvAiReport;
      TextView tvAiReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiReport == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new ViewStickyBinding((FrameLayout) rootView, flLayer, flTab, tvAiReport, tvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
