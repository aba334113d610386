/*
 * Wraps the popup_tutorial_hit_board layout, exposing its FrameLayout root as both rootView and
 * flLayer plus one required TextView child; inflate always delegates to bind, which fails with a
 * NullPointerException naming tvStep1 if that child is absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class PopupTutorialHitBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final TextView tvStep1;

  private PopupTutorialHitBoardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer, @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvStep1 = tvStep1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialHitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialHitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which is what bind needs;
    // the parent only receives it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_tutorial_hit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialHitBoardBinding bind(@NonNull View rootView) {
    // The resource ID of the first view that is missing.
    int id;
    // With a single required child, id can only be R.id.tvStep1 when this block is left early.
    missingId: {
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      return new PopupTutorialHitBoardBinding((FrameLayout) rootView, flLayer, tvStep1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
