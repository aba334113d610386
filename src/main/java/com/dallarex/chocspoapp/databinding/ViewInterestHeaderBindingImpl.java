/*
 * Binds a header layout of sixteen ID'd views under a root FrameLayout and gives each, already
 * cast, to the abstract parent's final fields. The static table fixes each view's array index, the
 * constructor maps the tree once into that array, and the parent constructor receives the entries
 * in its own parameter order. No expressions or observables are involved: invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears it, so hasPendingBindings is
 * false after the first pass.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewInterestHeaderBindingImpl extends ViewInterestHeaderBinding  {

    /**
     * Null, so no included layouts are resolved while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 16 follow the parent constructor's parameter order; index 0 stays free for
        // the root view.
        sViewsWithIds.put(R.id.btBaseball, 1);
        sViewsWithIds.put(R.id.btBasketball, 2);
        sViewsWithIds.put(R.id.btSoccer, 3);
        sViewsWithIds.put(R.id.btVolleyball, 4);
        sViewsWithIds.put(R.id.flLeague, 5);
        sViewsWithIds.put(R.id.ivBaseball, 6);
        sViewsWithIds.put(R.id.ivBasketball, 7);
        sViewsWithIds.put(R.id.ivSoccer, 8);
        sViewsWithIds.put(R.id.ivVolleyball, 9);
        sViewsWithIds.put(R.id.llBaseball, 10);
        sViewsWithIds.put(R.id.llBasketball, 11);
        sViewsWithIds.put(R.id.llContainer, 12);
        sViewsWithIds.put(R.id.llSoccer, 13);
        sViewsWithIds.put(R.id.llVolleyball, 14);
        sViewsWithIds.put(R.id.rlError, 15);
        sViewsWithIds.put(R.id.tvLeague, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewInterestHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus sixteen ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewInterestHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout and each index its parameter; for
        // example bindings[5] is flLeague and must be a FrameLayout, or construction fails with
        // ClassCastException. The 0 passed first is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then records this binding on the
        // root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, replacing the all-ones value mDirtyFlags starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, or again after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Holds no variables; returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since zero local fields were registered with the parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; the pass only clears the flags under the lock shared with
            // invalidateAll.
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
