/*
 * Binds the include_market_tab layout, a LinearLayout root containing a FrameLayout, an icon and a
 * label. Instances come from inflate, which builds the tree and delegates, or from bind on an
 * existing tree. bind throws as soon as any required child is absent, so the three public fields
 * are never null.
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

public final class IncludeMarketTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludeMarketTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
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
  public static IncludeMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the tab's own root for bind; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_market_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMarketTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flTab, ivTab and tvTab are checked in that order, with the id stored first so a break
      // names the first missing view.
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

      // The root is cast to LinearLayout only after all lookups succeed; any other root type
      // throws ClassCastException.
      return new IncludeMarketTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    // Builds the message from a name such as <package>:id/ivTab before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
