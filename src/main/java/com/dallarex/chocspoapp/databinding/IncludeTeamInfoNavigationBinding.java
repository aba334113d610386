/*
 * Wraps the include_team_info_navigation layout: a FrameLayout root containing a tab FrameLayout,
 * an image and a plain TextView. Callers obtain it through inflate, which creates the views and
 * can attach them before calling bind, or they call bind on an existing root. The returned object
 * exposes the children as final fields and the root through getRoot.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeTeamInfoNavigationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private IncludeTeamInfoNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTab, @NonNull ImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamInfoNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamInfoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_team_info_navigation, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamInfoNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flTab;
      FrameLayout flTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      // The cast to TextView accepts any TextView subclass that the layout declares under this id,
      // including AppCompatTextView.
      TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new IncludeTeamInfoNavigationBinding((FrameLayout) rootView, flTab, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the qualified resource name, for example
    // com.dallarex.chocspoapp:id/tvTab, and not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
