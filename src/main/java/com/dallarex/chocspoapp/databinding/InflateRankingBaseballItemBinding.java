/*
 * Holds typed references to the baseball ranking row's views, a CircleImageView logo and eleven
 * TextViews, and provides the static ways to get one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.inflate_ranking_baseball_item. Both bind overloads
 * wrap a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InflateRankingBaseballItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvGameBack;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvLose;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRecent;

    @NonNull
    public final TextView tvTeam;

    @NonNull
    public final TextView tvWin;

    /**
     * Subclasses pass the views in this parameter order, and each is stored as given in a final
     * field. _localFieldCount is how many observable fields the subclass watches.
     */
    protected InflateRankingBaseballItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivLogo, TextView tvAway, TextView tvDraw, TextView tvGame, TextView tvGameBack,
        TextView tvHome, TextView tvLose, TextView tvPoint, TextView tvRank, TextView tvRecent, TextView tvTeam,
        TextView tvWin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAway = tvAway;
        this.tvDraw = tvDraw;
        this.tvGame = tvGame;
        this.tvGameBack = tvGameBack;
        this.tvHome = tvHome;
        this.tvLose = tvLose;
        this.tvPoint = tvPoint;
        this.tvRank = tvRank;
        this.tvRecent = tvRecent;
        this.tvTeam = tvTeam;
        this.tvWin = tvWin;
    }

    /**
     * root supplies layout parameters. With attachToRoot true the inflated view is also added to
     * root; with false it is only sized for adding later.
     */
    @NonNull
    public static InflateRankingBaseballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBaseballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBaseballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_baseball_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static InflateRankingBaseballItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBaseballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBaseballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_baseball_item, null, false, component);
    }

    /**
     * The view must come from the inflate_ranking_baseball_item layout, and the result is cast to
     * this type.
     */
    public static InflateRankingBaseballItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRankingBaseballItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (InflateRankingBaseballItemBinding)bind(component, view, R.layout.inflate_ranking_baseball_item);
    }
}
