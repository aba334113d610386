/*
 * Data-binding implementation for a layout whose FrameLayout root holds a LinearLayout containing
 * two copies of the include_game_player layout, exposed as layoutAway and layoutHome. The layout
 * has no variables; the two includes are its observed local fields 0 and 1, with dirty bits 0x1
 * and 0x2, and bit 0x4 marks this layout itself. Invalidation, pending checks, lifecycle owner and
 * execution all pass from this binding to both includes.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewGamePlayerBindingImpl extends ViewGamePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the LinearLayout at 1 that contains both includes, and the two
        // includes at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes use the same include_game_player layout, so slots 2 and 3 share one
        // binding type and are told apart only by slot: 2 becomes layoutAway, 3 layoutHome.
        sIncludes.setIncludes(1, 
            new String[] {"include_game_player", "include_game_player"},
            new int[] {2, 3},
            new int[] {R.layout.include_game_player, R.layout.include_game_player});
        // No other view carries an ID that needs mapping, so there is no ID table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewGamePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGamePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: layoutAway is local field 0 and layoutHome local field 1.
        super(bindingComponent, root, 2
            , (com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding) bindings[2]
            , (com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding) bindings[3]
            );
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
                // Sets only this layout's bit; each include is invalidated through its own binding
                // just below, then one rebind is requested for the whole tree.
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
        // Includes are checked only after this binding's flags are 0, away before home.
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
        // The id picks which include reported; both share IncludeGamePlayerBinding as their type,
        // so the cast cannot tell them apart.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAway((com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHome((com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAway(com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding LayoutAway, int fieldId) {
        // A BR._all change sets 0x1 and returns true; with flags already 0x4 they become 0x5.
        // Other field ids return false.
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHome(com.dallarex.chocspoapp.databinding.IncludeGamePlayerBinding LayoutHome, int fieldId) {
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
            // Clearing happens under the lock before the includes execute, so a change reported
            // while they run sets a fresh bit.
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
