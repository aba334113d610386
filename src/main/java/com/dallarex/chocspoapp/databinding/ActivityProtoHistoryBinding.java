/*
 * Binds the thirteen views of the proto history layout. These are the back, hit, my and sort
 * frames, a HomeTextFlowView, a ListView, a filter LinearLayout, a RecyclerView, and the error,
 * hit, round, sort and title texts. inflate builds R.layout.activity_proto_history and hands its
 * root to bind, which looks the views up by ID one after another inside a labeled block. bind
 * constructs the binding only when every view is found. The first null lookup breaks out and
 * becomes a NullPointerException carrying that view's resource name.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView;

import androidx.viewbinding.ViewBindings;

public final class ActivityProtoHistoryBinding {
  /**
   * The top-level FrameLayout; it is private and read through getRoot or getRootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flHit;

  @NonNull
  public final FrameLayout flMy;

  @NonNull
  public final FrameLayout flSort;

  /**
   * The view at R.id.flowView must be a HomeTextFlowView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HomeTextFlowView flowView;

  /**
   * The layout must contain both this ListView and the RecyclerView below; bind fails if either
   * one is absent.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvHit;

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes only views that were found.
   */
  private ActivityProtoHistoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flHit, @NonNull FrameLayout flMy, @NonNull FrameLayout flSort,
      @NonNull HomeTextFlowView flowView, @NonNull ListView listView,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView recyclerView, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvHit, @NonNull AppCompatTextView tvRound,
      @NonNull AppCompatTextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flHit = flHit;
    this.flMy = flMy;
    this.flSort = flSort;
    this.flowView = flowView;
    this.listView = listView;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvHit = tvHit;
    this.tvRound = tvRound;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRootFrame, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ActivityProtoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when a parent is given, it only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_proto_history, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtoHistoryBinding bind(@NonNull View rootView) {
    // The last ID tried, read only after a break.
    int id;
    // Success returns from inside the block; the lines after it run only after a break.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flHit;
      FrameLayout flHit = ViewBindings.findChildViewById(rootView, R.id.flHit);
      if (flHit == null) {
        break missingId;
      }

      id = R.id.flMy;
      FrameLayout flMy = ViewBindings.findChildViewById(rootView, R.id.flMy);
      if (flMy == null) {
        break missingId;
      }

      id = R.id.flSort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, R.id.flSort);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.flowView;
      HomeTextFlowView flowView = ViewBindings.findChildViewById(rootView, R.id.flowView);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, R.id.llFilter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHit;
      AppCompatTextView tvHit = ViewBindings.findChildViewById(rootView, R.id.tvHit);
      if (tvHit == null) {
        break missingId;
      }

      // If tvHit is found but tvRound is not, id is R.id.tvRound when the break runs, and tvSort
      // and tvTitle are never looked up.
      id = R.id.tvRound;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, R.id.tvRound);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, R.id.tvSort);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a FrameLayout for this
      // cast.
      return new ActivityProtoHistoryBinding((FrameLayout) rootView, flBack, flHit, flMy, flSort,
          flowView, listView, llFilter, recyclerView, tvError, tvHit, tvRound, tvSort, tvTitle);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
