/*
 * Builds the concrete binding for view_interest_today_item in two steps. The public constructor
 * has mapBindings walk the inflated tree and collect views into an 8-slot array, and the private
 * constructor hands those slots to the parent's final fields. The layout has no bound variables or
 * observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags and never touches a view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewInterestTodayItemBindingImpl extends ViewInterestTodayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1. These numbers must match the indexes read in the private
        // constructor: tvLeague at 1 becomes the tvLeague field, and ivAwayLogo at 6 becomes
        // ivAwayLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLeague, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.rlLayer, 3);
        sViewsWithIds.put(R.id.ivHomeLogo, 4);
        sViewsWithIds.put(R.id.tvHomeName, 5);
        sViewsWithIds.put(R.id.ivAwayLogo, 6);
        sViewsWithIds.put(R.id.tvAwayName, 7);
    }

    public ViewInterestTodayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 is the root plus the seven ids above. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInterestTodayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root once mapping has used it.
        this.flLayer.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // of mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The lock keeps this read consistent with the writes
            // in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs values, so clearing the flags is all this does; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
