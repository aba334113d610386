/*
 * Concrete binding for the baseball ranking row. The constructor has mapBindings place the root in
 * slot 0 and the twelve views with ids in slots 1 to 12, then passes them to the superclass. There
 * are no includes, no variables and no observed fields, so the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class InflateRankingBaseballItemBindingImpl extends InflateRankingBaseballItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id gets a fixed slot, and the superclass constructor reads the views back from
        // these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTeam, 3);
        sViewsWithIds.put(R.id.tvGame, 4);
        sViewsWithIds.put(R.id.tvWin, 5);
        sViewsWithIds.put(R.id.tvDraw, 6);
        sViewsWithIds.put(R.id.tvLose, 7);
        sViewsWithIds.put(R.id.tvGameBack, 8);
        sViewsWithIds.put(R.id.tvPoint, 9);
        sViewsWithIds.put(R.id.tvHome, 10);
        sViewsWithIds.put(R.id.tvAway, 11);
        sViewsWithIds.put(R.id.tvRecent, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateRankingBaseballItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InflateRankingBaseballItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found the root by its tag, and clearing it leaves the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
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

    /**
     * No variables exist, so true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing only clears the flag.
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
