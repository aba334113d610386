/*
 * Concrete binding for view_dashboard_highlight. A static table assigns each of sixteen view ids a
 * slot from 1 to 16, ViewDataBinding.mapBindings fills a 17-slot array from the view tree, and the
 * private constructor casts the slots into the parent's fields. Slot 0 is the layout-tagged
 * RelativeLayout, which the parent class does not expose and which is kept here as mboundView0. No
 * variables or observable fields exist, so the dirty flag only tracks a pending rebind:
 * invalidateAll sets bit 0x1 and calls requestRebind, and executeBindings resets it to zero
 * without touching any view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class ViewDashboardHighlightBindingImpl extends ViewDashboardHighlightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the reads in the private constructor; for example tvLeague
        // goes to slot 7 and is passed as the fifteenth view, matching its field.
        sViewsWithIds.put(R.id.rlCategory, 1);
        sViewsWithIds.put(R.id.flSoccer, 2);
        sViewsWithIds.put(R.id.flBaseball, 3);
        sViewsWithIds.put(R.id.flBasketball, 4);
        sViewsWithIds.put(R.id.flVolleyball, 5);
        sViewsWithIds.put(R.id.flLeague, 6);
        sViewsWithIds.put(R.id.tvLeague, 7);
        sViewsWithIds.put(R.id.flTeam, 8);
        sViewsWithIds.put(R.id.tvTeam, 9);
        sViewsWithIds.put(R.id.ivLine, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.rlError, 12);
        sViewsWithIds.put(R.id.tvError, 13);
        sViewsWithIds.put(R.id.ivError, 14);
        sViewsWithIds.put(R.id.llLeague, 15);
        sViewsWithIds.put(R.id.llTeam, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewDashboardHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewDashboardHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.jalnedor.control.ParallaxListView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so each call reports success and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
