/*
 * Binds the view_main_more layout, whose root is a FrameLayout, to typed fields. These are frames,
 * text and image views, a WebView, and sixteen IncludeMoreItemBinding objects for the included
 * item layouts. Both inflate overloads inflate the layout without attaching, optionally add it to
 * the parent, and pass the root to bind. bind walks the ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. Otherwise it builds the
 * binding through the private constructor. Each nested item binding is created as soon as its
 * include is found, before the later lookups run.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewMainMoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomLayer;

  @NonNull
  public final FrameLayout flExp;

  @NonNull
  public final FrameLayout flFreePoints;

  @NonNull
  public final FrameLayout flGnb;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final FrameLayout flUser;

  /**
   * Typed as the CircleImageView library class, so the view declared under this id must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * Holds a nested binding, not a view. Each layout-prefixed field wraps the root of one included
   * layout and is built by IncludeMoreItemBinding.bind during this class's bind.
   */
  @NonNull
  public final IncludeMoreItemBinding layoutAiCalc;

  @NonNull
  public final IncludeMoreItemBinding layoutAiReport;

  @NonNull
  public final IncludeMoreItemBinding layoutAwards;

  @NonNull
  public final IncludeMoreItemBinding layoutBetHistory;

  @NonNull
  public final IncludeMoreItemBinding layoutHighlight;

  @NonNull
  public final IncludeMoreItemBinding layoutHistory;

  @NonNull
  public final IncludeMoreItemBinding layoutHitBoard;

  @NonNull
  public final IncludeMoreItemBinding layoutInquire;

  @NonNull
  public final IncludeMoreItemBinding layoutNotice;

  @NonNull
  public final IncludeMoreItemBinding layoutOdds;

  @NonNull
  public final IncludeMoreItemBinding layoutPick;

  @NonNull
  public final IncludeMoreItemBinding layoutQna;

  @NonNull
  public final IncludeMoreItemBinding layoutRanking;

  @NonNull
  public final IncludeMoreItemBinding layoutScore;

  @NonNull
  public final IncludeMoreItemBinding layoutSuggest;

  @NonNull
  public final IncludeMoreItemBinding layoutToktok;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The AppCompatTextView fields require the layout to create that class or a subclass, or the
   * cast in bind throws ClassCastException. The plain TextView fields accept any TextView,
   * including an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvStore;

  /**
   * Looked up last, so a missing webView is reported only when every earlier id was found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, and called only from bind after every lookup and nested bind has produced a non-null
   * value.
   */
  private ViewMainMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottomLayer,
      @NonNull FrameLayout flExp, @NonNull FrameLayout flFreePoints, @NonNull FrameLayout flGnb,
      @NonNull FrameLayout flProfile, @NonNull FrameLayout flPromotion,
      @NonNull FrameLayout flSettings, @NonNull FrameLayout flUser,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivPromotion,
      @NonNull IncludeMoreItemBinding layoutAiCalc, @NonNull IncludeMoreItemBinding layoutAiReport,
      @NonNull IncludeMoreItemBinding layoutAwards,
      @NonNull IncludeMoreItemBinding layoutBetHistory,
      @NonNull IncludeMoreItemBinding layoutHighlight,
      @NonNull IncludeMoreItemBinding layoutHistory,
      @NonNull IncludeMoreItemBinding layoutHitBoard, @NonNull IncludeMoreItemBinding layoutInquire,
      @NonNull IncludeMoreItemBinding layoutNotice, @NonNull IncludeMoreItemBinding layoutOdds,
      @NonNull IncludeMoreItemBinding layoutPick, @NonNull IncludeMoreItemBinding layoutQna,
      @NonNull IncludeMoreItemBinding layoutRanking, @NonNull IncludeMoreItemBinding layoutScore,
      @NonNull IncludeMoreItemBinding layoutSuggest, @NonNull IncludeMoreItemBinding layoutToktok,
      @NonNull LinearLayout llStore, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvCash, @NonNull AppCompatTextView tvDescr,
      @NonNull TextView tvLevel, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPoint, @NonNull TextView tvProfile,
      @NonNull AppCompatTextView tvStore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flBottomLayer = flBottomLayer;
    this.flExp = flExp;
    this.flFreePoints = flFreePoints;
    this.flGnb = flGnb;
    this.flProfile = flProfile;
    this.flPromotion = flPromotion;
    this.flSettings = flSettings;
    this.flUser = flUser;
    this.ivProfile = ivProfile;
    this.ivPromotion = ivPromotion;
    this.layoutAiCalc = layoutAiCalc;
    this.layoutAiReport = layoutAiReport;
    this.layoutAwards = layoutAwards;
    this.layoutBetHistory = layoutBetHistory;
    this.layoutHighlight = layoutHighlight;
    this.layoutHistory = layoutHistory;
    this.layoutHitBoard = layoutHitBoard;
    this.layoutInquire = layoutInquire;
    this.layoutNotice = layoutNotice;
    this.layoutOdds = layoutOdds;
    this.layoutPick = layoutPick;
    this.layoutQna = layoutQna;
    this.layoutRanking = layoutRanking;
    this.layoutScore = layoutScore;
    this.layoutSuggest = layoutSuggest;
    this.layoutToktok = layoutToktok;
    this.llStore = llStore;
    this.scrollView = scrollView;
    this.tvCash = tvCash;
    this.tvDescr = tvDescr;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvPoint = tvPoint;
    this.tvProfile = tvProfile;
    this.tvStore = tvStore;
    this.webView = webView;
  }

  /**
   * Returns the same object as getRootFrame, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Passing
   * false to the inflater means a non-null parent only supplies layout parameters, and attaching
   * happens once, through addView. Example: inflate(inflater, container, true) appends the new
   * root as the last child of container and returns its binding.
   */
  @NonNull
  public static ViewMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Every break out of this labeled block lands on the throw at the end; success leaves through
    // the return inside it.
    missingId: {
      id = R.id.flBottomLayer;
      // findChildViewById searches the root's child subtrees, not the root itself. A found view of
      // another type makes the cast throw ClassCastException.
      FrameLayout flBottomLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBottomLayer);
      if (flBottomLayer == null) {
        break missingId;
      }

      id = R.id.flExp;
      FrameLayout flExp = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flExp);
      if (flExp == null) {
        break missingId;
      }

      id = R.id.flFreePoints;
      FrameLayout flFreePoints = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flFreePoints);
      if (flFreePoints == null) {
        break missingId;
      }

      id = R.id.flGnb;
      FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGnb);
      if (flGnb == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flProfile);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flPromotion;
      FrameLayout flPromotion = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flPromotion);
      if (flPromotion == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSettings);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.flUser;
      FrameLayout flUser = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flUser);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPromotion);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.layout_ai_calc;
      // Included layouts are fetched as plain View with no cast; the nested binding handles the
      // typing of their contents.
      View layoutAiCalc = ViewBindings.findChildViewById(rootView, R.id.layout_ai_calc);
      if (layoutAiCalc == null) {
        break missingId;
      }
      // Created immediately, so if IncludeMoreItemBinding.bind throws for this include, the
      // lookups after it never run. In that case the exception comes from the nested bind, not
      // from the throw at the end of this method.
      IncludeMoreItemBinding binding_layoutAiCalc = IncludeMoreItemBinding.bind(layoutAiCalc);

      id = R.id.layout_ai_report;
      View layoutAiReport = ViewBindings.findChildViewById(rootView, R.id.layout_ai_report);
      if (layoutAiReport == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutAiReport = IncludeMoreItemBinding.bind(layoutAiReport);

      id = R.id.layout_awards;
      View layoutAwards = ViewBindings.findChildViewById(rootView, R.id.layout_awards);
      if (layoutAwards == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutAwards = IncludeMoreItemBinding.bind(layoutAwards);

      id = R.id.layout_bet_history;
      View layoutBetHistory = ViewBindings.findChildViewById(rootView, R.id.layout_bet_history);
      if (layoutBetHistory == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutBetHistory = IncludeMoreItemBinding.bind(layoutBetHistory);

      id = R.id.layout_highlight;
      View layoutHighlight = ViewBindings.findChildViewById(rootView, R.id.layout_highlight);
      if (layoutHighlight == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutHighlight = IncludeMoreItemBinding.bind(layoutHighlight);

      id = R.id.layout_history;
      View layoutHistory = ViewBindings.findChildViewById(rootView, R.id.layout_history);
      if (layoutHistory == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutHistory = IncludeMoreItemBinding.bind(layoutHistory);

      id = R.id.layout_hit_board;
      View layoutHitBoard = ViewBindings.findChildViewById(rootView, R.id.layout_hit_board);
      if (layoutHitBoard == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutHitBoard = IncludeMoreItemBinding.bind(layoutHitBoard);

      id = R.id.layout_inquire;
      View layoutInquire = ViewBindings.findChildViewById(rootView, R.id.layout_inquire);
      if (layoutInquire == null) {
        break missingId;
      }
      // Like the other includes, this nested binding is built in lookup order. Reordering these
      // blocks changes which missing id is reported first, but not the result when all views
      // exist.
      IncludeMoreItemBinding binding_layoutInquire = IncludeMoreItemBinding.bind(layoutInquire);

      id = R.id.layout_notice;
      View layoutNotice = ViewBindings.findChildViewById(rootView, R.id.layout_notice);
      if (layoutNotice == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutNotice = IncludeMoreItemBinding.bind(layoutNotice);

      id = R.id.layout_odds;
      View layoutOdds = ViewBindings.findChildViewById(rootView, R.id.layout_odds);
      if (layoutOdds == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutOdds = IncludeMoreItemBinding.bind(layoutOdds);

      id = R.id.layout_pick;
      View layoutPick = ViewBindings.findChildViewById(rootView, R.id.layout_pick);
      if (layoutPick == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutPick = IncludeMoreItemBinding.bind(layoutPick);

      id = R.id.layout_qna;
      View layoutQna = ViewBindings.findChildViewById(rootView, R.id.layout_qna);
      if (layoutQna == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutQna = IncludeMoreItemBinding.bind(layoutQna);

      id = R.id.layout_ranking;
      View layoutRanking = ViewBindings.findChildViewById(rootView, R.id.layout_ranking);
      if (layoutRanking == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutRanking = IncludeMoreItemBinding.bind(layoutRanking);

      id = R.id.layout_score;
      View layoutScore = ViewBindings.findChildViewById(rootView, R.id.layout_score);
      if (layoutScore == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutScore = IncludeMoreItemBinding.bind(layoutScore);

      id = R.id.layout_suggest;
      View layoutSuggest = ViewBindings.findChildViewById(rootView, R.id.layout_suggest);
      if (layoutSuggest == null) {
        break missingId;
      }
      IncludeMoreItemBinding binding_layoutSuggest = IncludeMoreItemBinding.bind(layoutSuggest);

      id = R.id.layout_toktok;
      View layoutToktok = ViewBindings.findChildViewById(rootView, R.id.layout_toktok);
      if (layoutToktok == null) {
        break missingId;
      }
      // Last include; from here on the lookups return plain views again.
      IncludeMoreItemBinding binding_layoutToktok = IncludeMoreItemBinding.bind(layoutToktok);

      id = R.id.llStore;
      // A LinearLayout lookup, so the view under llStore must be a LinearLayout or subclass, or
      // the cast throws.
      LinearLayout llStore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llStore);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCash;
      // Fails with ClassCastException, not the missing-view exception, when the id exists but the
      // view is not an AppCompatTextView.
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCash);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // tvLevel and tvProfile are cast to TextView, which also accepts an AppCompatTextView, so
      // these two fields tolerate either class in the layout.
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProfile);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvStore;
      AppCompatTextView tvStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStore);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow constructor order. The root is cast to FrameLayout only here, so a root
      // of another type fails with ClassCastException after all lookups and nested binds have
      // already succeeded.
      return new ViewMainMoreBinding((FrameLayout) rootView, flBottomLayer, flExp, flFreePoints,
          flGnb, flProfile, flPromotion, flSettings, flUser, ivProfile, ivPromotion,
          binding_layoutAiCalc, binding_layoutAiReport, binding_layoutAwards,
          binding_layoutBetHistory, binding_layoutHighlight, binding_layoutHistory,
          binding_layoutHitBoard, binding_layoutInquire, binding_layoutNotice, binding_layoutOdds,
          binding_layoutPick, binding_layoutQna, binding_layoutRanking, binding_layoutScore,
          binding_layoutSuggest, binding_layoutToktok, llStore, scrollView, tvCash, tvDescr,
          tvLevel, tvNickname, tvPoint, tvProfile, tvStore, webView);
    }
    // Example: with flBottomLayer present but flExp absent, the block is left with id equal to
    // R.id.flExp. The message then ends with that id's package:type/entry resource name.
    // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
