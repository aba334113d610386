/*
 * Typed references to the views of the activity_ai_calculator layout, including three included tab
 * layouts that are wrapped in their own bindings. inflate() builds the layout and passes its root
 * to bind(). bind() resolves every required id in a fixed order and throws with the first missing
 * id's resource name. The private constructor only stores the results.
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

import com.amar.library.ui.StickyScrollView;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorHeaderView;
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorViewEx;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiCalculatorBinding {
  @NonNull
  public final AICalculatorViewEx contentViewEx;

  @NonNull
  public final FrameLayout flAIAuto;

  @NonNull
  public final FrameLayout flAIRecommend;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flProto;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final FrameLayout flSemiAuto;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AICalculatorHeaderView headerView;

  /**
   * These fields hold binding objects rather than raw views. Each one wraps the root of an
   * include, so that include's own children can be reached through it.
   */
  @NonNull
  public final IncludeCalculatorTabBinding layoutTabBaseball;

  @NonNull
  public final IncludeCalculatorTabBinding layoutTabBasketball;

  @NonNull
  public final IncludeCalculatorTabBinding layoutTabSoccer;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and exposed only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only stores references. Being private, it is called only by bind() in this class, which
   * supplies every argument non-null.
   */
  private ActivityAiCalculatorBinding(@NonNull FrameLayout rootView,
      @NonNull AICalculatorViewEx contentViewEx, @NonNull FrameLayout flAIAuto,
      @NonNull FrameLayout flAIRecommend, @NonNull FrameLayout flAuto, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flHeader, @NonNull FrameLayout flProto, @NonNull FrameLayout flRefresh,
      @NonNull FrameLayout flResult, @NonNull FrameLayout flSemiAuto, @NonNull FrameLayout flTab,
      @NonNull AICalculatorHeaderView headerView,
      @NonNull IncludeCalculatorTabBinding layoutTabBaseball,
      @NonNull IncludeCalculatorTabBinding layoutTabBasketball,
      @NonNull IncludeCalculatorTabBinding layoutTabSoccer, @NonNull LinearLayout llBanner,
      @NonNull StickyScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentViewEx = contentViewEx;
    this.flAIAuto = flAIAuto;
    this.flAIRecommend = flAIRecommend;
    this.flAuto = flAuto;
    this.flBack = flBack;
    this.flHeader = flHeader;
    this.flProto = flProto;
    this.flRefresh = flRefresh;
    this.flResult = flResult;
    this.flSemiAuto = flSemiAuto;
    this.flTab = flTab;
    this.headerView = headerView;
    this.layoutTabBaseball = layoutTabBaseball;
    this.layoutTabBasketball = layoutTabBasketball;
    this.layoutTabSoccer = layoutTabSoccer;
    this.llBanner = llBanner;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind() received, which is the inflated layout root when the binding
    // was built through inflate().
    return rootView;
  }

  @NonNull
  public static ActivityAiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToParent is false here; addView then
    // attaches the root when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the view that was not found,
    // and control falls through to the exception.
    missingId: {
      // Lookups run in the order below, so only the first missing id is reported even when several
      // are absent.
      id = R.id.contentViewEx;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment.
      AICalculatorViewEx contentViewEx = ViewBindings.findChildViewById(rootView, id);
      if (contentViewEx == null) {
        break missingId;
      }

      id = R.id.flAIAuto;
      FrameLayout flAIAuto = ViewBindings.findChildViewById(rootView, id);
      if (flAIAuto == null) {
        break missingId;
      }

      id = R.id.flAIRecommend;
      FrameLayout flAIRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flAIRecommend == null) {
        break missingId;
      }

      id = R.id.flAuto;
      FrameLayout flAuto = ViewBindings.findChildViewById(rootView, id);
      if (flAuto == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.flProto;
      FrameLayout flProto = ViewBindings.findChildViewById(rootView, id);
      if (flProto == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.flResult;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.flSemiAuto;
      FrameLayout flSemiAuto = ViewBindings.findChildViewById(rootView, id);
      if (flSemiAuto == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.headerView;
      AICalculatorHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layout_tab_baseball;
      // Found as a plain View, because its type is left to IncludeCalculatorTabBinding.bind, which
      // wraps it before the next lookup.
      View layoutTabBaseball = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBaseball == null) {
        break missingId;
      }
      IncludeCalculatorTabBinding binding_layoutTabBaseball = IncludeCalculatorTabBinding.bind(layoutTabBaseball);

      // The basketball and soccer includes follow the same pattern; each include needs its own
      // distinct id in this layout for its lookup to find the right view.
      id = R.id.layout_tab_basketball;
      View layoutTabBasketball = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBasketball == null) {
        break missingId;
      }
      IncludeCalculatorTabBinding binding_layoutTabBasketball = IncludeCalculatorTabBinding.bind(layoutTabBasketball);

      id = R.id.layout_tab_soccer;
      View layoutTabSoccer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSoccer == null) {
        break missingId;
      }
      IncludeCalculatorTabBinding binding_layoutTabSoccer = IncludeCalculatorTabBinding.bind(layoutTabSoccer);

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under this id must be the library's StickyScrollView class or a subclass of it.
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded, so every reference is passed in field order. The cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityAiCalculatorBinding((FrameLayout) rootView, contentViewEx, flAIAuto,
          flAIRecommend, flAuto, flBack, flHeader, flProto, flRefresh, flResult, flSemiAuto, flTab,
          headerView, binding_layoutTabBaseball, binding_layoutTabBasketball, binding_layoutTabSoccer,
          llBanner, scrollView, tvTitle);
    }
    // getResourceName yields a package:type/entry string, such as one ending in id/flProto when
    // flProto is missing. It throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
