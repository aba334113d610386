/*
 * Concrete binding for the reply-list layout that resolves the layout's id-bearing views into a
 * fixed-slot array and hands them to the parent constructor. Construction calls mapBindings with
 * 17 slots, the sViewsWithIds table and no includes, then casts each slot to its view type.
 * invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings reports whether that
 * bit is set, and executeBindings only clears it, so binding a frame changes no view. setVariable
 * routes the "activity" id to setActivity, which stores the value without marking anything dirty.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

@SuppressWarnings("unchecked")
public class ActivityReplyListBindingImpl extends ActivityReplyListBinding {

    /**
     * Null, so mapBindings looks for no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so id slots
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.tvTitle goes to slot 1, and bindings[1] becomes the tvTitle argument
        // below; moving a slot here needs the same change in the private constructor's casts.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.vHeader, 3);
        sViewsWithIds.put(R.id.tvReplyCount, 4);
        sViewsWithIds.put(R.id.llReplyWrite, 5);
        sViewsWithIds.put(R.id.flReplyWrite, 6);
        sViewsWithIds.put(R.id.llReplyWriting, 7);
        sViewsWithIds.put(R.id.ivProfile, 8);
        sViewsWithIds.put(R.id.tvProfileName, 9);
        sViewsWithIds.put(R.id.etReply, 10);
        sViewsWithIds.put(R.id.tvTextCount, 11);
        sViewsWithIds.put(R.id.tvAttach, 12);
        sViewsWithIds.put(R.id.ivAttach, 13);
        sViewsWithIds.put(R.id.flReg, 14);
        sViewsWithIds.put(R.id.llContainer, 15);
        sViewsWithIds.put(R.id.llMore, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.jalnedor.control.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.dallarex.chocspoapp.ui.common.ReplyListView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root view is captured at slot 0, then its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; executeBindings clears every bit in one step, so the
                // exact bit set makes no difference.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallarex.chocspoapp.BR.activity == variableId) {
            setActivity((com.dallarex.chocspoapp.ui.common.ReplyListActivity) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.ReplyListActivity Activity) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so
            // readers see either the old or the cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
