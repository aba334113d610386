/*
 * Binds a match row layout: a FrameLayout root with two circular team logos, a league image and
 * name, score and name text views for both teams, a status text and two container layouts. There
 * are no variables, so the only work is locating the eleven views once. mapBindings walks the tree
 * into a twelve-slot array keyed by sViewsWithIds, and the private constructor casts each slot to
 * its view type in the order the superclass expects. mDirtyFlags tracks whether a rebind is
 * pending and is touched only inside synchronized blocks.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewReplylistBindingImpl extends ViewReplylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are registered in name order, and slot numbers 1 to 11 follow that order; any added
        // id needs its slot here and a matching cast below.
        sViewsWithIds.put(R.id.ivAwayLogo, 1);
        sViewsWithIds.put(R.id.ivHomeLogo, 2);
        sViewsWithIds.put(R.id.ivLeague, 3);
        sViewsWithIds.put(R.id.llScore, 4);
        sViewsWithIds.put(R.id.rlLayer, 5);
        sViewsWithIds.put(R.id.tvAwayName, 6);
        sViewsWithIds.put(R.id.tvAwayScore, 7);
        sViewsWithIds.put(R.id.tvHomeName, 8);
        sViewsWithIds.put(R.id.tvHomeScore, 9);
        sViewsWithIds.put(R.id.tvLeague, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewReplylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewReplylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slot order above; for example, slot 1 (ivAwayLogo) and
        // slot 2 (ivHomeLogo) are both CircleImageView, and slot 5 is the RelativeLayout rlLayer.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
        boolean variableSet = true;
            // No variables exist in this layout, so the value is ignored and true is returned for
            // any id.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
