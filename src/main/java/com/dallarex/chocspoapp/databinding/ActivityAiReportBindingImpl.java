/*
 * Concrete binding for ActivityAiReportBinding. A static table gives each id'd view a slot, and
 * the constructor maps the inflated tree into a 14-slot array and hands the views to the base
 * class. The activity reference is the only variable. Dirty flags, guarded by the instance lock,
 * drive the rebind cycle: construction and invalidateAll set them and request a rebind,
 * executeBindings clears them without writing to any view, and hasPendingBindings reports whether
 * any are set.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ActivityAiReportBindingImpl extends ActivityAiReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root FrameLayout; the array size given to
        // mapBindings must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.flLanguage, 3);
        sViewsWithIds.put(R.id.flLeft, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.flRight, 6);
        sViewsWithIds.put(R.id.flAll, 7);
        sViewsWithIds.put(R.id.flSoccer, 8);
        sViewsWithIds.put(R.id.flBaseball, 9);
        sViewsWithIds.put(R.id.flBasketball, 10);
        sViewsWithIds.put(R.id.flVolleyball, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.tvNone, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAiReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13 for R.id.tvNone, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAiReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view at the slot its id received above, so the first one,
        // bindings[7], is the R.id.flAll view. A slot that does not hold the cast type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Only BR.activity is accepted, and its value is cast to AiReportActivity, so another type throws
        // ClassCastException. Other ids return false and store nothing.
        if (com.dallarex.chocspoapp.BR.activity == variableId) {
            setActivity((com.dallarex.chocspoapp.ui.common.AiReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.AiReportActivity Activity) {
        // Stores the reference only; the dirty flags stay as they are and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
