/*
 * Binds R.layout.activity_pick_user_detail, including two included sections that share one layout
 * type and are each wrapped in their own IncludePickDetailTabBinding. Both inflate overloads lead
 * to bind, which finds four FrameLayouts, the two include roots and a ScrollView in a set order.
 * Each include root is handed to IncludePickDetailTabBinding.bind right after it is found. The
 * first lookup that returns null stops binding, and the id it tried is reported in a
 * NullPointerException.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPickUserDetailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Nested binding for the include with id layout_tab_pick. layoutTabReply holds a second,
   * separate instance of the same binding class for layout_tab_reply.
   */
  @NonNull
  public final IncludePickDetailTabBinding layoutTabPick;

  @NonNull
  public final IncludePickDetailTabBinding layoutTabReply;

  @NonNull
  public final ScrollView scrollView;

  private ActivityPickUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flContainer, @NonNull FrameLayout flReg,
      @NonNull FrameLayout flShare, @NonNull IncludePickDetailTabBinding layoutTabPick,
      @NonNull IncludePickDetailTabBinding layoutTabReply, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flReg = flReg;
    this.flShare = flShare;
    this.layoutTabPick = layoutTabPick;
    this.layoutTabReply = layoutTabReply;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.layout_tab_pick;
      // Found as a plain View, since the field stores the nested binding built from it rather than
      // the view itself.
      View layoutTabPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPick == null) {
        break missingId;
      }
      // The nested bind runs before layout_tab_reply and scrollView are tried, so those later
      // checks happen only after the pick tab has been bound.
      IncludePickDetailTabBinding binding_layoutTabPick = IncludePickDetailTabBinding.bind(layoutTabPick);

      id = R.id.layout_tab_reply;
      View layoutTabReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabReply == null) {
        break missingId;
      }
      IncludePickDetailTabBinding binding_layoutTabReply = IncludePickDetailTabBinding.bind(layoutTabReply);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two nested bindings go where the include
      // views were found, and the root is cast to FrameLayout.
      return new ActivityPickUserDetailBinding((FrameLayout) rootView, flBack, flContainer, flReg,
          flShare, binding_layoutTabPick, binding_layoutTabReply, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
