/*
 * Inflates or wraps the video recommendation layout and exposes its layer container, thumbnail and
 * three text views as typed fields. Both inflate overloads end in bind, which finds each view by
 * id and throws NullPointerException naming the first id it cannot find, so a returned binding is
 * always complete.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeRecommendVideoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvView;

  /**
   * Only bind calls this constructor, after checking all five views for null.
   */
  private InflateHomeRecommendVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivThumbnail, @NonNull TextView tvRegDate,
      @NonNull TextView tvText, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivThumbnail = ivThumbnail;
    this.tvRegDate = tvRegDate;
    this.tvText = tvText;
    this.tvView = tvView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inflate_home_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run flLayer, ivThumbnail, tvRegDate, tvText, then tvView. The first one that
      // returns null decides the reported id, even if later ones are missing too.
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      TextView tvRegDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new InflateHomeRecommendVideoBinding((FrameLayout) rootView, flLayer, ivThumbnail,
          tvRegDate, tvText, tvView);
    }
    // id still holds the failed lookup's id because the break happens right after it is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
