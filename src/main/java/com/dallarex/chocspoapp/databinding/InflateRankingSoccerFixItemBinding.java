/*
 * Holds the three views of the soccer ranking row layout, a CircleImageView logo and TextViews for
 * rank and team, together with static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.inflate_ranking_soccer_fix_item. The bind
 * overloads wrap a view already built from that layout. Those without a component argument pass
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

public abstract class InflateRankingSoccerFixItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTeam;

    /**
     * Views arrive in the order logo, rank, team and are kept in final fields, and
     * _localFieldCount is passed through to ViewDataBinding.
     */
    protected InflateRankingSoccerFixItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivLogo, TextView tvRank, TextView tvTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvRank = tvRank;
        this.tvTeam = tvTeam;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root is used just for
     * layout parameters.
     */
    @NonNull
    public static InflateRankingSoccerFixItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingSoccerFixItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflateRankingSoccerFixItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_fix_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view comes back unattached.
     */
    @NonNull
    public static InflateRankingSoccerFixItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InflateRankingSoccerFixItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankingSoccerFixItemBinding>inflateInternal(inflater, R.layout.inflate_ranking_soccer_fix_item, null, false, component);
    }

    /**
     * The view must be from inflate_ranking_soccer_fix_item, and the result is cast to this type.
     */
    public static InflateRankingSoccerFixItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateRankingSoccerFixItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (InflateRankingSoccerFixItemBinding)bind(component, view, R.layout.inflate_ranking_soccer_fix_item);
    }
}
