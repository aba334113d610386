/*
 * Holds typed references to the popup_calendar layout: a FrameLayout root with a CalendarView from
 * the cosmocalendar library, next and previous frames, a LinearLayout and a date text. inflate
 * inflates the layout and delegates to bind, which resolves each child by ID in order and throws
 * on the first absent one, naming its resource.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from the resource ID cosmo_calendar, so errors about it name cosmo_calendar rather
   * than the field name.
   */
  @NonNull
  public final CalendarView cosmoCalendar;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flPrevious;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvDate;

  private PopupCalendarBinding(@NonNull FrameLayout rootView, @NonNull CalendarView cosmoCalendar,
      @NonNull FrameLayout flNext, @NonNull FrameLayout flPrevious, @NonNull LinearLayout llLayer,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cosmoCalendar = cosmoCalendar;
    this.flNext = flNext;
    this.flPrevious = flPrevious;
    this.llLayer = llLayer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the view is attached by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCalendarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.cosmo_calendar;
      // The calendar is checked first, so if it is absent no other view is examined and the
      // message names cosmo_calendar.
      CalendarView cosmoCalendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (cosmoCalendar == null) {
        break missingId;
      }

      // A view with this ID of a type other than FrameLayout throws ClassCastException instead of
      // reaching the null check.
      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flPrevious;
      FrameLayout flPrevious = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrevious == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout at the top of the layout.
      return new PopupCalendarBinding((FrameLayout) rootView, cosmoCalendar, flNext, flPrevious,
          llLayer, tvDate);
    }
    // Runs only after a break; the resource name has the form package:id/entry, such as
    // package:id/flPrevious when that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
