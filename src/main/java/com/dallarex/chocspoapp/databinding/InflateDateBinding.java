/*
 * Binds inflate_date, whose FrameLayout root is exposed twice, as getRoot() and as flLayer, beside
 * a LinearLayout and two text views for a date and a day of week. The inflate methods create the
 * tree and pass it to bind. bind requires all three children and throws naming the first one it
 * cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateDateBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  private InflateDateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull LinearLayout llDate, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDayOfWeek) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching, if requested, happens on the
    // next lines, so the returned view is the new root.
    View root = inflater.inflate(R.layout.inflate_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the flLayer container.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Only three children are looked up. A root that is not a FrameLayout fails the cast above
      // with a ClassCastException before any lookup runs.
      id = R.id.llDate;
      LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      AppCompatTextView tvDayOfWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // The same view is passed as both rootView and flLayer, so changes made through either field
      // affect one FrameLayout.
      return new InflateDateBinding(flLayer, flLayer, llDate, tvDate, tvDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
