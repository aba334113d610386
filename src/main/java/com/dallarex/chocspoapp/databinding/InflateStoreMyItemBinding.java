/*
 * Gives typed access to the views of the store item variant that also shows a date, a status and a
 * use control. inflate builds the view tree and passes the root to bind, which looks up nine
 * children in a fixed order and builds the binding only when all of them exist. The first missing
 * child stops the search, and its resource name goes into the thrown NullPointerException. As in
 * the plain store item binding, the root FrameLayout is also exposed as flLayer.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateStoreMyItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final ImageView paddingView;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUse;

  /**
   * Stores the views exactly as bind found them. No checks run here, so callers other than bind
   * would have to pass non-null views themselves.
   */
  private InflateStoreMyItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull LinearLayout llLayer, @NonNull LinearLayout llUse, @NonNull ImageView paddingView,
      @NonNull AppCompatTextView tvCash, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPoint,
      @NonNull TextView tvStatus, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llLayer = llLayer;
    this.llUse = llUse;
    this.paddingView = paddingView;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateStoreMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateStoreMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root rather than the parent, and
    // bind must receive that root. When attaching is requested, the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inflate_store_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateStoreMyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root itself is the flLayer view, and findChildViewById looks only beneath it, so the
      // root is cast instead of searched for.
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.llUse;
      LinearLayout llUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.paddingView;
      ImageView paddingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvCash;
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      // Each cast must match the class the layout declares. tvDate, tvStatus and tvUse are plain
      // TextView while the other text fields are AppCompatTextView, and a mismatch throws
      // ClassCastException instead of the missing-view error.
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new InflateStoreMyItemBinding((FrameLayout) rootView, flLayer, llLayer, llUse,
          paddingView, tvCash, tvDate, tvName, tvPoint, tvStatus, tvUse);
    }
    // Only a break reaches here. For example, if llUse is present but paddingView is not, id still
    // holds paddingView's id and the message names it, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
