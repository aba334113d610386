/*
 * Wraps an inflated view_main_proto layout in one object holding thirty-four required views:
 * eleven FrameLayouts, ten ImageViews (most in name pairs such as ivSoccer and ivSoccerLayer), two
 * LinearLayouts, a HorizontalScrollView, a RecyclerView, a SwipeRefreshLayout, a Lottie animation
 * view, an EditText, eight text views and a nested binding for an included header. Each inflate
 * overload inflates the layout and delegates to bind, and bind can also be called on an already
 * inflated root. bind resolves the ids one after another and throws at the first one that is
 * absent, so a returned binding never holds a null field. The root must be a FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_main_proto layout.
 */
public final class ViewMainProtoBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRootView and getRoot both return it.
     */
    private final FrameLayout rootView;

    /**
     * A LottieAnimationView from the Lottie library. It is found by id like any other child, and
     * the binding neither starts nor configures the animation.
     */
    public final LottieAnimationView animationView;
    /**
     * The only editable field in this binding; bind just fetches it and sets no listener, input
     * type or text.
     */
    public final EditText etAmount;
    public final FrameLayout flAlarm;
    public final FrameLayout flBet;
    public final FrameLayout flBetHistory;
    public final FrameLayout flCalculator;
    public final FrameLayout flExpand;
    public final FrameLayout flFilter;
    public final FrameLayout flGnb;
    public final FrameLayout flRefresh;
    public final FrameLayout flSummary;
    public final HorizontalScrollView horizontalScrollView;
    /**
     * Each name such as ivBaseball has a matching ...Layer ImageView under its own id. The binding
     * looks them up as two independent views and does not relate them to each other.
     */
    public final ImageView ivBaseball;
    public final ImageView ivBaseballLayer;
    public final ImageView ivBasketball;
    public final ImageView ivBasketballLayer;
    public final ImageView ivNew;
    public final ImageView ivSoccer;
    public final ImageView ivSoccerLayer;
    public final ImageView ivVolleyball;
    public final ImageView ivVolleyballLayer;
    /**
     * A nested IncludeProtoHeaderBinding, so views inside the included header are reached through
     * this object and not through fields of this class.
     */
    public final IncludeProtoHeaderBinding layoutHeader;
    public final LinearLayout llContainer;
    public final LinearLayout llFilter;
    /**
     * recyclerView and swipeLayout are looked up separately by id, and the binding does not check
     * where either sits in the hierarchy relative to the other.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvCount;
    public final TextView tvError;
    /**
     * Six labels are declared as AppCompatTextView, while tvCount and tvError are plain TextView.
     * The runtime class of each view found must match its declared type, or the cast in bind
     * throws ClassCastException.
     */
    public final AppCompatTextView tvFilter;
    public final AppCompatTextView tvMatches;
    public final AppCompatTextView tvOdds;
    public final AppCompatTextView tvPrize;
    public final AppCompatTextView tvRound;
    public final AppCompatTextView tvTitle;

    /**
     * Private so that the only way to get an instance is through bind, after every view has been
     * checked for null.
     */
    private ViewMainProtoBinding(
            FrameLayout rootView,
            LottieAnimationView animationView,
            EditText etAmount,
            FrameLayout flAlarm,
            FrameLayout flBet,
            FrameLayout flBetHistory,
            FrameLayout flCalculator,
            FrameLayout flExpand,
            FrameLayout flFilter,
            FrameLayout flGnb,
            FrameLayout flRefresh,
            FrameLayout flSummary,
            HorizontalScrollView horizontalScrollView,
            ImageView ivBaseball,
            ImageView ivBaseballLayer,
            ImageView ivBasketball,
            ImageView ivBasketballLayer,
            ImageView ivNew,
            ImageView ivSoccer,
            ImageView ivSoccerLayer,
            ImageView ivVolleyball,
            ImageView ivVolleyballLayer,
            IncludeProtoHeaderBinding layoutHeader,
            LinearLayout llContainer,
            LinearLayout llFilter,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeLayout,
            TextView tvCount,
            TextView tvError,
            AppCompatTextView tvFilter,
            AppCompatTextView tvMatches,
            AppCompatTextView tvOdds,
            AppCompatTextView tvPrize,
            AppCompatTextView tvRound,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.etAmount = etAmount;
        this.flAlarm = flAlarm;
        this.flBet = flBet;
        this.flBetHistory = flBetHistory;
        this.flCalculator = flCalculator;
        this.flExpand = flExpand;
        this.flFilter = flFilter;
        this.flGnb = flGnb;
        this.flRefresh = flRefresh;
        this.flSummary = flSummary;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBaseball = ivBaseball;
        this.ivBaseballLayer = ivBaseballLayer;
        this.ivBasketball = ivBasketball;
        this.ivBasketballLayer = ivBasketballLayer;
        this.ivNew = ivNew;
        this.ivSoccer = ivSoccer;
        this.ivSoccerLayer = ivSoccerLayer;
        this.ivVolleyball = ivVolleyball;
        this.ivVolleyballLayer = ivVolleyballLayer;
        this.layoutHeader = layoutHeader;
        this.llContainer = llContainer;
        this.llFilter = llFilter;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvCount = tvCount;
        this.tvError = tvError;
        this.tvFilter = tvFilter;
        this.tvMatches = tvMatches;
        this.tvOdds = tvOdds;
        this.tvPrize = tvPrize;
        this.tvRound = tvRound;
        this.tvTitle = tvTitle;
    }

    /**
     * Lookups run in the order shown, which follows the field names alphabetically. If ivSoccer
     * and tvTitle are both missing, the exception names ivSoccer because it is searched first and
     * bind stops there.
     */
    public static ViewMainProtoBinding bind(View rootView) {
        // viewId is reassigned before every lookup so that the failure branch always reports the
        // id that was just searched, not an earlier one.
        int viewId = R.id.animationView;
        // ViewBindings.findChildViewById returns null when no child has the id, which sends
        // control to missingId. A view found with the id but of another class fails this cast
        // instead.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId);
        if (animationView == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.etAmount;
        EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, viewId);
        if (etAmount == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flAlarm;
        FrameLayout flAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flAlarm == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flBet;
        FrameLayout flBet = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flBet == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flBetHistory;
        FrameLayout flBetHistory = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flBetHistory == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flCalculator;
        FrameLayout flCalculator = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flCalculator == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flExpand;
        FrameLayout flExpand = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flExpand == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flFilter;
        FrameLayout flFilter = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flFilter == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flGnb;
        FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flGnb == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flRefresh;
        FrameLayout flRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flRefresh == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.flSummary;
        FrameLayout flSummary = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flSummary == null) {
            return missingId(rootView, viewId);
        }

        // Only the scroll container is bound here, and none of its contents are referenced through
        // this field.
        viewId = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, viewId);
        if (horizontalScrollView == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivBaseball;
        ImageView ivBaseball = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivBaseball == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivBaseballLayer;
        ImageView ivBaseballLayer = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivBaseballLayer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivBasketball;
        ImageView ivBasketball = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivBasketball == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivBasketballLayer;
        ImageView ivBasketballLayer = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivBasketballLayer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivNew;
        ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivNew == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivSoccer;
        ImageView ivSoccer = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivSoccer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivSoccerLayer;
        ImageView ivSoccerLayer = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivSoccerLayer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivVolleyball;
        ImageView ivVolleyball = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivVolleyball == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.ivVolleyballLayer;
        ImageView ivVolleyballLayer = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (ivVolleyballLayer == null) {
            return missingId(rootView, viewId);
        }

        // The include's root is looked up first, so a missing include is reported under
        // layout_header before the nested binding runs.
        viewId = R.id.layout_header;
        View layoutHeaderView = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutHeaderView == null) {
            return missingId(rootView, viewId);
        }
        // The included view is handed to IncludeProtoHeaderBinding.bind, which resolves the
        // header's own children from that view.
        IncludeProtoHeaderBinding layoutHeader = IncludeProtoHeaderBinding.bind(layoutHeaderView);

        viewId = R.id.llContainer;
        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (llContainer == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.llFilter;
        LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (llFilter == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            return missingId(rootView, viewId);
        }

        // The layout id is swipe_layout while the field is swipeLayout, so searches of the XML
        // must use the underscored name.
        viewId = R.id.swipe_layout;
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (swipeLayout == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvCount;
        TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvCount == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvError == null) {
            return missingId(rootView, viewId);
        }

        // The six AppCompatTextView lookups from tvFilter to tvTitle each cast to that class
        // rather than to TextView.
        viewId = R.id.tvFilter;
        AppCompatTextView tvFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvFilter == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvMatches;
        AppCompatTextView tvMatches = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvMatches == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvOdds;
        AppCompatTextView tvOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvOdds == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvPrize;
        AppCompatTextView tvPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvPrize == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvRound;
        AppCompatTextView tvRound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvRound == null) {
            return missingId(rootView, viewId);
        }

        viewId = R.id.tvTitle;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTitle == null) {
            return missingId(rootView, viewId);
        }

        // The root is cast after all thirty-four children have been found, so a root that is not a
        // FrameLayout surfaces here as ClassCastException.
        return new ViewMainProtoBinding(
                (FrameLayout) rootView,
                animationView,
                etAmount,
                flAlarm,
                flBet,
                flBetHistory,
                flCalculator,
                flExpand,
                flFilter,
                flGnb,
                flRefresh,
                flSummary,
                horizontalScrollView,
                ivBaseball,
                ivBaseballLayer,
                ivBasketball,
                ivBasketballLayer,
                ivNew,
                ivSoccer,
                ivSoccerLayer,
                ivVolleyball,
                ivVolleyballLayer,
                layoutHeader,
                llContainer,
                llFilter,
                recyclerView,
                swipeLayout,
                tvCount,
                tvError,
                tvFilter,
                tvMatches,
                tvOdds,
                tvPrize,
                tvRound,
                tvTitle
        );
    }

    /**
     * With no parent, the inflater cannot build layout params from a parent ViewGroup, and the
     * root stays detached until a caller adds it.
     */
    public static ViewMainProtoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to supply layout params; attachToRoot is fixed at false so that
     * inflate returns the layout root, which is then added with addView when requested. Passing
     * attachToParent true with a null parent makes addView throw NullPointerException.
     */
    public static ViewMainProtoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_main_proto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same instance as getRoot, typed as FrameLayout.
     */
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Declared to return the binding type only so that bind can write return missingId(...); it
     * always throws. The message uses getResourceName, so it shows a full package:id/name string
     * instead of the integer id.
     */
    private static ViewMainProtoBinding missingId(View rootView, int id) {
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
