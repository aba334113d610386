/*
 * Data-binding implementation for a lineup layout: a FrameLayout root, a LinearLayout at slot 1
 * holding two included team layouts, and ten LinearLayout lines, five per side. It owns no
 * variables but observes the two included bindings as local fields 0 and 1, and its dirty flags
 * use 0x1 for layoutAway, 0x2 for layoutHome and 0x4 for itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both includes, so the three are invalidated, queried, given an owner and executed together.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewGameLineupBindingImpl extends ViewGameLineupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside slot 1; include_team_30_right fills slot 2 and
        // include_team_30_left slot 3, and mapBindings stores each as its own binding object in
        // those slots.
        sIncludes.setIncludes(1, 
            new String[] {"include_team_30_right", "include_team_30_left"},
            new int[] {2, 3},
            new int[] {R.layout.include_team_30_right, R.layout.include_team_30_left});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAwayLine, 4);
        sViewsWithIds.put(R.id.llAwayLine1, 5);
        sViewsWithIds.put(R.id.llAwayLine2, 6);
        sViewsWithIds.put(R.id.llAwayLine3, 7);
        sViewsWithIds.put(R.id.llAwayLine4, 8);
        sViewsWithIds.put(R.id.llHomeLine, 9);
        sViewsWithIds.put(R.id.llHomeLine1, 10);
        sViewsWithIds.put(R.id.llHomeLine2, 11);
        sViewsWithIds.put(R.id.llHomeLine3, 12);
        sViewsWithIds.put(R.id.llHomeLine4, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewGameLineupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewGameLineupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two includes; the right-hand include at
        // slot 2 becomes layoutAway and the left-hand one at slot 3 becomes layoutHome, as the
        // casts in onFieldChange also show.
        super(bindingComponent, root, 2
            , (com.dallarex.chocspoapp.databinding.IncludeTeam30RightBinding) bindings[2]
            , (com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Makes this binding the container of each include, so rebinds they request go through
        // this binding.
        setContainedBinding(this.layoutAway);
        setContainedBinding(this.layoutHome);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's own bit; the includes' bits are not set here because each
                // include is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        layoutAway.invalidateAll();
        layoutHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here even when this binding's own flags
        // are 0.
        if (layoutAway.hasPendingBindings()) {
            return true;
        }
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        layoutAway.setLifecycleOwner(lifecycleOwner);
        layoutHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutAway and 1 is layoutHome; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAway((com.dallarex.chocspoapp.databinding.IncludeTeam30RightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHome((com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAway(com.dallarex.chocspoapp.databinding.IncludeTeam30RightBinding LayoutAway, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1: flags at 0 become 0x1 and true is
        // returned, while any narrower field id returns false and leaves the flags alone.
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHome(com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding LayoutHome, int fieldId) {
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run; then each include executes
            // its own pending bindings, away first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAway);
        executeBindingsOn(layoutHome);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAway
        flag 1 (0x2L): layoutHome
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
