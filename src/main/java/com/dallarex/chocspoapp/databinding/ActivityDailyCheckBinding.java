/*
 * Wires the fifteen child views of the activity_daily_check layout into public final fields; one
 * of them is a third-party MaterialCalendarView. The root is produced by inflate or supplied by
 * the caller. bind then walks the ids in a fixed sequence and stops at the first that cannot be
 * found, throwing with that id's resource name. Otherwise it passes all fifteen views and the root
 * to the private constructor. The returned object holds only references and does no work of its
 * own after construction.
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

import com.dallarex.chocspoapp.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDailyCheckBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind casts to this library class, so the view with this id in the layout must be a
   * MaterialCalendarView or a subclass.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final LinearLayout llCaution;

  @NonNull
  public final AppCompatTextView tvAllPoints;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final AppCompatTextView tvDaily10Points;

  @NonNull
  public final AppCompatTextView tvDaily20Points;

  @NonNull
  public final AppCompatTextView tvDailyCheck;

  @NonNull
  public final AppCompatTextView tvDailyDescr;

  @NonNull
  public final AppCompatTextView tvDailyPoints;

  @NonNull
  public final AppCompatTextView tvJoined;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPoints;

  /**
   * All sixteen parameters are stored unchanged. Nothing here re-checks for null, because bind has
   * already broken out on any missing view.
   */
  private ActivityDailyCheckBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivLayer, @NonNull LinearLayout llCaution,
      @NonNull AppCompatTextView tvAllPoints, @NonNull TextView tvCheck,
      @NonNull AppCompatTextView tvDaily10Points, @NonNull AppCompatTextView tvDaily20Points,
      @NonNull AppCompatTextView tvDailyCheck, @NonNull AppCompatTextView tvDailyDescr,
      @NonNull AppCompatTextView tvDailyPoints, @NonNull AppCompatTextView tvJoined,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPoints) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flBack = flBack;
    this.flCheck = flCheck;
    this.ivLayer = ivLayer;
    this.llCaution = llCaution;
    this.tvAllPoints = tvAllPoints;
    this.tvCheck = tvCheck;
    this.tvDaily10Points = tvDaily10Points;
    this.tvDaily20Points = tvDaily20Points;
    this.tvDailyCheck = tvDailyCheck;
    this.tvDailyDescr = tvDailyDescr;
    this.tvDailyPoints = tvDailyPoints;
    this.tvJoined = tvJoined;
    this.tvPeriod = tvPeriod;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root. With true it would return parent, and
    // bind would then be handed parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_daily_check, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the same root to parent, while keeping that root in
      // hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyCheckBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups go in the same order as the constructor parameters. When several views are absent,
      // only the earliest is reported, starting with calendarView; the later ones stay unchecked.
      id = R.id.calendarView;
      // findChildViewById searches below rootView, not rootView itself. A view of the wrong class
      // here fails with ClassCastException instead of the missing-view message.
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.llCaution;
      LinearLayout llCaution = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCaution == null) {
        break missingId;
      }

      id = R.id.tvAllPoints;
      AppCompatTextView tvAllPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllPoints == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDaily10Points;
      AppCompatTextView tvDaily10Points = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaily10Points == null) {
        break missingId;
      }

      id = R.id.tvDaily20Points;
      AppCompatTextView tvDaily20Points = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaily20Points == null) {
        break missingId;
      }

      id = R.id.tvDailyCheck;
      AppCompatTextView tvDailyCheck = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCheck == null) {
        break missingId;
      }

      id = R.id.tvDailyDescr;
      AppCompatTextView tvDailyDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDescr == null) {
        break missingId;
      }

      id = R.id.tvDailyPoints;
      AppCompatTextView tvDailyPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPoints == null) {
        break missingId;
      }

      id = R.id.tvJoined;
      AppCompatTextView tvJoined = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Only reached with all fifteen views found; rootView must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ActivityDailyCheckBinding((FrameLayout) rootView, calendarView, flBack, flCheck,
          ivLayer, llCaution, tvAllPoints, tvCheck, tvDaily10Points, tvDaily20Points, tvDailyCheck,
          tvDailyDescr, tvDailyPoints, tvJoined, tvPeriod, tvPoints);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tvJoined yields a name here in the form package:id/tvJoined.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix and thrown as NullPointerException from bind itself,
    // before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
