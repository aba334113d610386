/*
 * Wraps a view tree inflated from R.layout.inflate_home_highlight and keeps final references to
 * six of its descendants: a FrameLayout, two CircleImageView, an ImageView and two
 * AppCompatTextView. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves every child by id and constructs the binding only when all six exist; otherwise it
 * throws. getRoot returns the FrameLayout root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeHighlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child references are set once by the constructor. They are non-null on any instance, since
   * bind throws before construction if a lookup fails.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateHomeHighlightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull ImageView ivThumbnail, @NonNull AppCompatTextView tvDescr,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivThumbnail = ivThumbnail;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container, so the caller is left to
    // add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, while the parent still
    // shapes its LayoutParams. Attaching happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.inflate_home_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeHighlightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the id that came back null. flLayer is checked first, so if it
    // and tvTitle are both absent the message names flLayer.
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

      // The root cast requires a FrameLayout at the top of the layout. A mismatch there or in any
      // child cast above throws ClassCastException.
      return new InflateHomeHighlightBinding((FrameLayout) rootView, flLayer, ivAwayLogo,
          ivHomeLogo, ivThumbnail, tvDescr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
