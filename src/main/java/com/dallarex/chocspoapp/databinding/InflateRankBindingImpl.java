/*
 * Ties the rank layout's views and five included bindings to one object. The public constructor
 * has mapBindings walk the root into a 16-slot array: sIncludes turns the included graph and
 * description layouts into nested bindings, and sViewsWithIds puts views that have ids at fixed
 * slots. The private constructor then hands those slots to the superclass. No variables are bound,
 * so the only state kept is a dirty-flag long. Invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to win, draw, lose, home and away.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class InflateRankBindingImpl extends InflateRankBinding  {

    /**
     * Container slot 1 holds three include_rank_graph copies that land in slots 3, 4 and 5.
     * Container slot 2 holds two include_rank_descr copies in slots 6 and 7. The capacity of 16
     * matches the array size given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids go to slots 8 through 15, and the superclass constructor reads them back by
     * index, so each slot here must be unique and below 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_rank_graph", "include_rank_graph", "include_rank_graph"},
            new int[] {3, 4, 5},
            new int[] {R.layout.include_rank_graph, R.layout.include_rank_graph, R.layout.include_rank_graph});
        sIncludes.setIncludes(2, 
            new String[] {"include_rank_descr", "include_rank_descr"},
            new int[] {6, 7},
            new int[] {R.layout.include_rank_descr, R.layout.include_rank_descr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRank, 8);
        sViewsWithIds.put(R.id.tvRankDescr, 9);
        sViewsWithIds.put(R.id.tvPoints, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.tvTeamName, 12);
        sViewsWithIds.put(R.id.llRecent5GameContainer, 13);
        sViewsWithIds.put(R.id.tvRecent5Game, 14);
        sViewsWithIds.put(R.id.llRecent5ResultContainer, 15);
    }
    /**
     * Slot 0 is the root FrameLayout, and slots 1 and 2 are the LinearLayouts that receive the
     * includes listed in sIncludes.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public InflateRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InflateRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one observed field per include, matching onFieldChange
        // cases 0 to 4 and dirty bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding) bindings[7]
            , (com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) bindings[4]
            , (com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) bindings[3]
            );
        // Each include is recorded as contained in this binding, which links its rebind requests
        // to this one.
        setContainedBinding(this.away);
        setContainedBinding(this.draw);
        setContainedBinding(this.home);
        setContainedBinding(this.lose);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings located these views through their tags, and clearing each tag afterwards
        // leaves it free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.win);
        // Stores this binding on the root view, where bind and DataBindingUtil.getBinding look it
        // up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 belongs to no include, so it marks this binding dirty as a whole. The includes
        // are invalidated separately right after, and requestRebind then schedules one pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        win.invalidateAll();
        draw.invalidateAll();
        lose.invalidateAll();
        home.invalidateAll();
        away.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read first, under the lock. Otherwise the result is true when any include
        // still has pending work, checked in the order win, draw, lose, home, away.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (win.hasPendingBindings()) {
            return true;
        }
        if (draw.hasPendingBindings()) {
            return true;
        }
        if (lose.hasPendingBindings()) {
            return true;
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        if (away.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passed to every include so all five share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        win.setLifecycleOwner(lifecycleOwner);
        draw.setLifecycleOwner(lifecycleOwner);
        lose.setLifecycleOwner(lifecycleOwner);
        home.setLifecycleOwner(lifecycleOwner);
        away.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local ids 0 to 4 name home, away, lose, draw and win, each with its own bit. A notice counts
     * only when fieldId is 0. For away, that ORs 0x2 into mDirtyFlags and returns true. Any other
     * fieldId, or a local id above 4, returns false and leaves the flags as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding) object, fieldId);
            case 1 :
                return onChangeAway((com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding) object, fieldId);
            case 2 :
                return onChangeLose((com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) object, fieldId);
            case 3 :
                return onChangeDraw((com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) object, fieldId);
            case 4 :
                return onChangeWin((com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding Home, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAway(com.dallarex.chocspoapp.databinding.IncludeRankDescrBinding Away, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLose(com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding Lose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDraw(com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding Draw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWin(com.dallarex.chocspoapp.databinding.IncludeRankGraphBinding Win, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the includes run, so a change reported while they
     * execute sets a fresh bit instead of being wiped. executeBindingsOn then runs each include's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(win);
        executeBindingsOn(draw);
        executeBindingsOn(lose);
        executeBindingsOn(home);
        executeBindingsOn(away);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): away
        flag 2 (0x4L): lose
        flag 3 (0x8L): draw
        flag 4 (0x10L): win
        flag 5 (0x20L): null
    flag mapping end*/
}
