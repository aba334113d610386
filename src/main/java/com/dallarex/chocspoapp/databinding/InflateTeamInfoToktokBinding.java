/*
 * Holds the views of one inflated layout: a FrameLayout root and the single LinearLayout child in
 * it. Either inflate the layout through inflate, which passes the new view tree on to bind, or
 * call bind directly on a view tree you already have. bind finds the child, fails at once if it is
 * absent, and returns a holder whose fields never change.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateTeamInfoToktokBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private InflateTeamInfoToktokBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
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
  public static InflateTeamInfoToktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoToktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params while the view stays
    // detached. The addView call below attaches it only on request, so passing attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.inflate_team_info_toktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoToktokBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // llContainer
    id = R.id.llContainer;
    // findChildViewById returns null if the root is not a ViewGroup, and it searches only below
    // the root. The null check then turns a wrong layout into an exception naming the missing
    // resource.
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the bound root is not a FrameLayout.
    return new InflateTeamInfoToktokBinding((FrameLayout) rootView, llContainer);
  }
}
