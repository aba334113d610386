/*
 * Concrete binding for the team-info activity layout. A static table gives four view IDs slots 1
 * to 4, and mapBindings fills a bindings array from the root view. The private constructor passes
 * those slots to the superclass fields and keeps slot 0, the root FrameLayout, for itself.
 * mDirtyFlags records whether a binding pass is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view. The activity variable can be
 * stored through setVariable or setActivity.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ActivityTeaminfoBindingImpl extends ActivityTeaminfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // flBack is put at 2 and passed on as bindings[2], so changing one side alone would hand
        // the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.llMatchContainer, 3);
        sViewsWithIds.put(R.id.llScheduleContainer, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTeaminfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is slot 0 for the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTeaminfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root FrameLayout before setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to zero.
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
        // Only BR.activity is accepted. Any other ID leaves the binding unchanged and returns
        // false.
        if (com.dallarex.chocspoapp.BR.activity == variableId) {
            // A null value passes the cast and clears the activity. A non-null object of another
            // type throws ClassCastException.
            setActivity((com.dallarex.chocspoapp.ui.common.TeamInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.TeamInfoActivity Activity) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so field changes never
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run after the super constructor returns, and
     * invalidateAll then overwrites this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
