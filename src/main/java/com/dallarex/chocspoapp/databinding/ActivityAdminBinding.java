/*
 * Typed references to the views of the activity_admin layout. inflate() builds the layout and
 * hands its root to bind(). bind() finds each required child by id and fails with the id's
 * resource name if any is missing. The constructor only stores what bind() found.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityAdminBinding {
  @NonNull
  public final FrameLayout flAIReport;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flFanPost;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ActivityAdminBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAIReport,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flFanPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAIReport = flAIReport;
    this.flBack = flBack;
    this.flFanPost = flFanPost;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params, and the root
    // is added by hand afterwards. Passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the exception below names that view.
    missingId: {
      id = R.id.flAIReport;
      FrameLayout flAIReport = ViewBindings.findChildViewById(rootView, id);
      if (flAIReport == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flFanPost;
      FrameLayout flFanPost = ViewBindings.findChildViewById(rootView, id);
      if (flFanPost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityAdminBinding((FrameLayout) rootView, flAIReport, flBack, flFanPost,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when flBack is absent the message ends with the resource name of R.id.flBack,
    // of the form <package>:id/flBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
