/*
 * Concrete binding for inflate_main_game. A static table gives each id-bearing view a slot from 1
 * to 37. The public constructor has ViewDataBinding.mapBindings walk the inflated tree once and
 * fill a 38-entry array, with slot 0 holding the root FrameLayout. The private constructor then
 * casts each slot and passes it to the parent in that constructor's parameter order. The layout
 * has no variables and no observed fields, so binding work reduces to a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateMainGameBindingImpl extends InflateMainGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no other layouts through include.
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills. Numbering starts at 1
        // because slot 0 belongs to the root. Each slot must match the index the private
        // constructor reads: for example, R.id.flAnalysis goes to slot 31, and bindings[31] is the
        // first view passed to the parent.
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
        sViewsWithIds.put(R.id.flTvTag, 16);
        sViewsWithIds.put(R.id.tvTvTag, 17);
        sViewsWithIds.put(R.id.tvTvBlackTag, 18);
        sViewsWithIds.put(R.id.ivPlay, 19);
        sViewsWithIds.put(R.id.rlText, 20);
        sViewsWithIds.put(R.id.flTag, 21);
        sViewsWithIds.put(R.id.flTextTag, 22);
        sViewsWithIds.put(R.id.tvTextTag, 23);
        sViewsWithIds.put(R.id.tvTextBlackTag, 24);
        sViewsWithIds.put(R.id.tvStreaming, 25);
        sViewsWithIds.put(R.id.ivArrow, 26);
        sViewsWithIds.put(R.id.ivText, 27);
        sViewsWithIds.put(R.id.tvView, 28);
        sViewsWithIds.put(R.id.flChoc, 29);
        sViewsWithIds.put(R.id.tvChoc, 30);
        sViewsWithIds.put(R.id.flAnalysis, 31);
        sViewsWithIds.put(R.id.tvAnalysis, 32);
        sViewsWithIds.put(R.id.flChat, 33);
        sViewsWithIds.put(R.id.tvChat, 34);
        sViewsWithIds.put(R.id.flReport, 35);
        sViewsWithIds.put(R.id.tvReport, 36);
        sViewsWithIds.put(R.id.ivUpdate, 37);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflateMainGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one slot for the root plus the 37 id entries. A smaller count would leave the
        // highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private InflateMainGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the parent sets up no observers, which matches onFieldChange
        // ignoring every call. If a view's type in the layout changes, its cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping; the binding is attached to the root separately
        // by setRootTag below.
        this.mboundView0.setTag(null);
        // Lets a later DataBindingUtil.getBinding or bind on the same root return this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The methods here touch mDirtyFlags only while holding this object's lock, so setting the
        // flag here and clearing it in executeBindings cannot interleave.
        synchronized(this) {
                // A single bit is enough because there is no per-variable change to record.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, binding consists only of clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the instance reads as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
