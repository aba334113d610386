/*
 * Wraps the activity_market_point_list layout in an object that holds its root FrameLayout and ten
 * typed child views, including a header-and-footer grid, a horizontal scroller and two
 * AppCompatTextView fields. Both inflate overloads produce a view tree and delegate to bind. bind
 * resolves each child in declaration order and passes the full set to a private constructor.
 * Because bind throws on the first missing id, a returned binding always has every public field
 * set, and callers can use its fields without null checks.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import androidx.viewbinding.ViewBindings;

public final class ActivityMarketPointListBinding {
  /**
   * The root FrameLayout that bind received; it is exposed through getRoot and is never searched
   * for itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flFreePoints;

  /**
   * Typed as the library grid class, so the layout must declare that class or a subclass under
   * gridView, or bind fails with a cast error.
   */
  @NonNull
  public final GridViewWithHeaderAndFooter gridView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared as a HorizontalScrollView here, although other layouts use the same R.id.scrollView
   * for a vertical ScrollView. The class expected for an id depends only on this layout.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvError;

  /**
   * AppCompatTextView rather than plain TextView: the view behind tvMyCash must be at least that
   * class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvMyCash;

  @NonNull
  public final AppCompatTextView tvMyPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after all ten lookups have returned non-null views.
   */
  private ActivityMarketPointListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flFreePoints,
      @NonNull GridViewWithHeaderAndFooter gridView, @NonNull LinearLayout llContainer,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvMyCash, @NonNull AppCompatTextView tvMyPoint,
      @NonNull TextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flFreePoints = flFreePoints;
    this.gridView = gridView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvMyCash = tvMyCash;
    this.tvMyPoint = tvMyPoint;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is not attached, and any layout_ attributes
   * on the root element are not turned into layout parameters.
   */
  @NonNull
  public static ActivityMarketPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand, keeps a single code path that always
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_market_point_list, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPointListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw. id still holds the constant of the
    // lookup that failed, so the message names exactly one view: the first missing one in this
    // order.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flFreePoints;
      FrameLayout flFreePoints = ViewBindings.findChildViewById(rootView, id);
      if (flFreePoints == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The lookup is generic, and its result is checked only by this assignment. A view of
      // another class under gridView raises ClassCastException here instead of reaching the
      // missing-view path.
      GridViewWithHeaderAndFooter gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMyCash;
      AppCompatTextView tvMyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      AppCompatTextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so bind must be given this layout's root and not an
      // arbitrary descendant or another container type.
      return new ActivityMarketPointListBinding((FrameLayout) rootView, flBack, flFreePoints,
          gridView, llContainer, scrollView, tvError, tvMyCash, tvMyPoint, tvPoints, tvTitle);
    }
    // Resolves the numeric id back to its full resource name so that the exception text identifies
    // the layout entry, for example com.dallarex.chocspoapp:id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
