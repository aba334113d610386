/*
 * Gives typed access to the fourteen views of the board-reply layout. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind takes the root as
 * flLayer, looks up the other thirteen views by id in a fixed order, and throws on the first one
 * that is absent. Only bind reaches the private constructor, so any instance it returns has all
 * fields filled.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateBoardReplyBinding {
  /**
   * The same FrameLayout as flLayer, exposed through getRoot.
   */
  private final FrameLayout rootView;

  public final FrameLayout flLayer;

  public final FrameLayout flProfile;

  public final FrameLayout flSettings;

  public final CircleImageView ivProfile;

  public final LinearLayout llMenu1;

  public final LinearLayout llMenu2;

  /**
   * Plain View type, so no cast is applied and any view class under this id is accepted.
   */
  public final View paddingView;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvEdit;

  public final AppCompatTextView tvNickname;

  public final TextView tvProfile;

  public final TextView tvReply;

  public final AppCompatTextView tvReport;

  /**
   * Called only from bind once all thirteen lookups have succeeded; the arguments are stored as
   * given.
   */
  private InflateBoardReplyBinding(FrameLayout rootView, FrameLayout flLayer,
      FrameLayout flProfile, FrameLayout flSettings,
      CircleImageView ivProfile, LinearLayout llMenu1,
      LinearLayout llMenu2, View paddingView, AppCompatTextView tvDate,
      AppCompatTextView tvDelete, AppCompatTextView tvEdit,
      AppCompatTextView tvNickname, TextView tvProfile, TextView tvReply,
      AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.flSettings = flSettings;
    this.ivProfile = ivProfile;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.paddingView = paddingView;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is inflated without container layout params and returned
   * unattached.
   */
  public static InflateBoardReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateBoardReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root, not parent; bind needs
    // that root as a FrameLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.inflate_board_reply, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under the right id but of another class throws ClassCastException at its cast,
   * not the missing-id error. A root that is a ViewGroup but not a FrameLayout fails only at the
   * final cast.
   */
  public static InflateBoardReplyBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout flLayer = (FrameLayout) rootView;

      // The lookup order decides which id is reported: if both tvEdit and tvReply are absent, the
      // message names tvEdit because it is looked up first.
      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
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

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new InflateBoardReplyBinding((FrameLayout) rootView, flLayer, flProfile, flSettings,
          ivProfile, llMenu1, llMenu2, paddingView, tvDate, tvDelete, tvEdit, tvNickname, tvProfile,
          tvReply, tvReport);
    }
    // getResourceName yields the full form, for example com.dallarex.chocspoapp:id/tvReport for a
    // missing tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any view is missing; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
