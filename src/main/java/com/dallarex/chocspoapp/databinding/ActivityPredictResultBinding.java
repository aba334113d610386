/*
 * Holds typed references to the fifteen views of the predict-result layout, from the radar chart
 * and match header to the home, away, prediction, title and user text views, so callers do not
 * have to look views up again. A caller gets an instance from inflate, which builds
 * R.layout.activity_predict_result and passes its root to bind, or calls bind directly on a root
 * it already has. bind looks up each view by ID in a fixed order. If any view is absent, it throws
 * NullPointerException naming the first missing ID and returns no partly filled object. All
 * references are final once the object is built.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.MatchHeaderView;
import com.github.mikephil.charting.charts.RadarChart;

import androidx.viewbinding.ViewBindings;

public final class ActivityPredictResultBinding {
  /**
   * The layout's top-level view, which bind does not look up among the children; it is read only
   * through getRoot or getRootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadarChart chartView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContents;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final MatchHeaderView headerView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final TextView tvAwayValue;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final AppCompatTextView tvPrediction;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * argument has come back non-null.
   */
  private ActivityPredictResultBinding(@NonNull FrameLayout rootView,
      @NonNull RadarChart chartView, @NonNull FrameLayout flBack, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContents, @NonNull FrameLayout flMatch, @NonNull FrameLayout flSave,
      @NonNull MatchHeaderView headerView, @NonNull ImageView ivValue,
      @NonNull LinearLayout llContainer, @NonNull StickyScrollView scrollView,
      @NonNull TextView tvAwayValue, @NonNull TextView tvHomeValue,
      @NonNull AppCompatTextView tvPrediction, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flContents = flContents;
    this.flMatch = flMatch;
    this.flSave = flSave;
    this.headerView = headerView;
    this.ivValue = ivValue;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvAwayValue = tvAwayValue;
    this.tvHomeValue = tvHomeValue;
    this.tvPrediction = tvPrediction;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same object as getRootFrame, typed as View for callers that need only a View, such
   * as setContentView.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPredictResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it give the root layout
    // params that fit that parent, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_predict_result, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy holds these IDs, including one inflated elsewhere. The root
   * itself must be a FrameLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPredictResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Every lookup sits inside this labeled block. A failed lookup breaks out to the exception
    // below, while full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.chartView;
      RadarChart chartView = ViewBindings.findChildViewById(rootView, R.id.chartView);
      if (chartView == null) {
        break missingId;
      }

      // If chartView was found but flBack is absent, id holds R.id.flBack when the break happens,
      // so the message names flBack and not chartView; later views are then never looked up.
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flContents;
      FrameLayout flContents = ViewBindings.findChildViewById(rootView, R.id.flContents);
      if (flContents == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = ViewBindings.findChildViewById(rootView, R.id.flMatch);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, R.id.flSave);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.headerView;
      MatchHeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, R.id.ivValue);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAwayValue;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, R.id.tvAwayValue);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tvHomeValue;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, R.id.tvHomeValue);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tvPrediction;
      AppCompatTextView tvPrediction = ViewBindings.findChildViewById(rootView, R.id.tvPrediction);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, R.id.tvUser);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityPredictResultBinding((FrameLayout) rootView, chartView, flBack,
          flContainer, flContents, flMatch, flSave, headerView, ivValue, llContainer, scrollView,
          tvAwayValue, tvHomeValue, tvPrediction, tvTitle, tvUser);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example
    // "com.dallarex.chocspoapp:id/flBack", so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
