/*
 * Concrete binding for R.layout.activity_calc. A static table numbers the five id'd views, and the
 * constructor maps the inflated tree into a six-slot array, passes the views to the base class and
 * keeps the root FrameLayout. The CalcActivity reference is the only variable. Dirty flags guarded
 * by the instance lock drive the rebind cycle: construction and invalidateAll set them and request
 * a rebind, executeBindings clears them, and hasPendingBindings reports whether any are set.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ActivityCalcBindingImpl extends ActivityCalcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvEndDate, 2);
        sViewsWithIds.put(R.id.flBack, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.btResult, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCalcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, plus R.id.btResult at 5 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCalcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is alphabetical, so btResult comes first with bindings[5] and tvTitle
        // last with bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.jalnedor.control.ParallaxListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.activity is accepted, cast to CalcActivity. Other ids return false.
        if (com.dallarex.chocspoapp.BR.activity == variableId) {
            setActivity((com.dallarex.chocspoapp.ui.common.CalcActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.CalcActivity Activity) {
        // Stores the reference only, without setting a dirty flag or requesting a rebind.
        this.mActivity = Activity;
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
            // Resetting to 0 under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
