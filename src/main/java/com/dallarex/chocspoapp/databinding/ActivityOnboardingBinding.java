/*
 * Inflates or wraps R.layout.activity_onboarding and returns a holder whose five view fields are
 * resolved once, in bind, from under the FrameLayout root. Both inflate overloads lead into bind.
 * bind checks the dots indicator, the next and skip frames, the next label and the pager in that
 * fixed order, and throws for the first one that is absent. Callers reach the root only through
 * getRoot, while the child views are public final fields.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_onboarding that carry ids, including the third-party
 * DotsIndicator and the ViewPagerEx.
 */
public final class ActivityOnboardingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flSkip;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPagerEx viewPager;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout flNext,
      @NonNull FrameLayout flSkip, @NonNull TextView tvNext, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.flNext = flNext;
    this.flSkip = flSkip;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the caller has to attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Adding the view after inflating, instead of letting the inflater attach it, keeps root as
    // the inflated layout rather than the parent. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flSkip;
      FrameLayout flSkip = ViewBindings.findChildViewById(rootView, id);
      if (flSkip == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup is typed to ViewPagerEx, so a plain ViewPager under this id fails to cast when
      // assigned.
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout. Any other root fails here
      // with ClassCastException, even after all five lookups succeed.
      return new ActivityOnboardingBinding((FrameLayout) rootView, dotsIndicator, flNext, flSkip,
          tvNext, viewPager);
    }
    // Reached only through a break, with id set to the first view that was missing.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
