/*
 * Gives typed access to inflate_filter_nation: a nation frame, a flag image, a league
 * LinearLayout, a Space and a nation TextView, all children of a FrameLayout root. The inflate
 * overloads create the tree and pass it to bind. bind finds every child by ID and either returns a
 * complete binding or throws, so no binding is returned with a missing view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateFilterNationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNation;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llLeague;

  /**
   * A Space draws nothing, yet bind still requires it, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Space paddingView;

  @NonNull
  public final TextView tvNation;

  private InflateFilterNationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNation,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llLeague, @NonNull Space paddingView,
      @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.flNation = flNation;
    this.ivFlag = ivFlag;
    this.llLeague = llLeague;
    this.paddingView = paddingView;
    this.tvNation = tvNation;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root even when a parent is given; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.inflate_filter_nation, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterNationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flNation;
      FrameLayout flNation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNation == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llLeague;
      LinearLayout llLeague = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeague == null) {
        break missingId;
      }

      // The Space is looked up like the other views and cast to Space, so a different widget type
      // under this ID fails the cast.
      id = R.id.paddingView;
      Space paddingView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      return new InflateFilterNationBinding((FrameLayout) rootView, flNation, ivFlag, llLeague,
          paddingView, tvNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
