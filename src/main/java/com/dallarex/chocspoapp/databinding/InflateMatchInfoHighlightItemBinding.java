/*
 * Wraps a layout whose root is a FrameLayout and exposes six of its child views as final fields:
 * an overlay FrameLayout, two circular logo images, a thumbnail and two text views. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws with the name of the first id it could not find. The fields are set once in the
 * private constructor, so a holder keeps pointing at the view tree it was bound to.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoHighlightItemBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private InflateMatchInfoHighlightItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull CircleImageView ivAwayLogo,
      @NonNull CircleImageView ivHomeLogo, @NonNull ImageView ivThumbnail,
      @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivThumbnail = ivThumbnail;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that both accessors hand back the same root object; getRoot only widens the
    // type to View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because LayoutInflater returns the parent, not the new
    // view, when it attaches, and bind needs the layout's own root. The parent is still passed so
    // its layout params apply.
    View root = inflater.inflate(R.layout.inflate_match_info_highlight_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoHighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id is reassigned
    // before each lookup, so it then holds the first id not found, in the order flLayer,
    // ivAwayLogo, ivHomeLogo, ivThumbnail, tvDescr, tvTitle.
    missingId: {
      id = R.id.flLayer;
      // A view that is absent yields null and a break; a view that exists under this id but is not
      // a FrameLayout throws ClassCastException here instead.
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

      // bind accepts any View, but this cast needs the root itself to be a FrameLayout.
      return new InflateMatchInfoHighlightItemBinding((FrameLayout) rootView, flLayer, ivAwayLogo,
          ivHomeLogo, ivThumbnail, tvDescr, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
