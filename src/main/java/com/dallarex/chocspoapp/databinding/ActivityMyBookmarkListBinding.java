/*
 * Finds the views of the activity_my_bookmark_list layout: three FrameLayouts plus three included
 * tab layouts. Each included layout is wrapped in its own IncludeBookmarkTabBinding. bind finds
 * each child in a fixed order and stops at the first missing id with a NullPointerException that
 * names it. The inflate methods inflate the layout and then call bind, so both paths run the same
 * checks. An instance exists only once every plain view and every nested binding has been
 * resolved.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyBookmarkListBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLan;

  /**
   * The three tab fields share one binding type, so each tab exposes the same child fields but for
   * its own included view.
   */
  @NonNull
  public final IncludeBookmarkTabBinding layoutTabAiReport;

  @NonNull
  public final IncludeBookmarkTabBinding layoutTabMatch;

  @NonNull
  public final IncludeBookmarkTabBinding layoutTabPick;

  private ActivityMyBookmarkListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flContainer, @NonNull FrameLayout flLan,
      @NonNull IncludeBookmarkTabBinding layoutTabAiReport,
      @NonNull IncludeBookmarkTabBinding layoutTabMatch,
      @NonNull IncludeBookmarkTabBinding layoutTabPick) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flLan = flLan;
    this.layoutTabAiReport = layoutTabAiReport;
    this.layoutTabMatch = layoutTabMatch;
    this.layoutTabPick = layoutTabPick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order the fields are declared. If flLan and layout_tab_match were both
   * absent, only flLan would be reported, because the first break ends the search.
   */
  @NonNull
  public static ActivityMyBookmarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flLan;
      FrameLayout flLan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLan == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View by its include id, and only then wrapped,
      // so its own children can be reached through the nested binding.
      id = R.id.layout_tab_ai_report;
      View layoutTabAiReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabAiReport == null) {
        break missingId;
      }
      // The nested bind makes its own checks inside the included view and can throw for a child
      // missing there, before the remaining tabs are looked at.
      IncludeBookmarkTabBinding binding_layoutTabAiReport = IncludeBookmarkTabBinding.bind(layoutTabAiReport);

      id = R.id.layout_tab_match;
      View layoutTabMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabMatch == null) {
        break missingId;
      }
      IncludeBookmarkTabBinding binding_layoutTabMatch = IncludeBookmarkTabBinding.bind(layoutTabMatch);

      id = R.id.layout_tab_pick;
      View layoutTabPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPick == null) {
        break missingId;
      }
      IncludeBookmarkTabBinding binding_layoutTabPick = IncludeBookmarkTabBinding.bind(layoutTabPick);

      return new ActivityMyBookmarkListBinding((FrameLayout) rootView, flBack, flContainer, flLan,
          binding_layoutTabAiReport, binding_layoutTabMatch, binding_layoutTabPick);
    }
    // Only the break path gets here, with id still set to the lookup that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root rather than the parent. Adding
    // it to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyBookmarkListBinding.bind(root);
  }
}
