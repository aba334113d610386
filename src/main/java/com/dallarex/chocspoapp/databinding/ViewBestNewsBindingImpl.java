/*
 * Concrete binding for view_best_news. The constructor gathers the tree into a ten-slot array,
 * passes nine slots to the parent's fields, keeps the root FrameLayout privately and requests a
 * rebind. The layout gets no bound values; the dirty flag only shows whether a rebind is pending,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewBestNewsBindingImpl extends ViewBestNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots come from the order of these puts, 1 through 9, with 0 kept for the root, which gives
     * the size 10 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btSoccer, 1);
        sViewsWithIds.put(R.id.ivSoccer, 2);
        sViewsWithIds.put(R.id.btBasketball, 3);
        sViewsWithIds.put(R.id.ivBasketball, 4);
        sViewsWithIds.put(R.id.btVolleyball, 5);
        sViewsWithIds.put(R.id.ivVolleyball, 6);
        sViewsWithIds.put(R.id.btBaseball, 7);
        sViewsWithIds.put(R.id.ivBaseball, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewBestNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBestNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters start with btBaseball, which is slot 7, so bindings[7] comes first;
        // btSoccer is slot 1 but third in line, and pager, slot 9, comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.jalnedor.ui.ViewPagerEx) bindings[9]
            );
        // Slot 0 is the root FrameLayout, which has no public field, so it is held here and its
        // tag cleared.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Because field initializers have already run, this sets the flag to 0x1 over its all-ones
        // start and requests a rebind.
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
            // Setting 0 ends the pending state; no view property is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
