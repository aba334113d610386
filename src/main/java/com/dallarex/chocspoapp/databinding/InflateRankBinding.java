/*
 * Gives typed access to the views of the inflate_rank layout. Besides a logo, two containers and
 * five text views, it holds five nested bindings for included layouts. home and away share
 * IncludeRankDescrBinding, and win, draw and lose share IncludeRankGraphBinding, so one included
 * layout serves several places. Factories inflate the layout or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given and passing
 * R.layout.inflate_rank to ViewDataBinding otherwise.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class InflateRankBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout; its own fields reach that layout's views, so code
     * writes through it and not through ids on this root.
     */
    @NonNull
    public final IncludeRankDescrBinding away;
    /**
     * win, draw and lose hold separate instances of the same included layout, one per result type.
     */
    @NonNull
    public final IncludeRankGraphBinding draw;
    @NonNull
    public final IncludeRankDescrBinding home;
    @NonNull
    public final CircleImageView ivLogo;
    /**
     * The two containers are plain LinearLayouts with no fixed children in this class; callers
     * reach their children only through these fields.
     */
    @NonNull
    public final LinearLayout llRecent5GameContainer;
    @NonNull
    public final LinearLayout llRecent5ResultContainer;
    @NonNull
    public final IncludeRankGraphBinding lose;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankDescr;
    @NonNull
    public final TextView tvRecent5Game;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final IncludeRankGraphBinding win;

    /**
     * Thirteen arguments in field-name order, mixing nested bindings and views. home and away
     * share a type, as do draw, lose and win, so those pairs compile if swapped but would drive
     * the wrong included layout.
     */
    protected InflateRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRankDescrBinding away
        , IncludeRankGraphBinding draw
        , IncludeRankDescrBinding home
        , CircleImageView ivLogo
        , LinearLayout llRecent5GameContainer
        , LinearLayout llRecent5ResultContainer
        , IncludeRankGraphBinding lose
        , TextView tvPoints
        , TextView tvRank
        , TextView tvRankDescr
        , TextView tvRecent5Game
        , TextView tvTeamName
        , IncludeRankGraphBinding win
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.away = away;
        this.draw = draw;
        this.home = home;
        this.ivLogo = ivLogo;
        this.llRecent5GameContainer = llRecent5GameContainer;
        this.llRecent5ResultContainer = llRecent5ResultContainer;
        this.lose = lose;
        this.tvPoints = tvPoints;
        this.tvRank = tvRank;
        this.tvRankDescr = tvRankDescr;
        this.tvRecent5Game = tvRecent5Game;
        this.tvTeamName = tvTeamName;
        this.win = win;
    }

    @NonNull
    public static InflateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateRankBinding>inflateInternal(inflater, R.layout.inflate_rank, root, attachToRoot, component);
    }
    @NonNull
    public static InflateRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned hierarchy stands alone and must be added to a
        // container by the caller.
        return ViewDataBinding.<InflateRankBinding>inflateInternal(inflater, R.layout.inflate_rank, null, false, component);
    }

    @NonNull
    public static InflateRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflate_rank hierarchy, or the result cannot be cast to
        // this type.
        return (InflateRankBinding)bind(component, view, R.layout.inflate_rank);
    }
}
