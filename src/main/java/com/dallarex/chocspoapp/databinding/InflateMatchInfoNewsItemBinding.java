/*
 * Inflates a layout rooted in a FrameLayout and binds four of its views, a FrameLayout, an
 * ImageView and two AppCompatTextView, to final public fields. Both inflate overloads route
 * through bind, which checks ids in a fixed order and constructs the holder only if all are found.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoNewsItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout passes the cast in bind.
   */
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateMatchInfoNewsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivThumbnail,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivThumbnail = ivThumbnail;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params for parent without adding the view; the
    // addView below then attaches it once.
    View root = inflater.inflate(R.layout.inflate_match_info_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsItemBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress into the error path after a break.
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      // Null here means no view with this id exists below the root; a view with it but of a
      // non-ImageView class fails the cast instead.
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InflateMatchInfoNewsItemBinding((FrameLayout) rootView, flLayer, ivThumbnail,
          tvDescr, tvTitle);
    }
    // With ivThumbnail absent, the flLayer lookup passes, the next one breaks, and this names
    // ivThumbnail's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
