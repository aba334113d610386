/*
 * Binds R.layout.inflate_team_info_schedule_item. bind looks up llLayer, tvDate, tvHomeAway and
 * tvTeam under the root in that order, throws at the first absent one, and wraps them with the
 * FrameLayout root in an immutable holder. inflate only builds and optionally attaches the tree
 * before delegating to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoScheduleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvHomeAway;

  @NonNull
  public final AppCompatTextView tvTeam;

  /**
   * Reached only from bind, after all four children were found.
   */
  private InflateTeamInfoScheduleItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayer, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvHomeAway, @NonNull AppCompatTextView tvTeam) {
    this.rootView = rootView;
    this.llLayer = llLayer;
    this.tvDate = tvDate;
    this.tvHomeAway = tvHomeAway;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static InflateTeamInfoScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without the inflater attaching the view; attachToParent
    // true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.inflate_team_info_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoScheduleItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHomeAway;
      // Unlike its neighbours, tvHomeAway is typed as plain TextView, so the layout may use any
      // TextView there. tvDate and tvTeam must be AppCompatTextView or the assignment throws
      // ClassCastException.
      TextView tvHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAway == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      AppCompatTextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      return new InflateTeamInfoScheduleItemBinding((FrameLayout) rootView, llLayer, tvDate,
          tvHomeAway, tvTeam);
    }
    // id holds the first ID whose lookup failed, e.g. R.id.tvHomeAway when llLayer and tvDate were
    // found; getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
