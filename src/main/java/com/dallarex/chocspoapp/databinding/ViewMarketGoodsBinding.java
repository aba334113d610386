/*
 * Binds the view_market_goods layout, a FrameLayout root holding a ListView and a TextView, to
 * typed fields. Both inflate overloads end in bind, which resolves every child once so callers
 * read listView and tvError directly instead of searching the tree, and getRoot hands back the
 * inflated root to place on screen.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMarketGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  private ViewMarketGoodsBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's own root rather than parent.
    // It is added by hand below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_market_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketGoodsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewMarketGoodsBinding((FrameLayout) rootView, listView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
