/*
 * Concrete binding for inflate_interest_data_item. It finds every view of the tree once and hands
 * them to the parent's final fields. There are no binding variables, so the rebinding cycle only
 * tracks one dirty bit. The constructor calls invalidateAll, which sets that bit and requests a
 * rebind. executeBindings later clears the bit, and from then on hasPendingBindings reports false.
 * mDirtyFlags is guarded by synchronized(this), because it is read and written outside
 * executeBindings.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class InflateInterestDataItemBindingImpl extends InflateInterestDataItemBinding {

    /**
     * Null because the layout contains no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array filled by mapBindings, so that R.id.chart is
        // found in bindings[2]. Slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flChart, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.flLayer, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvTeamname, 5);
        sViewsWithIds.put(R.id.tvArrow, 6);
        sViewsWithIds.put(R.id.tvAverage, 7);
        sViewsWithIds.put(R.id.ivLine, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateInterestDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers root slot 0 plus the eight ids registered above. Slots 1 to 8 must
        // stay within this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InflateInterestDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered to match the parent's alphabetical parameter list. For
        // example, the first argument is bindings[2] (chart), the second is bindings[1] (flChart),
        // and tvTeamname comes last from bindings[5].
        super(bindingComponent, root, 0
            , (im.dacer.androidcharts.LineView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view, so this cast requires the layout's root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag that mapBindings used to recognise the root is cleared first, and then the root
        // is tagged with this binding so it can be found again from the view.
        setRootTag(root);
        // The bindings must be marked dirty at the end of construction so that the first frame
        // runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark everything dirty, because the binding has no
                // variables or observed fields that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that invalidateAll and executeBindings use, so
            // it sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables nothing is stored, yet every variableId is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (_localFieldCount is 0), so a change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bit is cleared. No view properties are written, because the layout
            // declares no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
