/*
 * Binds the include_my_predict_header layout, whose FrameLayout root holds a date text and a Space
 * that are exposed as final fields. Instances come only from bind, either directly or through
 * inflate. bind checks both children by id, constructs the binding once both are present, and
 * otherwise throws a NullPointerException naming the absent one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeMyPredictHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Space vPaddingView;

  private IncludeMyPredictHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vPaddingView = vPaddingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyPredictHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyPredictHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned instead of the parent because attach is off. That root is exactly
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.include_my_predict_header, parent, false);
    // addView here needs a non-null parent, so attachToParent may be true only when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyPredictHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, a break always leaves it on the missing view.
    // For example, when tvDate exists but vPaddingView does not, the message names vPaddingView.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      Space vPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      return new IncludeMyPredictHeaderBinding((FrameLayout) rootView, tvDate, vPaddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
