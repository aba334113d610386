/*
 * Concrete binding for the calc list item, mapping 29 slots. Slot 0 is the root FrameLayout, slot
 * 1 is a LinearLayout holding three includes of the chart layout in slots 2 to 4, and slots 5 to
 * 28 are views found by id. The three chart bindings are contained in this one and handled as
 * local fields 0 to 2. A BR._all change from one of them sets its own dirty bit (0x1, 0x2 or 0x4),
 * while 0x8 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the three children, in the order draw, lose, win.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ListviewCalcBindingImpl extends ListviewCalcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 29 slots. It records that the view in slot 1 holds three
        // includes of include_calc_chart, placed in slots 2, 3 and 4, which the constructor casts
        // to layoutDraw, layoutLose and layoutWin in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_calc_chart", "include_calc_chart", "include_calc_chart"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_calc_chart, R.layout.include_calc_chart, R.layout.include_calc_chart});
        // Id-mapped views start at slot 5 because slots 0 to 4 are already taken by the root, the
        // container and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDraw, 5);
        sViewsWithIds.put(R.id.flLayer, 6);
        sViewsWithIds.put(R.id.flLose, 7);
        sViewsWithIds.put(R.id.flMore, 8);
        sViewsWithIds.put(R.id.flWin, 9);
        sViewsWithIds.put(R.id.ivDot1, 10);
        sViewsWithIds.put(R.id.ivDot2, 11);
        sViewsWithIds.put(R.id.ivLine, 12);
        sViewsWithIds.put(R.id.tvArrow, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.tvDate1, 15);
        sViewsWithIds.put(R.id.tvDate2, 16);
        sViewsWithIds.put(R.id.tvDrawCount, 17);
        sViewsWithIds.put(R.id.tvDrawPer, 18);
        sViewsWithIds.put(R.id.tvDrawTag, 19);
        sViewsWithIds.put(R.id.tvLeague, 20);
        sViewsWithIds.put(R.id.tvLoseCount, 21);
        sViewsWithIds.put(R.id.tvLosePer, 22);
        sViewsWithIds.put(R.id.tvNumber, 23);
        sViewsWithIds.put(R.id.tvTeamScore, 24);
        sViewsWithIds.put(R.id.tvValue1, 25);
        sViewsWithIds.put(R.id.tvValue2, 26);
        sViewsWithIds.put(R.id.tvWinCount, 27);
        sViewsWithIds.put(R.id.tvWinPer, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListviewCalcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot (28) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListviewCalcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per chart binding. These are the
        // localFieldId values 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) bindings[2]
            , (com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) bindings[3]
            , (com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) bindings[4]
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
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.layoutDraw);
        setContainedBinding(this.layoutLose);
        setContainedBinding(this.layoutWin);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout holding the includes. Its tag is cleared just like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; bits 0x1 to 0x4 are left for the
                // child-specific changes.
                mDirtyFlags = 0x8L;
        }
        // Each child also marks itself fully dirty, so its own views are rebound on the next pass.
        layoutDraw.invalidateAll();
        layoutLose.invalidateAll();
        layoutWin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in any child counts; the checks stop at the first child
        // that reports some.
        if (layoutDraw.hasPendingBindings()) {
            return true;
        }
        if (layoutLose.hasPendingBindings()) {
            return true;
        }
        if (layoutWin.hasPendingBindings()) {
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
        // Each child gets the same owner, so anything a chart binding observes follows the item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDraw.setLifecycleOwner(lifecycleOwner);
        layoutLose.setLifecycleOwner(lifecycleOwner);
        layoutWin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutDraw, 1 is layoutLose and 2 is layoutWin. Any other id falls
            // through and returns false.
            case 0 :
                return onChangeLayoutDraw((com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLose((com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) object, fieldId);
            case 2 :
                return onChangeLayoutWin((com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDraw(com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding LayoutDraw, int fieldId) {
        // Only the whole-object notification marks the child dirty. Returning true makes the base
        // class request a rebind; any other fieldId returns false and nothing is scheduled.
        // Example: flags 0x0 become 0x1.
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLose(com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding LayoutLose, int fieldId) {
        // Same pattern with bit 0x2. Flags of 0x1 become 0x3 if the draw chart already changed.
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWin(com.dallarex.chocspoapp.databinding.IncludeCalcChartBinding LayoutWin, int fieldId) {
        // Same pattern with bit 0x4. After all three charts report, the flags are 0x7.
        if (fieldId == com.dallarex.chocspoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. This binding has no
            // expressions of its own to apply.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs whatever each child has pending, in the order draw, lose, win.
        executeBindingsOn(layoutDraw);
        executeBindingsOn(layoutLose);
        executeBindingsOn(layoutWin);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDraw
        flag 1 (0x2L): layoutLose
        flag 2 (0x4L): layoutWin
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
