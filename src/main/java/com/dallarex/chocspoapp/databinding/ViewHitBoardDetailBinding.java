/*
 * Holds the views of an inflated view_hit_board_detail layout: a FrameLayout root and fifteen
 * required children, including a CircleImageView and a mix of TextView and AppCompatTextView
 * fields. Both inflate overloads end in bind, which looks the children up by id in field order. It
 * builds the binding only when all fifteen exist and otherwise throws NullPointerException naming
 * the first missing id. Each field is final and non-null for the life of the binding, and getRoot
 * hands back the searched root.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewHitBoardDetailBinding {
  /**
   * bind casts the inflated root to FrameLayout, so a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * Typed as CircleImageView, so the view under this id must be that class or a subclass; an
   * ordinary ImageView would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * tvContent, tvProfile and tvTitle are typed as TextView and accept any TextView subclass,
   * whereas the AppCompatTextView fields fail the cast in bind when the view is only a plain
   * TextView.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can call it; that call must list the views in this parameter order,
   * because many neighbouring parameters share a type and a swap would compile but bind the wrong
   * view.
   */
  private ViewHitBoardDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull FrameLayout flProfile, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull LinearLayout llSettings, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.llContainer = llContainer;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llSettings = llSettings;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHitBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHitBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the inflated layout root rather than parent, so bind
    // searches the right view; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.view_hit_board_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; since
    // adding precedes bind, a missing child still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHitBoardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after any break it holds the failing one; if tvNickname
    // and tvTitle were both missing, only tvNickname is named, because it is searched first.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHitBoardDetailBinding((FrameLayout) rootView, flLayer, flProfile, ivProfile,
          llContainer, llMenu1, llMenu2, llSettings, tvContent, tvDate, tvDelete, tvEdit, tvNickname,
          tvProfile, tvReport, tvTitle);
    }
    // The message reports the resource name of that id through the root's Resources rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
