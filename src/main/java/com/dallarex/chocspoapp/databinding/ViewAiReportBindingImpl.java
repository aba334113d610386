/*
 * Concrete binding for view_ai_report. The constructor has mapBindings collect the tree into a
 * fourteen-slot array and routes each slot to the parent field of the same view. It keeps the root
 * FrameLayout in a private field and queues a rebind. No values are bound into the views;
 * mDirtyFlags only tracks whether a rebind is pending, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewAiReportBindingImpl extends ViewAiReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of these puts, not the fields' names; with slot 0 kept for the
     * root and thirteen ids mapped to 1 through 13, the array size passed below is 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.flLeft, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.flRight, 5);
        sViewsWithIds.put(R.id.flLanguage, 6);
        sViewsWithIds.put(R.id.flAll, 7);
        sViewsWithIds.put(R.id.flSoccer, 8);
        sViewsWithIds.put(R.id.flBaseball, 9);
        sViewsWithIds.put(R.id.flBasketball, 10);
        sViewsWithIds.put(R.id.flVolleyball, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.tvNone, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewAiReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewAiReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots come out of sequence: flAll is
        // slot 7 and goes first, flLogo is slot 1 and goes sixth, tvNone is slot 13 and goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root FrameLayout; it has no public field, so it is kept here so its tag
        // can be cleared.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the flag becomes 0x1 rather than all ones and a rebind
        // is requested.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; nothing else happens in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
