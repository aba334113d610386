/*
 * Binds the team match section layout: a LinearLayout container plus title and summary text views
 * under a FrameLayout root. inflate builds the tree and passes the root to bind. bind requires all
 * three children and wraps them in a new binding, or throws naming the first one it could not
 * find.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoMatchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private InflateTeamInfoMatchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so attaching the root and giving it layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; the optional addView follows, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.inflate_team_info_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoMatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.llContainer;
      // Returns null when no descendant of the root has this id, which sends control to the error
      // path below the block.
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InflateTeamInfoMatchBinding((FrameLayout) rootView, llContainer, tvSummary,
          tvTitle);
    }
    // If llContainer is present but tvSummary is missing, id still holds tvSummary's id and that
    // name is reported; tvTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
