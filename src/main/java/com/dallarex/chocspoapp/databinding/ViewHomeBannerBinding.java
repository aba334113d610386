/*
 * Binds the view_home_banner layout, a FrameLayout root with three required children: an image, a
 * text view and a ViewPagerEx. inflate creates the tree and passes it to bind. bind finds the
 * children in that order and returns a binding only when all three exist, otherwise throwing with
 * the first missing id's resource name.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeBannerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView paddingView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPagerEx viewPager;

  private ViewHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView paddingView,
      @NonNull TextView tvIndex, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.paddingView = paddingView;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the layout's own size attributes without
    // attaching; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so breaking out reports the one that failed: with
    // paddingView present and tvIndex missing, the message names R.id.tvIndex and viewPager is
    // never looked up.
    missingId: {
      id = R.id.paddingView;
      ImageView paddingView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.paddingView);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = (ViewPagerEx) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // FrameLayout.
      return new ViewHomeBannerBinding((FrameLayout) rootView, paddingView, tvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
