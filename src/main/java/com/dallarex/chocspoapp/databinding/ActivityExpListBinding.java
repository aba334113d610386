/*
 * Holds the FrameLayout root and three child views of the activity_exp_list layout, one of them a
 * ListView. inflate produces the root, and bind resolves flBack, listView and tvToday in that
 * order. A missing view ends in an exception naming its id rather than a partly filled binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExpListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatTextView tvToday;

  private ActivityExpListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ListView listView, @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.listView = listView;
    this.tvToday = tvToday;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the new root; attaching to parent, when
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_exp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If flBack is present but listView is not, the break after listView leaves id equal to
      // R.id.listView and tvToday is never looked up.
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Only three lookups guard this; the root cast needs the layout root to be a FrameLayout, or
      // it throws ClassCastException.
      return new ActivityExpListBinding((FrameLayout) rootView, flBack, listView, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
