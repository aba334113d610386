/*
 * Binds the game-info dialog's 22 views with ids, a close frame, three LinearLayouts and eighteen
 * TextViews for home and away values, comparisons, ranks, team names and a description, to fields
 * of the superclass, with the FrameLayout root kept privately. The public constructor calls
 * mapBindings with 23 slots and hands the array to the private one, which casts each slot to its
 * widget type in the superclass's parameter order. Nothing is written into the views here: the
 * dirty-flag word shared by invalidateAll, hasPendingBindings and executeBindings only records
 * whether a rebind was requested and has run.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class DialogGameinfoBindingImpl extends DialogGameinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the put order, which runs alphabetically by id name: flClose is 1 and
        // tvTeamName2 is 22. Adding a view means adding an entry here, raising the count passed to
        // mapBindings and adding a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flClose, 1);
        sViewsWithIds.put(R.id.llAwayResult, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.llHomeResult, 4);
        sViewsWithIds.put(R.id.tvAwayValue1, 5);
        sViewsWithIds.put(R.id.tvAwayValue2, 6);
        sViewsWithIds.put(R.id.tvAwayValue3, 7);
        sViewsWithIds.put(R.id.tvAwayValue4, 8);
        sViewsWithIds.put(R.id.tvCompare1, 9);
        sViewsWithIds.put(R.id.tvCompare2, 10);
        sViewsWithIds.put(R.id.tvCompare3, 11);
        sViewsWithIds.put(R.id.tvCompare4, 12);
        sViewsWithIds.put(R.id.tvCompare5, 13);
        sViewsWithIds.put(R.id.tvDescr, 14);
        sViewsWithIds.put(R.id.tvHomeValue1, 15);
        sViewsWithIds.put(R.id.tvHomeValue2, 16);
        sViewsWithIds.put(R.id.tvHomeValue3, 17);
        sViewsWithIds.put(R.id.tvHomeValue4, 18);
        sViewsWithIds.put(R.id.tvRank1, 19);
        sViewsWithIds.put(R.id.tvRank2, 20);
        sViewsWithIds.put(R.id.tvTeamName1, 21);
        sViewsWithIds.put(R.id.tvTeamName2, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGameinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 ids above, so indexes 0 to 22 are the valid slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogGameinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the same order as the superclass constructor's parameters; swapping two
        // TextView slots would still compile and bind the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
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
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to bit 0 and requests the first rebind.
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
        // Any variable id is accepted and ignored.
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
