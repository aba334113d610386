/*
 * Gives typed access to the two TextViews in the inflate_awards_guide_item layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and bind can also be given a view tree
 * inflated elsewhere. It looks up each child by ID and throws if one is absent, so every instance
 * has all fields set.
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

public final class InflateAwardsGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  private InflateAwardsGuideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoint, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAwardsGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAwardsGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and a parent, if given, only supplies layout
    // params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_awards_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAwardsGuideItemBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // id is set before each lookup. A null result breaks out of this block with id still holding
    // the first missing view's ID for the message below.
    missingId: {
      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new InflateAwardsGuideItemBinding((LinearLayout) rootView, tvPoint, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
