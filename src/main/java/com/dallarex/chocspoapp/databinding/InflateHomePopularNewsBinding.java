/*
 * Wraps a view tree inflated from R.layout.inflate_home_popular_news and keeps final references to
 * five descendants: a FrameLayout, an ImageView, a TextView and two AppCompatTextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by id in field
 * order and constructs the binding only when all five exist. getRoot returns the FrameLayout root
 * given to bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHomePopularNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These fields are final and set only by the constructor after bind has confirmed each lookup,
   * so none is null.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateHomePopularNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivThumbnail,
      @NonNull AppCompatTextView tvDescr, @NonNull TextView tvIndex,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivThumbnail = ivThumbnail;
    this.tvDescr = tvDescr;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomePopularNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned standalone, without container LayoutParams,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomePopularNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.inflate_home_popular_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomePopularNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      // tvIndex is declared TextView rather than AppCompatTextView, so its cast accepts any
      // TextView subclass.
      id = R.id.tvIndex;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InflateHomePopularNewsBinding((FrameLayout) rootView, flLayer, ivThumbnail, tvDescr,
          tvIndex, tvTitle);
    }
    // id still holds the last attempted lookup, so a missing tvIndex alone gives a message ending
    // in id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
