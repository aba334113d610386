/*
 * Binds the inflate_home_aireport layout, a FrameLayout root with a FrameLayout layer and one
 * image. inflate creates the layout and passes it to bind, which looks up both children by ID. If
 * one is missing, bind throws a NullPointerException naming it, so a returned binding always has
 * both fields set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeAireportBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final ImageView ivImage;

  private InflateHomeAireportBinding(FrameLayout rootView, FrameLayout flLayer, ImageView ivImage) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivImage = ivImage;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * flLayer is checked before ivImage, so when both are absent the message names flLayer; the root
   * is cast to FrameLayout only on success.
   */
  public static InflateHomeAireportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new InflateHomeAireportBinding((FrameLayout) rootView, flLayer, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InflateHomeAireportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation so that bind gets the layout root; a true
   * attachToParent needs a non-null parent.
   */
  public static InflateHomeAireportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_home_aireport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
