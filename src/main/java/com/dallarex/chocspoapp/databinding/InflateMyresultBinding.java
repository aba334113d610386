/*
 * Gives typed access to the views of the inflate_myresult layout: two circular logos, a container
 * and seven text views. The fields split into a side 1 and side 2 set of logo, name and score,
 * plus date, match and status. Instances come from inflating the layout or from binding an
 * existing view. Overloads lacking a component supply DataBindingUtil.getDefaultComponent(), and
 * those with one pass the layout id to ViewDataBinding and cast the result.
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
public abstract class InflateMyresultBinding extends ViewDataBinding {
    /**
     * The numeric suffix pairs fields by side: ivTeamLogo1, tvTeamName1 and tvTeamScore1 belong
     * together, as do the fields ending in 2.
     */
    @NonNull
    public final CircleImageView ivTeamLogo1;
    @NonNull
    public final CircleImageView ivTeamLogo2;
    @NonNull
    public final LinearLayout llLayer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMatch;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTeamName1;
    @NonNull
    public final TextView tvTeamName2;
    @NonNull
    public final TextView tvTeamScore1;
    @NonNull
    public final TextView tvTeamScore2;

    /**
     * Ten views are taken in field-name order, so a subclass swapping two TextView arguments of
     * the same type would compile but show data in the wrong view.
     */
    protected InflateMyresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivTeamLogo1
        , CircleImageView ivTeamLogo2
        , LinearLayout llLayer
        , TextView tvDate
        , TextView tvMatch
        , TextView tvStatus
        , TextView tvTeamName1
        , TextView tvTeamName2
        , TextView tvTeamScore1
        , TextView tvTeamScore2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamLogo1 = ivTeamLogo1;
        this.ivTeamLogo2 = ivTeamLogo2;
        this.llLayer = llLayer;
        this.tvDate = tvDate;
        this.tvMatch = tvMatch;
        this.tvStatus = tvStatus;
        this.tvTeamName1 = tvTeamName1;
        this.tvTeamName2 = tvTeamName2;
        this.tvTeamScore1 = tvTeamScore1;
        this.tvTeamScore2 = tvTeamScore2;
    }

    @NonNull
    public static InflateMyresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMyresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<InflateMyresultBinding>inflateInternal(inflater, R.layout.inflate_myresult, root, attachToRoot, component);
    }
    @NonNull
    public static InflateMyresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMyresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a standalone hierarchy whose top-level layout
        // params are not applied.
        return ViewDataBinding.<InflateMyresultBinding>inflateInternal(inflater, R.layout.inflate_myresult, null, false, component);
    }

    @NonNull
    public static InflateMyresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InflateMyresultBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose hierarchy was inflated from inflate_myresult; the result is
        // cast to this type.
        return (InflateMyresultBinding)bind(component, view, R.layout.inflate_myresult);
    }
}
