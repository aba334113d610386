/*
 * Gives typed access to the views of the inflate_match_info_recents layout. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each required child and wraps the
 * layout_home and layout_total views in IncludeMatchInfoRecentsBinding. If any child is missing,
 * bind throws a NullPointerException that names it, so a returned instance always holds all four
 * children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateMatchInfoRecentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a binding for the layout_home view rather than the view itself, so its inner views are
     * reached through that binding; layoutTotal works the same way.
     */
    @NonNull
    public final IncludeMatchInfoRecentsBinding layoutHome;

    @NonNull
    public final IncludeMatchInfoRecentsBinding layoutTotal;

    @NonNull
    public final LinearLayout llItemContainer;

    @NonNull
    public final TextView tvTeamName;

    private InflateMatchInfoRecentsBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeMatchInfoRecentsBinding layoutHome,
            @NonNull IncludeMatchInfoRecentsBinding layoutTotal,
            @NonNull LinearLayout llItemContainer, @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.layoutHome = layoutHome;
        this.layoutTotal = layoutTotal;
        this.llItemContainer = llItemContainer;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InflateMatchInfoRecentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflateMatchInfoRecentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.inflate_match_info_recents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InflateMatchInfoRecentsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.layout_home;
            View layoutHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutHome == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a failure inside that layout
            // surfaces before layout_total is checked.
            IncludeMatchInfoRecentsBinding binding_layoutHome = IncludeMatchInfoRecentsBinding.bind(layoutHome);

            id = R.id.layout_total;
            View layoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }
            IncludeMatchInfoRecentsBinding binding_layoutTotal = IncludeMatchInfoRecentsBinding.bind(layoutTotal);

            id = R.id.llItemContainer;
            LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (llItemContainer == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root fails with
            // ClassCastException even though every child was found.
            return new InflateMatchInfoRecentsBinding((FrameLayout) rootView, binding_layoutHome,
                    binding_layoutTotal, llItemContainer, tvTeamName);
        }
        // Reached only through a break, so id holds the id that failed. For example, if
        // layout_home is found but layout_total is not, the message ends with the
        // package:id/layout_total name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
