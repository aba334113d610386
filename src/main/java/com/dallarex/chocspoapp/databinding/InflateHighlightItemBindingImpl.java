/*
 * Implements the highlight item binding by mapping the inflated tree into a seven-slot array, with
 * the root FrameLayout at slot 0 and six id-tagged views at slots 1 to 6. The layout has no
 * included layouts, variables or expressions. Because of that, the dirty flag only records whether
 * a pass is pending, and executeBindings just clears it without touching any view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateHighlightItemBindingImpl extends InflateHighlightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout hosts no included layouts.
        sIncludes = null;
        // Maps each view id to the slot the constructor casts; slots 1 to 6 must stay in step with
        // those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayer, 1);
        sViewsWithIds.put(R.id.ivHomeLogo, 2);
        sViewsWithIds.put(R.id.ivAwayLogo, 3);
        sViewsWithIds.put(R.id.tvDateLeague, 4);
        sViewsWithIds.put(R.id.tvTeam, 5);
        sViewsWithIds.put(R.id.tvSource, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 7 slots cover the root plus the six id-mapped views.
     */
    public InflateHighlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of parameter order: ivAwayLogo is slot 3, ivHomeLogo is slot 2 and
     * tvSource is slot 6; a local field count of 0 means nothing is observed.
     */
    private InflateHighlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared once mapping is done, and the binding is then stored on it
        // through setRootTag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind rather than any variable.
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
        // No variables exist, so any id is accepted, the value is discarded and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only step; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
