/*
 * Builds a typed view holder for the activity_match_info layout. It covers the root FrameLayout,
 * ten FrameLayout children, a MatchHeaderView, a StickyScrollView, a SwipeRefreshLayout, a
 * LinearLayout, two text views, and five included sections. Each included section is wrapped in
 * its own IncludeMatchInfoTabBinding. inflate makes the tree and delegates to bind, which resolves
 * every child by id in a fixed order and nests a child binding for each include. Only then does
 * bind call the private constructor. The first missing id aborts bind with an exception that names
 * it. A failure inside a nested bind propagates out of this one unchanged.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.common.MatchHeaderView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchInfoBinding {
  /**
   * The root FrameLayout that bind received, returned by getRoot; the other fields all lie below
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flPostAway;

  @NonNull
  public final FrameLayout flPostHome;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flTab;

  /**
   * An app-specific view class; the layout must declare MatchHeaderView or a subclass under
   * headerView for the typed lookup to succeed.
   */
  @NonNull
  public final MatchHeaderView headerView;

  /**
   * The five layoutTab fields share one binding type. Each wraps its own included copy of that
   * layout, found under a different id, so their inner views are distinct objects.
   */
  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabGame;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabHistory;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabPattern;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabPrediction;

  @NonNull
  public final IncludeMatchInfoTabBinding layoutTabReply;

  @NonNull
  public final LinearLayout llPost;

  /**
   * Typed as the library StickyScrollView, so the layout's scrollView entry must be that class;
   * other layouts use the same id for different scroll classes.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * Field names are camelCase, but the ids behind this field and the layoutTab fields are
   * snake_case, for example swipe_layout and layout_tab_game. Renaming an id in the layout changes
   * the R.id constant that bind uses.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances exist only after bind has found every view and built all five nested
   * bindings.
   */
  private ActivityMatchInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flBookmark, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flMatch, @NonNull FrameLayout flPostAway,
      @NonNull FrameLayout flPostHome, @NonNull FrameLayout flRefresh, @NonNull FrameLayout flReg,
      @NonNull FrameLayout flShare, @NonNull FrameLayout flTab, @NonNull MatchHeaderView headerView,
      @NonNull IncludeMatchInfoTabBinding layoutTabGame,
      @NonNull IncludeMatchInfoTabBinding layoutTabHistory,
      @NonNull IncludeMatchInfoTabBinding layoutTabPattern,
      @NonNull IncludeMatchInfoTabBinding layoutTabPrediction,
      @NonNull IncludeMatchInfoTabBinding layoutTabReply, @NonNull LinearLayout llPost,
      @NonNull StickyScrollView scrollView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flBookmark = flBookmark;
    this.flContainer = flContainer;
    this.flMatch = flMatch;
    this.flPostAway = flPostAway;
    this.flPostHome = flPostHome;
    this.flRefresh = flRefresh;
    this.flReg = flReg;
    this.flShare = flShare;
    this.flTab = flTab;
    this.headerView = headerView;
    this.layoutTabGame = layoutTabGame;
    this.layoutTabHistory = layoutTabHistory;
    this.layoutTabPattern = layoutTabPattern;
    this.layoutTabPrediction = layoutTabPrediction;
    this.layoutTabReply = layoutTabReply;
    this.llPost = llPost;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, no attachment. The caller must add getRoot() to a container
   * or window.
   */
  @NonNull
  public static ActivityMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which bind needs,
    // while parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.activity_match_info, parent, false);
    // attachToParent true demands a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchInfoBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named in the exception.
    int id;
    // Every null lookup breaks to the throw after this block, with id still holding the constant
    // that failed. The order sets which id is reported: with flBack through headerView all present
    // and layout_tab_game absent, the message names layout_tab_game.
    missingId: {
      id = R.id.flBack;
      // The typed assignment checks the class; a view of an incompatible class under this id
      // throws ClassCastException instead of taking the missing-view path.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBookmark;
      FrameLayout flBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flPostAway;
      FrameLayout flPostAway = ViewBindings.findChildViewById(rootView, id);
      if (flPostAway == null) {
        break missingId;
      }

      id = R.id.flPostHome;
      FrameLayout flPostHome = ViewBindings.findChildViewById(rootView, id);
      if (flPostHome == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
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

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.headerView;
      MatchHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layout_tab_game;
      // Found as a plain View because only its presence is checked here; its contents are resolved
      // by the nested bind call.
      View layoutTabGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabGame == null) {
        break missingId;
      }
      // The nested bind runs right after the null check. An exception it throws leaves this method
      // directly, skipping this method's own message, and later lookups such as layout_tab_history
      // never run.
      IncludeMatchInfoTabBinding binding_layoutTabGame = IncludeMatchInfoTabBinding.bind(layoutTabGame);

      id = R.id.layout_tab_history;
      View layoutTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHistory == null) {
        break missingId;
      }
      // Same pattern as the game tab: the included root is passed on, and its own children are
      // bound separately from this layout's fields.
      IncludeMatchInfoTabBinding binding_layoutTabHistory = IncludeMatchInfoTabBinding.bind(layoutTabHistory);

      id = R.id.layout_tab_pattern;
      View layoutTabPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPattern == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabPattern = IncludeMatchInfoTabBinding.bind(layoutTabPattern);

      id = R.id.layout_tab_prediction;
      View layoutTabPrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPrediction == null) {
        break missingId;
      }
      IncludeMatchInfoTabBinding binding_layoutTabPrediction = IncludeMatchInfoTabBinding.bind(layoutTabPrediction);

      id = R.id.layout_tab_reply;
      View layoutTabReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabReply == null) {
        break missingId;
      }
      // Last of the five nested bindings; after this, only direct views of this layout remain to
      // be found.
      IncludeMatchInfoTabBinding binding_layoutTabReply = IncludeMatchInfoTabBinding.bind(layoutTabReply);

      id = R.id.llPost;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // Located by the snake_case id swipe_layout, while the field is named swipeLayout.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means bind must be given this layout's root; the include
      // roots found above are never passed here.
      return new ActivityMatchInfoBinding((FrameLayout) rootView, flBack, flBookmark, flContainer,
          flMatch, flPostAway, flPostHome, flRefresh, flReg, flShare, flTab, headerView,
          binding_layoutTabGame, binding_layoutTabHistory, binding_layoutTabPattern,
          binding_layoutTabPrediction, binding_layoutTabReply, llPost, scrollView, swipeLayout,
          tvCount, tvTitle);
    }
    // Turns the failing id into its full resource name, for example
    // com.dallarex.chocspoapp:id/layout_tab_reply, so the exception shows which entry the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
