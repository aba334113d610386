/*
 * Concrete binding for inflate_summary_both_chart without variables. The constructor finds seven
 * id-bearing views plus the root, hands the seven to the parent, tags the root with this binding
 * and marks itself dirty. After that the only state is mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings, which binds nothing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class InflateSummaryBothChartBindingImpl extends InflateSummaryBothChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its bindings-array slot; with seven ids and slot 0 for the root,
        // mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRate1, 2);
        sViewsWithIds.put(R.id.flChart1, 3);
        sViewsWithIds.put(R.id.ivChart1, 4);
        sViewsWithIds.put(R.id.tvRate2, 5);
        sViewsWithIds.put(R.id.flChart2, 6);
        sViewsWithIds.put(R.id.ivChart2, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateSummaryBothChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InflateSummaryBothChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read by slot, so for example flChart1 from slot 3 becomes the first view
        // argument and tvTitle from slot 1 the last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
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
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until then.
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
        // Accepts any variable id and stores nothing, reporting success every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
