/*
 * Holds typed references to the two text views of the inflate_awards_guide_bottom layout, whose
 * root is a LinearLayout. inflate creates the views and passes the root to bind, which finds each
 * child by id and throws NullPointerException naming the first id it cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateAwardsGuideBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNever;

  private InflateAwardsGuideBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvNever) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNever = tvNever;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAwardsGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAwardsGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Views are inflated unattached; when attachToParent is true they are added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.inflate_awards_guide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAwardsGuideBottomBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    missingId: {
      // tvClose is checked before tvNever, so if both are missing the error names tvClose.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNever;
      TextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is cast without a check, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new InflateAwardsGuideBottomBinding((LinearLayout) rootView, tvClose, tvNever);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
