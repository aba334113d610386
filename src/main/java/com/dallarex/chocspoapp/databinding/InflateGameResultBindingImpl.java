/*
 * Implements the game result binding by locating every view of the inflated layout in one pass and
 * then coordinating seven nested statistic bindings. mapBindings fills a fifteen-slot array: slot
 * 0 is the root, slot 1 is the row hosting the includes, slots 2 to 8 hold the nested bindings,
 * and slots 9 to 14 hold views found by id. This binding has no variables or expressions of its
 * own, so dirty marking, lifecycle owner and rebind work are passed on to the children. A change
 * reported by a child sets that child's bit in mDirtyFlags. executeBindings then clears all bits
 * before letting each child run its own bindings.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateGameResultBindingImpl extends InflateGameResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all fifteen slots. The entry for slot 1 records that the view there contains
        // seven copies of include_game_result, whose bindings go to slots 2 to 8; the constructor
        // reads these as shooting, target, cornerkick, offside, foul, yellocard and redcard.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_game_result", "include_game_result", "include_game_result", "include_game_result", "include_game_result", "include_game_result", "include_game_result"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.include_game_result, R.layout.include_game_result, R.layout.include_game_result, R.layout.include_game_result, R.layout.include_game_result, R.layout.include_game_result, R.layout.include_game_result});
        // Views reached by id rather than by binding tags go into slots 9 to 14; these numbers
        // must match the indexes the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llScore, 9);
        sViewsWithIds.put(R.id.tvScoreHome, 10);
        sViewsWithIds.put(R.id.tvScoreAway, 11);
        sViewsWithIds.put(R.id.tvHomerate, 12);
        sViewsWithIds.put(R.id.tvAwayrate, 13);
        sViewsWithIds.put(R.id.ivPossession, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The row at slot 1 that hosts all seven includes; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry used after inflation; mapBindings must be given 15 so that every slot index
     * read below exists.
     */
    public InflateGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order does not follow parameter order: for example, layoutCornerkick reads slot 4 while
     * layoutShooting reads slot 2, so a change to sIncludes needs these indexes updated together.
     * The count 7 reserves one local field per nested binding, matching ids 0 to 6 in
     * onFieldChange.
     */
    private InflateGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[4]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[6]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[5]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[8]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[2]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[3]
            , (com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Links each nested binding to this one, so its pending work runs as part of this
        // binding's execution.
        setContainedBinding(this.layoutCornerkick);
        setContainedBinding(this.layoutFoul);
        setContainedBinding(this.layoutOffside);
        setContainedBinding(this.layoutRedcard);
        setContainedBinding(this.layoutShooting);
        setContainedBinding(this.layoutTarget);
        setContainedBinding(this.layoutYellocard);
        // The root and include-host tags are cleared after mapping, since they were needed only to
        // find these views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty at once, so the first pass covers all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-child bits, but 0x80 keeps the value
                // nonzero, so hasPendingBindings still reports work; the children are invalidated
                // directly below instead.
                mDirtyFlags = 0x80L;
        }
        layoutShooting.invalidateAll();
        layoutTarget.invalidateAll();
        layoutCornerkick.invalidateAll();
        layoutOffside.invalidateAll();
        layoutFoul.invalidateAll();
        layoutYellocard.invalidateAll();
        layoutRedcard.invalidateAll();
        // Asks the base class to schedule executeBindings only after every child has been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any child has work, checking the children in
            // the same order executeBindings runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShooting.hasPendingBindings()) {
            return true;
        }
        if (layoutTarget.hasPendingBindings()) {
            return true;
        }
        if (layoutCornerkick.hasPendingBindings()) {
            return true;
        }
        if (layoutOffside.hasPendingBindings()) {
            return true;
        }
        if (layoutFoul.hasPendingBindings()) {
            return true;
        }
        if (layoutYellocard.hasPendingBindings()) {
            return true;
        }
        if (layoutRedcard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every child, so observers inside the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShooting.setLifecycleOwner(lifecycleOwner);
        layoutTarget.setLifecycleOwner(lifecycleOwner);
        layoutCornerkick.setLifecycleOwner(lifecycleOwner);
        layoutOffside.setLifecycleOwner(lifecycleOwner);
        layoutFoul.setLifecycleOwner(lifecycleOwner);
        layoutYellocard.setLifecycleOwner(lifecycleOwner);
        layoutRedcard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child, and that child's bit is 1 shifted left by the id; for
        // example, a change from layoutFoul arrives as id 1 and sets 0x2. Ids outside 0 to 6
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRedcard((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFoul((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCornerkick((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOffside((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 4 :
                return onChangeLayoutYellocard((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 5 :
                return onChangeLayoutTarget((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
            case 6 :
                return onChangeLayoutShooting((com.dallarex.chocspoapp.databinding.IncludeGameResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRedcard(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutRedcard, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole object, marks the
        // child dirty; any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFoul(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutFoul, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCornerkick(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutCornerkick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOffside(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutOffside, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutYellocard(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutYellocard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTarget(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShooting(com.dallarex.chocspoapp.databinding.IncludeGameResultBinding LayoutShooting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // leaves a new nonzero bit behind.
            mDirtyFlags = 0;
        }
        // No view of this layout carries an expression, so running the children is the only work,
        // in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutShooting);
        executeBindingsOn(layoutTarget);
        executeBindingsOn(layoutCornerkick);
        executeBindingsOn(layoutOffside);
        executeBindingsOn(layoutFoul);
        executeBindingsOn(layoutYellocard);
        executeBindingsOn(layoutRedcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRedcard
        flag 1 (0x2L): layoutFoul
        flag 2 (0x4L): layoutCornerkick
        flag 3 (0x8L): layoutOffside
        flag 4 (0x10L): layoutYellocard
        flag 5 (0x20L): layoutTarget
        flag 6 (0x40L): layoutShooting
        flag 7 (0x80L): null
    flag mapping end*/
}
