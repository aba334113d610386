/*
 * Binds a soccer ranking row with a logo and thirteen text columns. mapBindings walks the inflated
 * tree once into a fifteen-slot array, and the private constructor casts each slot into the
 * matching typed field of the parent. The remaining methods run the dirty-flag rebind cycle. The
 * layout has no variables or observable fields, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears the pending flag.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateRankingSoccerItemBindingImpl extends InflateRankingSoccerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 14 in alphabetical order of name, and the casts in the private
        // constructor read the same slots, so moving an id means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvAway, 2);
        sViewsWithIds.put(R.id.tvDraw, 3);
        sViewsWithIds.put(R.id.tvGame, 4);
        sViewsWithIds.put(R.id.tvGet, 5);
        sViewsWithIds.put(R.id.tvGetLoss, 6);
        sViewsWithIds.put(R.id.tvHome, 7);
        sViewsWithIds.put(R.id.tvLose, 8);
        sViewsWithIds.put(R.id.tvLoss, 9);
        sViewsWithIds.put(R.id.tvPoint, 10);
        sViewsWithIds.put(R.id.tvRank, 11);
        sViewsWithIds.put(R.id.tvRecent, 12);
        sViewsWithIds.put(R.id.tvTeam, 13);
        sViewsWithIds.put(R.id.tvWin, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateRankingSoccerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots is slot 0 for the root plus the 14 ids; for example, tvWin lands in slot 14,
        // the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InflateRankingSoccerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a plain ImageView here, matching the parent's ivLogo field type; the 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // True is returned for any variableId without storing the value, since the layout declares
        // no variables.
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
            // Clearing the flags ends the pending state without any view being written.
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
