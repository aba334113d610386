/*
 * Concrete binding for activity_game_choc_lite: it collects 21 views into an array by slot and
 * passes 20 of them to the parent constructor. It also keeps a dirty-flag word guarded by its own
 * monitor. The activity variable is only stored. executeBindings writes nothing to any view and
 * just clears the flags, so a rebind never changes what is on screen.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

public class ActivityGameChocLiteBindingImpl extends ActivityGameChocLiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.flBack maps to 2, so bindings[2] becomes the first view argument
        // passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.flShare, 3);
        sViewsWithIds.put(R.id.ivLeague, 4);
        sViewsWithIds.put(R.id.tvLeague, 5);
        sViewsWithIds.put(R.id.flGame, 6);
        sViewsWithIds.put(R.id.rlTeam1, 7);
        sViewsWithIds.put(R.id.ivTeamLogo1, 8);
        sViewsWithIds.put(R.id.tvTeamName1, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.ivChat, 11);
        sViewsWithIds.put(R.id.rlTeam2, 12);
        sViewsWithIds.put(R.id.ivTeamLogo2, 13);
        sViewsWithIds.put(R.id.tvTeamName2, 14);
        sViewsWithIds.put(R.id.tvTeamScore1, 15);
        sViewsWithIds.put(R.id.tvTeamScore2, 16);
        sViewsWithIds.put(R.id.ivIssue, 17);
        sViewsWithIds.put(R.id.flReportTitle, 18);
        sViewsWithIds.put(R.id.webView, 19);
        sViewsWithIds.put(R.id.flMenu, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGameChocLiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at slot 0 plus the 20 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGameChocLiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[19]
            );
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // This runs last, after every field is set, so the first scheduled pass sees a fully built
        // object. It also replaces the all-ones field default with its own nonzero flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flags share one monitor with hasPendingBindings and
        // executeBindings, so threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id leaves state untouched and returns false. A
        // non-null value that is not a CalcResultActivity makes the cast throw ClassCastException.
        if (com.dallarex.chocspoapp.BR.activity == variableId) {
            setActivity((com.dallarex.chocspoapp.ui.common.CalcResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.CalcResultActivity Activity) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
