/*
 * Binds the inflate_match_info_player layout into one object: a FrameLayout root holding a round
 * coach image, two included tab sections, a LinearLayout and ten text views. Both inflate
 * overloads inflate the layout, attach it to a parent on request, and pass the root to bind. bind
 * finds each child by ID in a fixed order. The two included sections are found as plain views and
 * wrapped at once by IncludeMatchInfoTabBinding.bind, so this holder keeps nested bindings for
 * them rather than raw views. The first child that cannot be found ends bind with an exception
 * naming its ID.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateMatchInfoPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every other field is a view or binding found beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivCoach;

  /**
   * Holds the binding built from the view with ID layout_tab_away, not that view itself.
   */
  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabAway;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabHome;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvCoach;

  @NonNull
  public final AppCompatTextView tvGoal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvRedCard;

  @NonNull
  public final AppCompatTextView tvStrategy;

  @NonNull
  public final AppCompatTextView tvSubst;

  @NonNull
  public final AppCompatTextView tvYellowCard;

  private InflateMatchInfoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivCoach, @NonNull IncludeMatchInfoTabBinding layoutTabAway,
      @NonNull IncludeMatchInfoTabBinding layoutTabHome, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvCoach, @NonNull AppCompatTextView tvGoal,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvRedCard,
      @NonNull AppCompatTextView tvStrategy, @NonNull AppCompatTextView tvSubst,
      @NonNull AppCompatTextView tvYellowCard) {
    this.rootView = rootView;
    this.ivCoach = ivCoach;
    this.layoutTabAway = layoutTabAway;
    this.layoutTabHome = layoutTabHome;
    this.llContainer = llContainer;
    this.tvCoach = tvCoach;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPosition = tvPosition;
    this.tvRedCard = tvRedCard;
    this.tvStrategy = tvStrategy;
    this.tvSubst = tvSubst;
    this.tvYellowCard = tvYellowCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.inflate_match_info_player, parent, false);
    // A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoPlayerBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming exactly the child that
      // was missing.
      id = R.id.ivCoach;
      CircleImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      // Included sections use their snake-case IDs and are fetched as plain View, because only
      // their presence is checked before they are passed on.
      id = R.id.layout_tab_away;
      View layoutTabAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabAway == null) {
        break missingId;
      }
      // Built straight after the null check and before the next lookup; an exception thrown inside
      // this call is not caught here and leaves bind at once.
      IncludeMatchInfoTabBinding binding_layoutTabAway = IncludeMatchInfoTabBinding.bind(layoutTabAway);

      // Same pattern for the home section: locate the view, check it, then wrap it in its own
      // IncludeMatchInfoTabBinding.
      id = R.id.layout_tab_home;
      View layoutTabHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHome == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabHome = IncludeMatchInfoTabBinding.bind(layoutTabHome);

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      AppCompatTextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      AppCompatTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRedCard;
      AppCompatTextView tvRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCard == null) {
        break missingId;
      }

      id = R.id.tvStrategy;
      AppCompatTextView tvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tvSubst;
      AppCompatTextView tvSubst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubst == null) {
        break missingId;
      }

      id = R.id.tvYellowCard;
      AppCompatTextView tvYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the two nested bindings are passed
      // in place of the raw section views; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new InflateMatchInfoPlayerBinding((FrameLayout) rootView, ivCoach, binding_layoutTabAway,
          binding_layoutTabHome, llContainer, tvCoach, tvGoal, tvName, tvNumber, tvPosition, tvRedCard,
          tvStrategy, tvSubst, tvYellowCard);
    }
    // Reached only when a lookup returned null; getResourceName gives the full name, such as
    // package:id/layout_tab_home, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
