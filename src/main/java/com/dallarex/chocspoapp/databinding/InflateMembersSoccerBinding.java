/*
 * Gives typed access to the two buttons, the underbar image and the container of the
 * inflate_members_soccer layout. Static factories either inflate the layout or attach to a view
 * that already holds it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The overloads with a component pass
 * R.layout.inflate_members_soccer to ViewDataBinding and cast the result, so all entry points end
 * in the same two base-class calls.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

@SuppressWarnings("unchecked")
public abstract class InflateMembersSoccerBinding extends ViewDataBinding {
    @NonNull
    public final Button btLineup;
    @NonNull
    public final Button btPlayer;
    @NonNull
    public final ImageView ivUnderbar;
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Parameters are ordered by field name (btLineup, btPlayer, ivUnderbar, llContainer), so a
     * subclass must pass views in exactly that order or the fields end up holding the wrong views.
     */
    protected InflateMembersSoccerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btLineup
        , Button btPlayer
        , ImageView ivUnderbar
        , LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLineup = btLineup;
        this.btPlayer = btPlayer;
        this.ivUnderbar = ivUnderbar;
        this.llContainer = llContainer;
    }

    @NonNull
    public static InflateMembersSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMembersSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateMembersSoccerBinding>inflateInternal(inflater, R.layout.inflate_members_soccer, root, attachToRoot, component);
    }
    @NonNull
    public static InflateMembersSoccerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMembersSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller decides where the returned root
        // goes.
        return ViewDataBinding.<InflateMembersSoccerBinding>inflateInternal(inflater, R.layout.inflate_members_soccer, null, false, component);
    }

    @NonNull
    public static InflateMembersSoccerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMembersSoccerBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view has to be the root of inflate_members_soccer, or the cast to this binding
        // type fails.
        return (InflateMembersSoccerBinding)bind(component, view, R.layout.inflate_members_soccer);
    }
}
