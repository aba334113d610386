/*
 * Concrete binding for include_game_player that builds its views from a four-slot map and keeps an
 * included team binding in step with itself. The public constructor runs mapBindings. It fills the
 * base-class fields and two FrameLayout fields from the resulting array, links the nested binding,
 * and then calls invalidateAll. Invalidation, the lifecycle owner and pending checks are all
 * passed on to the nested binding. A whole-object change notice from that binding sets a dirty
 * bit, and executeBindings clears the bits and runs the nested binding's pending work. mDirtyFlags
 * is only read and written inside synchronized(this).
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.BR;
import com.dallarex.chocspoapp.R;

public class IncludeGamePlayerBindingImpl extends IncludeGamePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0, the outer FrameLayout; 1, the inner FrameLayout that holds the
        // include; 2, the included binding; 3, llContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_team_30_left"},
            new int[] {2},
            new int[] {R.layout.include_team_30_left});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public IncludeGamePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGamePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for layoutTeam, which is the id
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers this binding as layoutTeam's container, so rebind requests raised in
        // layoutTeam are routed through this binding.
        setContainedBinding(this.layoutTeam);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag, and flag 0 is kept for layoutTeam
                // changes. Called from the constructor, this replaces the field's all-ones start
                // value, since field initializers run before the constructor body.
                mDirtyFlags = 0x2L;
        }
        layoutTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the call reports true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTeam.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTeam((com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTeam(com.dallarex.chocspoapp.databinding.IncludeTeam30LeftBinding LayoutTeam, int fieldId) {
        // Only a whole-object notice (BR._all) marks layoutTeam dirty. A notice for a single field
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTeam);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTeam
        flag 1 (0x2L): null
    flag mapping end*/
}
