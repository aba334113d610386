/*
 * Gives typed access to the views of the store item layout. inflate builds the view tree and
 * passes its root to bind, which returns a binding only when every required child is found and
 * otherwise throws naming the first missing id. The root FrameLayout also serves as flLayer, so
 * those two fields point to one object.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateStoreItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a separate child; see bind.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoint;

  private InflateStoreItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvCash, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvCash = tvCash;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build the root's layout
    // params from it and still return the layout root that bind needs. The root is then added by
    // hand only on request, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.inflate_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast and used as flLayer
      // instead of being looked up. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.tvCash;
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new InflateStoreItemBinding((FrameLayout) rootView, flLayer, tvCash, tvName, tvPoint);
    }
    // Reached only through a break, so id holds the first failed lookup. If tvCash is found and
    // both tvName and tvPoint are absent, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
