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

import bindingutil.ChildViewFinder;

/**
 * Holds the views of the predict-result layout, looked up once so callers never search by ID
 * again. Every field is non-null; bind throws rather than build a partial instance.
 */
public final class ActivityPredictResultBinding {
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

  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout as getRootFrame, typed as View for callers that need only a
    // View.
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToParent false so the root stays ours; attaching it here would make
    // inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_predict_result, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // passing true must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block by break reports
    // exactly the first view that was not found.
    missingId: {
      id = R.ViewIds.chartView;
      // The lookups run in a fixed order, and only the first missing view is ever reported, even
      // when several are absent.
      RadarChart chartView = ChildViewFinder.findChildView(rootView, R.ViewIds.chartView);
      if (chartView == null) {
        break missingId;
      }

      id = R.ViewIds.flBack;
      FrameLayout flBack = ChildViewFinder.findChildView(rootView, R.ViewIds.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.ViewIds.flContainer;
      FrameLayout flContainer = ChildViewFinder.findChildView(rootView, R.ViewIds.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.ViewIds.flContents;
      FrameLayout flContents = ChildViewFinder.findChildView(rootView, R.ViewIds.flContents);
      if (flContents == null) {
        break missingId;
      }

      id = R.ViewIds.flMatch;
      FrameLayout flMatch = ChildViewFinder.findChildView(rootView, R.ViewIds.flMatch);
      if (flMatch == null) {
        break missingId;
      }

      id = R.ViewIds.flSave;
      FrameLayout flSave = ChildViewFinder.findChildView(rootView, R.ViewIds.flSave);
      if (flSave == null) {
        break missingId;
      }

      id = R.ViewIds.headerView;
      MatchHeaderView headerView = ChildViewFinder.findChildView(rootView, R.ViewIds.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.ViewIds.ivValue;
      ImageView ivValue = ChildViewFinder.findChildView(rootView, R.ViewIds.ivValue);
      if (ivValue == null) {
        break missingId;
      }

      id = R.ViewIds.llContainer;
      LinearLayout llContainer = ChildViewFinder.findChildView(rootView, R.ViewIds.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView;
      StickyScrollView scrollView = ChildViewFinder.findChildView(rootView, R.ViewIds.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.tvAwayValue;
      TextView tvAwayValue = ChildViewFinder.findChildView(rootView, R.ViewIds.tvAwayValue);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.ViewIds.tvHomeValue;
      TextView tvHomeValue = ChildViewFinder.findChildView(rootView, R.ViewIds.tvHomeValue);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrediction;
      AppCompatTextView tvPrediction = ChildViewFinder.findChildView(rootView, R.ViewIds.tvPrediction);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      AppCompatTextView tvTitle = ChildViewFinder.findChildView(rootView, R.ViewIds.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvUser;
      AppCompatTextView tvUser = ChildViewFinder.findChildView(rootView, R.ViewIds.tvUser);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityPredictResultBinding((FrameLayout) rootView, chartView, flBack,
          flContainer, flContents, flMatch, flSave, headerView, ivValue, llContainer, scrollView,
          tvAwayValue, tvHomeValue, tvPrediction, tvTitle, tvUser);
    }
    // Reached only by a break, so id always holds a real ID from the layout and getResourceName
    // can name it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
