/*
 * Binds the inflate_predict_match layout: a FrameLayout root holding llContainer and eight
 * AppCompatTextView fields, namely home, away, date and five more text views each tied to its own
 * id. Both inflate overloads delegate to bind, which looks up all nine views and builds the
 * binding only if none is missing. Unlike the item variant of this layout, llContainer is found by
 * search and the root has no field of its own besides rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflatePredictMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvDallarex;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvForebet;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvPredictz;

  @NonNull
  public final AppCompatTextView tvVitibet;

  @NonNull
  public final AppCompatTextView tvWindrawwin;

  /**
   * Private so that the only path to an instance runs through bind's null checks; each field
   * therefore refers to a view found inside rootView at bind time.
   */
  private InflatePredictMatchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvAway,
      @NonNull AppCompatTextView tvDallarex, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvForebet, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvPredictz, @NonNull AppCompatTextView tvVitibet,
      @NonNull AppCompatTextView tvWindrawwin) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAway = tvAway;
    this.tvDallarex = tvDallarex;
    this.tvDate = tvDate;
    this.tvForebet = tvForebet;
    this.tvHome = tvHome;
    this.tvPredictz = tvPredictz;
    this.tvVitibet = tvVitibet;
    this.tvWindrawwin = tvWindrawwin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation here; attachment happens below via addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_predict_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictMatchBinding bind(@NonNull View rootView) {
    // Reassigned before every search so the throw below can name the view that broke the block.
    // Nine lookups run in order; with several missing, only the first, starting from llContainer,
    // is reported.
    int id;
    missingId: {
      id = R.id.llContainer;
      // findChildViewById infers its return type from the variable, so an id bound to a view that
      // is not a LinearLayout raises ClassCastException instead of reaching the null check.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDallarex;
      AppCompatTextView tvDallarex = ViewBindings.findChildViewById(rootView, id);
      if (tvDallarex == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvForebet;
      AppCompatTextView tvForebet = ViewBindings.findChildViewById(rootView, id);
      if (tvForebet == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPredictz;
      AppCompatTextView tvPredictz = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictz == null) {
        break missingId;
      }

      id = R.id.tvVitibet;
      AppCompatTextView tvVitibet = ViewBindings.findChildViewById(rootView, id);
      if (tvVitibet == null) {
        break missingId;
      }

      id = R.id.tvWindrawwin;
      AppCompatTextView tvWindrawwin = ViewBindings.findChildViewById(rootView, id);
      if (tvWindrawwin == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast can still fail if the
      // layout's top view is not a FrameLayout.
      return new InflatePredictMatchBinding((FrameLayout) rootView, llContainer, tvAway, tvDallarex,
          tvDate, tvForebet, tvHome, tvPredictz, tvVitibet, tvWindrawwin);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message reads as
    // a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
