/*
 * Finds the fourteen child views of the activity_my_predict layout and keeps them in public fields
 * under a FrameLayout root. Besides platform widgets, these include a RadarChart from the
 * MPAndroidChart library, a StickyScrollView and an app MatchHeaderView. bind walks the ids one by
 * one and throws a NullPointerException for the first that is absent. The inflate methods inflate
 * the layout and send its root through the same bind. Callers must therefore keep the layout's ids
 * and view classes in line with the casts in bind.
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
import androidx.viewbinding.ViewBinding;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.MatchHeaderView;
import com.github.mikephil.charting.charts.RadarChart;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyPredictBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RadarChart, so chart calls can be made on it directly; the layout must declare this
   * id with that class or a subclass.
   */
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
  public final MatchHeaderView headerView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as the library's StickyScrollView rather than a platform scroll view, so its own methods
   * stay reachable without a cast at the call site.
   */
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
   * Private; only bind calls it, once all fourteen views are known to be present.
   */
  private ActivityMyPredictBinding(@NonNull FrameLayout rootView, @NonNull RadarChart chartView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContents, @NonNull FrameLayout flMatch,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The checks stop at the first failure, so a layout missing several views reports only the
   * earliest in this order. For example, with tvHomeValue and tvUser both absent, only tvHomeValue
   * is named. Fix it, and the next bind call then reports tvUser.
   */
  @NonNull
  public static ActivityMyPredictBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chartView;
      RadarChart chartView = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flContents;
      FrameLayout flContents = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContents == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.headerView;
      // The view under this id must be a MatchHeaderView or a subclass of it; a plain view there
      // gets past the null check but fails on the cast.
      MatchHeaderView headerView = (MatchHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // As with the chart and header, a view under this id of another class fails on the cast
      // rather than being reported as missing.
      StickyScrollView scrollView = (StickyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAwayValue;
      TextView tvAwayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tvHomeValue;
      TextView tvHomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tvPrediction;
      AppCompatTextView tvPrediction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field of the new instance can be
      // null.
      return new ActivityMyPredictBinding((FrameLayout) rootView, chartView, flBack, flContainer,
          flContents, flMatch, headerView, ivValue, llContainer, scrollView, tvAwayValue,
          tvHomeValue, tvPrediction, tvTitle, tvUser);
    }
    // Here id holds the value set just before the failed lookup. getResourceName gives a name of
    // the form package:id/entry, which is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not build layout params for the root from the parent,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result even when a parent is given. The
    // parent is then used only for sizing and, if asked, for the manual addView.
    View root = inflater.inflate(R.layout.activity_my_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyPredictBinding.bind(root);
  }
}
