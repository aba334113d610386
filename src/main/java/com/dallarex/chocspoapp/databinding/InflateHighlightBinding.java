/*
 * Binds the views of the inflate_highlight layout into one object: a FrameLayout root, a
 * FrameLayout layer, two circular logo images, a thumbnail and two text views. Callers either go
 * through inflate, which always ends in bind, or pass an already inflated view straight to bind.
 * bind resolves each child by ID in a fixed order. It either returns a fully populated binding or
 * throws, so every public field of a returned instance is non-null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHighlightBinding {
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final CircleImageView ivAwayLogo;

  public final CircleImageView ivHomeLogo;

  public final ImageView ivThumbnail;

  public final AppCompatTextView tvDescr;

  public final AppCompatTextView tvTitle;

  private InflateHighlightBinding(FrameLayout rootView, FrameLayout flLayer,
      CircleImageView ivAwayLogo, CircleImageView ivHomeLogo, ImageView ivThumbnail,
      AppCompatTextView tvDescr, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivThumbnail = ivThumbnail;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order inside a labeled block. Each step sets id before
   * it searches, so the first lookup that returns null breaks out with id still holding that
   * child's ID, and the exception names exactly one missing view. Example: if ivHomeLogo and
   * tvTitle are both absent, the message names ivHomeLogo, because it is checked first and tvTitle
   * is never searched.
   */
  public static InflateHighlightBinding bind(View rootView) {
    int id;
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all six children were found, so a root of
      // another type fails with ClassCastException rather than the missing-ID error.
      return new InflateHighlightBinding((FrameLayout) rootView, flLayer, ivAwayLogo, ivHomeLogo,
          ivThumbnail, tvDescr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InflateHighlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateHighlightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
