/*
 * Binds the include_awards_tab layout: a LinearLayout root that holds a FrameLayout, an icon and a
 * label. Callers get an instance from inflate, which builds the tree and forwards it, or from bind
 * on a tree they already have. bind throws when any of the three children is absent, so every
 * public field is non-null.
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

public final class IncludeAwardsTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludeAwardsTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
      @NonNull ImageView ivTab, @NonNull AppCompatTextView tvTab) {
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
  public static IncludeAwardsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the tab root rather than the parent, and attaching
    // then happens by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_awards_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAwardsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, in the order flTab, ivTab, tvTab, so a break points
      // at the first missing view.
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

      // Cast to LinearLayout only after all lookups succeed; any other root type throws
      // ClassCastException.
      return new IncludeAwardsTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    // The error names the view through its full resource name, for example <package>:id/ivTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
