/*
 * Holds the views of one inflated view_filter_v2 layout: its FrameLayout root plus sixteen named
 * children kept as final fields, so callers reach them without searching the tree again. Either
 * inflate overload builds the layout and passes it to bind. bind finds each child by id and calls
 * the private constructor only when all sixteen were found; otherwise it throws. A binding
 * therefore never exists with an unset field, and getRoot returns the same view that bind
 * searched.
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

public final class ViewFilterV2Binding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that class before constructing
   * the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, set once in the constructor from a lookup that bind already
   * checked for null, so it can be used without a null check.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flBaseball;

  @NonNull
  public final FrameLayout flBasketball;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flPrev;

  @NonNull
  public final FrameLayout flSoccer;

  @NonNull
  public final FrameLayout flVolleyball;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBaseball;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivSoccer;

  @NonNull
  public final ImageView ivVolleyball;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  /**
   * Private, so instances come only from bind. The argument list at the end of bind must keep this
   * parameter order, because many parameters share a type and a swap would still compile yet bind
   * the wrong view.
   */
  private ViewFilterV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull FrameLayout flBaseball, @NonNull FrameLayout flBasketball,
      @NonNull FrameLayout flLive, @NonNull FrameLayout flNext, @NonNull FrameLayout flPrev,
      @NonNull FrameLayout flSoccer, @NonNull FrameLayout flVolleyball, @NonNull ImageView ivAll,
      @NonNull ImageView ivBaseball, @NonNull ImageView ivBasketball, @NonNull ImageView ivSoccer,
      @NonNull ImageView ivVolleyball, @NonNull LinearLayout llCalendar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDayOfWeek) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flBaseball = flBaseball;
    this.flBasketball = flBasketball;
    this.flLive = flLive;
    this.flNext = flNext;
    this.flPrev = flPrev;
    this.flSoccer = flSoccer;
    this.flVolleyball = flVolleyball;
    this.ivAll = ivAll;
    this.ivBaseball = ivBaseball;
    this.ivBasketball = ivBasketball;
    this.ivSoccer = ivSoccer;
    this.ivVolleyball = ivVolleyball;
    this.llCalendar = llCalendar;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no layout parameters from a container and
   * attaches nothing; the caller adds getRoot to a parent itself.
   */
  @NonNull
  public static ViewFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the inflated root, which is what bind must search, and use
    // parent only to build the root's layout parameters; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.view_filter_v2, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind, so it stays attached even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, and a null result breaks out of this block past the
    // return to the throw below. Lookups follow field order, so if flAll and tvDate are both
    // absent, only flAll is reported.
    missingId: {
      id = R.id.flAll;
      // A view found under this id but of another class fails the cast with ClassCastException
      // before the null check runs.
      FrameLayout flAll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.flBaseball;
      FrameLayout flBaseball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBaseball == null) {
        break missingId;
      }

      id = R.id.flBasketball;
      FrameLayout flBasketball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBasketball == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flPrev;
      FrameLayout flPrev = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrev == null) {
        break missingId;
      }

      id = R.id.flSoccer;
      FrameLayout flSoccer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSoccer == null) {
        break missingId;
      }

      id = R.id.flVolleyball;
      FrameLayout flVolleyball = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVolleyball == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivBaseball;
      ImageView ivBaseball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaseball == null) {
        break missingId;
      }

      id = R.id.ivBasketball;
      ImageView ivBasketball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBasketball == null) {
        break missingId;
      }

      id = R.id.ivSoccer;
      ImageView ivSoccer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSoccer == null) {
        break missingId;
      }

      id = R.id.ivVolleyball;
      ImageView ivVolleyball = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolleyball == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      AppCompatTextView tvDayOfWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, even
      // after every child was found.
      return new ViewFilterV2Binding((FrameLayout) rootView, flAll, flBaseball, flBasketball,
          flLive, flNext, flPrev, flSoccer, flVolleyball, ivAll, ivBaseball, ivBasketball, ivSoccer,
          ivVolleyball, llCalendar, tvDate, tvDayOfWeek);
    }
    // Converts the failing id to its resource name, so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
