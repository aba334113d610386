/*
 * Holds the views of one list-style item layout: a FrameLayout root, an inner FrameLayout, a
 * LinearLayout container and two text views. Either inflate builds the view tree and passes it to
 * bind, or bind takes an existing tree. bind finds each child under the root in field order, and
 * throws on the first one that is absent. It then builds a holder whose public fields are set once
 * in the constructor.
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

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoToktokItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSummary;

  /**
   * Stores already-checked views only; bind is the only caller, so every field here is non-null.
   */
  private InflateTeamInfoToktokItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull LinearLayout llContainer, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public View getRoot() {
    return getRootFrameLayout();
  }

  @NonNull
  public FrameLayout getRootFrameLayout() {
    return rootView;
  }

  @NonNull
  public static InflateTeamInfoToktokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoToktokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attaching stays a separate, optional step. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.inflate_team_info_toktok_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoToktokItemBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // flLayer
    id = R.id.flLayer;
    // findChildViewById looks only among the root's descendants. A view whose id sits on the root
    // itself would not be found. The id variable is reused for each lookup, so the exception names
    // whichever view failed first.
    FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (flLayer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llContainer
    id = R.id.llContainer;
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvName
    id = R.id.tvName;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvSummary
    id = R.id.tvSummary;
    // The cast needs the layout to declare an AppCompatTextView (or a subclass) for this id; a
    // plain TextView there would throw ClassCastException.
    AppCompatTextView tvSummary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvSummary == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens last, so a missing child is reported before a wrong root type.
    return new InflateTeamInfoToktokItemBinding((FrameLayout) rootView, flLayer, llContainer,
        tvName, tvSummary);
  }
}
