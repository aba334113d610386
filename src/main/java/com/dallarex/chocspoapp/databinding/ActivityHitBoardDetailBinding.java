/*
 * Gives typed access to a FrameLayout-rooted layout with back, container, register and share
 * frames, two included tab layouts, a ScrollView and a title. inflate builds the tree and hands
 * its root to bind. bind resolves the eight ids in order; the two tabs share one binding class, so
 * each include is located by its own id and wrapped separately. The first id not found ends the
 * lookup with an exception naming it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHitBoardDetailBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final FrameLayout flContainer;

  public final FrameLayout flReg;

  public final FrameLayout flShare;

  /**
   * Both tab fields have the same binding type and differ only in the include id each was bound
   * from, board or reply.
   */
  public final IncludeBoardDetailTabBinding layoutTabBoard;

  public final IncludeBoardDetailTabBinding layoutTabReply;

  public final ScrollView scrollView;

  public final TextView tvTitle;

  private ActivityHitBoardDetailBinding(FrameLayout rootView, FrameLayout flBack,
      FrameLayout flContainer, FrameLayout flReg, FrameLayout flShare,
      IncludeBoardDetailTabBinding layoutTabBoard,
      IncludeBoardDetailTabBinding layoutTabReply, ScrollView scrollView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.flReg = flReg;
    this.flShare = flShare;
    this.layoutTabBoard = layoutTabBoard;
    this.layoutTabReply = layoutTabReply;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHitBoardDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHitBoardDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hit_board_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHitBoardDetailBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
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

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      // Found as a plain View and only then wrapped, so the board tab's binding is built before
      // the reply tab and the later views are checked.
      id = R.id.layout_tab_board;
      View layoutTabBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBoard == null) {
        break missingId;
      }
      IncludeBoardDetailTabBinding binding_layoutTabBoard = IncludeBoardDetailTabBinding.bind(layoutTabBoard);

      id = R.id.layout_tab_reply;
      View layoutTabReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabReply == null) {
        break missingId;
      }
      // Bound from the view under the reply id, a different subtree from the board tab's, even
      // though the binding class is the same.
      IncludeBoardDetailTabBinding binding_layoutTabReply = IncludeBoardDetailTabBinding.bind(layoutTabReply);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight ids resolved; the root is cast to FrameLayout here, so a
      // different root type throws ClassCastException.
      return new ActivityHitBoardDetailBinding((FrameLayout) rootView, flBack, flContainer, flReg,
          flShare, binding_layoutTabBoard, binding_layoutTabReply, scrollView, tvTitle);
    }
    // For example, with the first four frames present and the board tab include absent, id is
    // layout_tab_board and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
