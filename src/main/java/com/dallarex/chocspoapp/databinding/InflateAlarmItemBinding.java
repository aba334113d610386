/*
 * Holds typed references to the inflate_alarm_item layout, a FrameLayout root with five required
 * children: a FrameLayout, an ImageView, a hdodenhof CircleImageView and two AppCompatTextViews.
 * inflate turns the resource into a view tree and passes its root to bind. bind looks each child
 * up by id in field order, and the private constructor stores them once all are found. A missing
 * child stops binding with a NullPointerException naming its id, so no instance is ever partly
 * filled.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateAlarmItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The view at this id must be a CircleImageView or a subclass, because bind casts to that type
   * and throws ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvDate;

  private InflateAlarmItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivIcon, @NonNull CircleImageView ivProfile,
      @NonNull AppCompatTextView tvAlarm, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.tvAlarm = tvAlarm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides the root's LayoutParams here; the explicit addView below attaches it,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAlarmItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if ivProfile is absent, flLayer and ivIcon are found first, the break leaves id
    // equal to R.id.ivProfile, and tvAlarm and tvDate are never looked up.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      AppCompatTextView tvAlarm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All five children are non-null here; casting the root throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new InflateAlarmItemBinding((FrameLayout) rootView, flLayer, ivIcon, ivProfile, tvAlarm,
          tvDate);
    }
    // Turns the integer id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
