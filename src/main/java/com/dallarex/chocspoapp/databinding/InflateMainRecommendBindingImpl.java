/*
 * Resolves every view of the main recommend layout that has an id into a slot array and hands
 * those views to the parent class as typed fields. The static id table fixes each view's slot.
 * mapBindings fills the array from the root, and the private constructor casts each slot to its
 * view type. No variables are bound, so the only state is mDirtyFlags, guarded by
 * synchronized(this). Construction ends by requesting a rebind, which executeBindings answers by
 * clearing the flags.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateMainRecommendBindingImpl extends InflateMainRecommendBinding  {

    /**
     * Null because no included layouts are declared, so mapBindings resolves plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is left for the
        // root FrameLayout, so ids take slots 1 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLayer, 1);
        sViewsWithIds.put(R.id.ivHomeLogo, 2);
        sViewsWithIds.put(R.id.tvHomeName, 3);
        sViewsWithIds.put(R.id.ivAwayLogo, 4);
        sViewsWithIds.put(R.id.tvAwayName, 5);
        sViewsWithIds.put(R.id.llScore, 6);
        sViewsWithIds.put(R.id.tvHomeScore, 7);
        sViewsWithIds.put(R.id.ivColon, 8);
        sViewsWithIds.put(R.id.ivIssue, 9);
        sViewsWithIds.put(R.id.tvVs, 10);
        sViewsWithIds.put(R.id.tvAwayScore, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.flPlay, 13);
        sViewsWithIds.put(R.id.ivThumbnail, 14);
        sViewsWithIds.put(R.id.icPlay, 15);
        sViewsWithIds.put(R.id.flTag, 16);
        sViewsWithIds.put(R.id.tvTag, 17);
        sViewsWithIds.put(R.id.tvBlackTag, 18);
        sViewsWithIds.put(R.id.ivPlay, 19);
        sViewsWithIds.put(R.id.tvView, 20);
        sViewsWithIds.put(R.id.flChoc, 21);
        sViewsWithIds.put(R.id.tvChoc, 22);
        sViewsWithIds.put(R.id.flAnalysis, 23);
        sViewsWithIds.put(R.id.tvAnalysis, 24);
        sViewsWithIds.put(R.id.flChat, 25);
        sViewsWithIds.put(R.id.tvChat, 26);
        sViewsWithIds.put(R.id.flReport, 27);
        sViewsWithIds.put(R.id.tvReport, 28);
        sViewsWithIds.put(R.id.ivUpdate, 29);
        sViewsWithIds.put(R.id.llNews, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateMainRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the array size and must exceed the highest slot in sViewsWithIds (30 + 1).
        // Adding an id without raising it leaves no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private InflateMainRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Slots are passed in the parent constructor's parameter order, not slot order;
        // bindings[23], for example, holds the view with id flAnalysis. If a layout change alters
        // a view's type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself. Its tag is cleared once mapping is done, and setRootTag then
        // records this binding on the root so later lookups on that view find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags, including the all-ones initial value, with the single bit
                // that stands for all bindings; requestRebind then schedules executeBindings.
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
        // No variable ids are handled, so nothing is stored and true is returned for any id.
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
            // With no expressions to evaluate, running the bindings only resets the flags, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
