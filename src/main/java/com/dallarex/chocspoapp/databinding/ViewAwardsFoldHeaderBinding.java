/*
 * Holds typed references to the views of the view_awards_fold_header layout: its root FrameLayout
 * and fifteen children in three sets, one per suffix 1st, 2nd and 3rd. Each set has a FrameLayout,
 * a CircleImageView and three text views. The inflate overloads build the tree and hand its root
 * to bind, which finds and casts every child and passes them to the private constructor, or throws
 * at the first one missing, so no binding exists with only some of the views.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAwardsFoldHeaderBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to FrameLayout, so the binding's
   * root and the tree's root are the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProfile1st;

  @NonNull
  public final FrameLayout flProfile2nd;

  @NonNull
  public final FrameLayout flProfile3rd;

  @NonNull
  public final CircleImageView ivProfile1st;

  @NonNull
  public final CircleImageView ivProfile2nd;

  @NonNull
  public final CircleImageView ivProfile3rd;

  @NonNull
  public final AppCompatTextView tvNickname1st;

  @NonNull
  public final AppCompatTextView tvNickname2nd;

  @NonNull
  public final AppCompatTextView tvNickname3rd;

  @NonNull
  public final TextView tvProfile1st;

  @NonNull
  public final TextView tvProfile2nd;

  @NonNull
  public final TextView tvProfile3rd;

  @NonNull
  public final AppCompatTextView tvValue1st;

  @NonNull
  public final AppCompatTextView tvValue2nd;

  @NonNull
  public final AppCompatTextView tvValue3rd;

  /**
   * Private, so bind is the only way to create an instance; each field is set once, so a binding
   * keeps referring to the views found at bind time even if the tree is changed afterwards.
   */
  private ViewAwardsFoldHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProfile1st, @NonNull FrameLayout flProfile2nd,
      @NonNull FrameLayout flProfile3rd, @NonNull CircleImageView ivProfile1st,
      @NonNull CircleImageView ivProfile2nd, @NonNull CircleImageView ivProfile3rd,
      @NonNull AppCompatTextView tvNickname1st, @NonNull AppCompatTextView tvNickname2nd,
      @NonNull AppCompatTextView tvNickname3rd, @NonNull TextView tvProfile1st,
      @NonNull TextView tvProfile2nd, @NonNull TextView tvProfile3rd,
      @NonNull AppCompatTextView tvValue1st, @NonNull AppCompatTextView tvValue2nd,
      @NonNull AppCompatTextView tvValue3rd) {
    this.rootView = rootView;
    this.flProfile1st = flProfile1st;
    this.flProfile2nd = flProfile2nd;
    this.flProfile3rd = flProfile3rd;
    this.ivProfile1st = ivProfile1st;
    this.ivProfile2nd = ivProfile2nd;
    this.ivProfile3rd = ivProfile3rd;
    this.tvNickname1st = tvNickname1st;
    this.tvNickname2nd = tvNickname2nd;
    this.tvNickname3rd = tvNickname3rd;
    this.tvProfile1st = tvProfile1st;
    this.tvProfile2nd = tvProfile2nd;
    this.tvProfile3rd = tvProfile3rd;
    this.tvValue1st = tvValue1st;
    this.tvValue2nd = tvValue2nd;
    this.tvValue3rd = tvValue3rd;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardsFoldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardsFoldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because inflating with
    // true would return the parent instead of the layout root that bind needs; a non-null parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_awards_fold_header, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardsFoldHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below; the return is reached only when all fifteen lookups have succeeded.
    missingId: {
      id = R.id.flProfile1st;
      // Lookups go by kind, not by set: all three FrameLayouts, then the three images, nicknames,
      // profile texts and values. Only the first miss in that order is reported, so with both
      // tvNickname2nd and flProfile3rd absent the message names flProfile3rd and nothing after it
      // is searched. A view of the wrong class under an id makes its cast throw
      // ClassCastException.
      FrameLayout flProfile1st = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile1st == null) {
        break missingId;
      }

      id = R.id.flProfile2nd;
      FrameLayout flProfile2nd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile2nd == null) {
        break missingId;
      }

      id = R.id.flProfile3rd;
      FrameLayout flProfile3rd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile3rd == null) {
        break missingId;
      }

      id = R.id.ivProfile1st;
      CircleImageView ivProfile1st = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile1st == null) {
        break missingId;
      }

      id = R.id.ivProfile2nd;
      CircleImageView ivProfile2nd = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile2nd == null) {
        break missingId;
      }

      id = R.id.ivProfile3rd;
      CircleImageView ivProfile3rd = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile3rd == null) {
        break missingId;
      }

      id = R.id.tvNickname1st;
      AppCompatTextView tvNickname1st = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1st == null) {
        break missingId;
      }

      id = R.id.tvNickname2nd;
      AppCompatTextView tvNickname2nd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2nd == null) {
        break missingId;
      }

      id = R.id.tvNickname3rd;
      AppCompatTextView tvNickname3rd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname3rd == null) {
        break missingId;
      }

      id = R.id.tvProfile1st;
      TextView tvProfile1st = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile1st == null) {
        break missingId;
      }

      id = R.id.tvProfile2nd;
      TextView tvProfile2nd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2nd == null) {
        break missingId;
      }

      id = R.id.tvProfile3rd;
      TextView tvProfile3rd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile3rd == null) {
        break missingId;
      }

      id = R.id.tvValue1st;
      AppCompatTextView tvValue1st = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue1st == null) {
        break missingId;
      }

      id = R.id.tvValue2nd;
      AppCompatTextView tvValue2nd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue2nd == null) {
        break missingId;
      }

      id = R.id.tvValue3rd;
      AppCompatTextView tvValue3rd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue3rd == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a FrameLayout throws
      // ClassCastException even when every child is present.
      return new ViewAwardsFoldHeaderBinding((FrameLayout) rootView, flProfile1st, flProfile2nd,
          flProfile3rd, ivProfile1st, ivProfile2nd, ivProfile3rd, tvNickname1st, tvNickname2nd,
          tvNickname3rd, tvProfile1st, tvProfile2nd, tvProfile3rd, tvValue1st, tvValue2nd,
          tvValue3rd);
    }
    // getResourceName gives the id in package:type/entry form, such as package:id/tvValue2nd, so
    // the message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
