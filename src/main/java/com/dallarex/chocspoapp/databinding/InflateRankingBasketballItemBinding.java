/*
 * Holds the basketball ranking row's views, a CircleImageView logo and ten TextViews with no draw
 * column, and the static ways to obtain them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.inflate_ranking_basketball_item. Each bind
 * overload wraps a view already inflated from that layout. Overloads lacking a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class InflateRankingBasketballItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final TextView tvAway;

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
     * Subclasses must pass the views in exactly this order, since each parameter is assigned to
     * the field of the same name. Swapping two TextViews still compiles but binds the wrong
     * column.
     */
    protected InflateRankingBasketballItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivLogo, TextView tvAway, TextView tvGame,
        TextView tvGameBack, TextView tvHome, TextView tvLose, TextView tvPoint, TextView tvRank,
        TextView tvRecent, TextView tvTeam, TextView tvWin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAway = tvAway;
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
     * root gives layout parameters, and with attachToRoot true the view is also added to it.
     */
    @NonNull
    public static InflateRankingBasketballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBasketballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBasketballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_basketball_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view starts detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static InflateRankingBasketballItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingBasketballItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankingBasketballItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_basketball_item, null, false, component);
    }

    /**
     * Expects a view from inflate_ranking_basketball_item, and the binding that comes back is cast
     * to this class.
     */
    public static InflateRankingBasketballItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRankingBasketballItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (InflateRankingBasketballItemBinding)bind(component, view, R.layout.inflate_ranking_basketball_item);
    }
}
