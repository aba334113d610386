/*
 * Binds the inflate_predict_nation layout: the FrameLayout root serves as flLayer, and ivFlag,
 * llLeague and tvNation are found beneath it. Either inflate overload ends in bind, which returns
 * a complete binding or throws naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflatePredictNationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llLeague;

  @NonNull
  public final TextView tvNation;

  private InflatePredictNationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llLeague, @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivFlag = ivFlag;
    this.llLeague = llLeague;
    this.tvNation = tvNation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePredictNationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container-specific
    // LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePredictNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_predict_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePredictNationBinding bind(@NonNull View rootView) {
    // The root is used as flLayer without any lookup, so flLayer and getRoot() are the same view,
    // and a non-FrameLayout root throws ClassCastException here.
    FrameLayout flLayer = (FrameLayout) rootView;

    // Reassigned before each of the three searches. If ivFlag is present but llLeague is not, the
    // break leaves R.id.llLeague here and tvNation is never searched.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llLeague;
      LinearLayout llLeague = ViewBindings.findChildViewById(rootView, id);
      if (llLeague == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      return new InflatePredictNationBinding((FrameLayout) rootView, flLayer, ivFlag, llLeague,
          tvNation);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
