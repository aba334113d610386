/*
 * Inflates a layout rooted in a FrameLayout and exposes three of its views through final public
 * fields. inflate produces the tree, and bind resolves each id and either builds the holder or
 * throws a NullPointerException that names the first missing view.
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

/**
 * Only bind calls the private constructor, after confirming each view exists.
 */
public final class InflateMatchInfoNewsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvMore;

  private InflateMatchInfoNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMore,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  /**
   * Returns the same view bind received, already typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_match_info_news, parent, false);
    // true with a null parent fails at addView, so callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReference")
  public static InflateMatchInfoNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the error path; id keeps the value set just before that
    // lookup.
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new InflateMatchInfoNewsBinding((FrameLayout) rootView, flMore, llContainer, tvMore);
    }
    // The lookup order flMore, llContainer, tvMore decides which name appears when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
