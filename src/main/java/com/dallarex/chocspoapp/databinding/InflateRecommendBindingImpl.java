/*
 * Connects a recommendation card layout to its parent binding type: four image views, two linear
 * layouts and nine text views under a FrameLayout root. mapBindings fills a sixteen-slot array
 * from the id map. The constructor casts slots 1 to 15 in the order the superclass constructor
 * expects, and slot 0 becomes the private root reference. After that the binding only tracks a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, both under the instance
 * lock.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateRecommendBindingImpl extends InflateRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's parameter order; for example,
        // ivThumbnail at 4 is the fourth view argument and tvView at 15 is the last. The casts in
        // the private constructor rely on this order: slots 1 to 4 are image views, 5 and 6 are
        // linear layouts, and 7 to 15 are text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLayer, 1);
        sViewsWithIds.put(R.id.ivTeamLogo1, 2);
        sViewsWithIds.put(R.id.ivTeamLogo2, 3);
        sViewsWithIds.put(R.id.ivThumbnail, 4);
        sViewsWithIds.put(R.id.llLayer, 5);
        sViewsWithIds.put(R.id.llNewsContainer, 6);
        sViewsWithIds.put(R.id.tvAnalysis, 7);
        sViewsWithIds.put(R.id.tvBoard, 8);
        sViewsWithIds.put(R.id.tvChoc, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvTeamName1, 11);
        sViewsWithIds.put(R.id.tvTeamName2, 12);
        sViewsWithIds.put(R.id.tvTeamScore1, 13);
        sViewsWithIds.put(R.id.tvTeamScore2, 14);
        sViewsWithIds.put(R.id.tvView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InflateRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept as the last constructor step, so the views and the root tag are assigned before a
        // rebind is requested.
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
            // True while any flag bit is set, which after construction lasts until the first
            // executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
