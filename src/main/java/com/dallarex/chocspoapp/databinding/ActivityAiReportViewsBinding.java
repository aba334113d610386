/*
 * Binds the activity_ai_report_views layout to typed fields. inflate creates the view tree from
 * the resource and hands the root to bind. bind finds twelve required descendants in field order
 * and passes them to the private constructor. Unlike the other report bindings, it has no included
 * header, so every field is a plain view, including a ListView. The first child not found stops
 * binding with a NullPointerException that names its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiReportViewsBinding {
  /**
   * Only getRoot reads this value. It is the root given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final FrameLayout flMax;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flTime;

  /**
   * Typed as the platform ListView. A layout that places any other class under R.id.listView makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place that creates an instance, and it passes only non-null
   * views.
   */
  private ActivityAiReportViewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flDate, @NonNull FrameLayout flMax, @NonNull FrameLayout flReg,
      @NonNull FrameLayout flTime, @NonNull ListView listView, @NonNull TextView tvDate,
      @NonNull TextView tvLog, @NonNull TextView tvMax, @NonNull TextView tvSummary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flDate = flDate;
    this.flMax = flMax;
    this.flReg = flReg;
    this.flTime = flTime;
    this.listView = listView;
    this.tvDate = tvDate;
    this.tvLog = tvLog;
    this.tvMax = tvMax;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiReportViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a container to derive LayoutParams from
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiReportViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, while attaching is done by the check below.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_report_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiReportViewsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is updated before each lookup, and a null result breaks to the throw after the block. For
    // example, if only tvSummary is missing, nine lookups succeed, the tenth breaks, and the
    // message names tvSummary. Lookups after the first failure are never made.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flDate;
      FrameLayout flDate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.flMax;
      FrameLayout flMax = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMax == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.listView;
      // Each cast expects the exact class or a subclass. A mismatch throws ClassCastException here
      // rather than the NullPointerException used for missing views.
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityAiReportViewsBinding((FrameLayout) rootView, flBack, flDate, flMax, flReg,
          flTime, listView, tvDate, tvLog, tvMax, tvSummary, tvTime, tvTitle);
    }
    // getResourceName gives the readable package:type/entry name of the id left set by the failed
    // step, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
