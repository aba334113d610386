/*
 * Binds the include_board_detail_tab layout, a LinearLayout root with a FrameLayout, an icon and a
 * text label. inflate creates the views and delegates to bind, and bind can also take an existing
 * tree directly. bind refuses to build an instance unless every child is found, so the public
 * fields can be used without null checks.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeBoardDetailTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludeBoardDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTab, @NonNull ImageView ivTab, @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoardDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoardDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root that bind expects; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_board_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoardDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order flTab, ivTab, tvTab, and the id is set before each
      // lookup so the failure path knows which one is missing.
      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      AppCompatTextView tvTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a differently typed root throws
      // ClassCastException rather than NullPointerException.
      return new IncludeBoardDetailTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    // Converts the recorded id into a name like <package>:id/tvTab for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
