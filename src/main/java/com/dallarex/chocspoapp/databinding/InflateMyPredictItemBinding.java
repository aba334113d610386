/*
 * Gives typed access to the inflate_my_predict_item layout: a FrameLayout root, the flLayer
 * container, two CircleImageView logos and four text views. inflate builds the view tree and hands
 * it to bind, and bind alone can wrap a tree that already exists. Either way, bind resolves all
 * seven views by id before it builds the object. The first view it cannot find ends in a
 * NullPointerException that names that id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMyPredictItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  /**
   * Cast to plain TextView in bind, so the layout may use any TextView subclass here, while
   * tvResult, tvValue and tvVs must be AppCompatTextView.
   */
  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvVs;

  private InflateMyPredictItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull TextView tvDescr, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView tvVs) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvDescr = tvDescr;
    this.tvResult = tvResult;
    this.tvValue = tvValue;
    this.tvVs = tvVs;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyPredictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the view is added only when attachToParent is
   * true, and then parent must not be null or addView throws.
   */
  @NonNull
  public static InflateMyPredictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_my_predict_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyPredictItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path below reports exactly the id whose lookup
    // returned null.
    int id;
    // Views are resolved in the order written, and the first null breaks out. If ivAwayLogo is
    // missing, ivHomeLogo and the text views are never looked up.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvVs;
      AppCompatTextView tvVs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The root is cast here only after all seven lookups succeed; a root that is not a
      // FrameLayout throws ClassCastException at this point.
      return new InflateMyPredictItemBinding((FrameLayout) rootView, flLayer, ivAwayLogo, ivHomeLogo,
          tvDescr, tvResult, tvValue, tvVs);
    }
    // Builds the message from the resource name of the failing id, for example a name ending in
    // id/tvVs when tvVs is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
