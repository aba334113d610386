/*
 * Concrete binding for the summary layout that maps 29 slots, wires five included layouts in as
 * child bindings and keeps their state in step with its own. The static block tells mapBindings
 * which includes sit under which parent slot and which ids land in which slot. The private
 * constructor casts slots to views or child bindings and registers each child with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each reach all five children, while onFieldChange turns a child's whole-object change into one
 * bit of mDirtyFlags per the flag mapping at the end. The activity variable is only stored.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.BR;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.game.GameSummaryActivity;

@SuppressWarnings("unchecked")
public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots in all: the root at 0, two container LinearLayouts at 1 and 2, five includes at
        // 3 to 7, and 21 ids at 8 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The two ranking includes sit inside slot 1 and take slots 3 and 4; the constructor
        // passes bindings[3] as layoutRankHometeam and bindings[4] as layoutRankAwayteam.
        sIncludes.setIncludes(1, 
            new String[] {"inflate_summary_ranking", "inflate_summary_ranking"},
            new int[] {3, 4},
            new int[] {R.layout.inflate_summary_ranking,
                R.layout.inflate_summary_ranking});
        // The three chart includes sit inside slot 2 at slots 5, 6 and 7, which the constructor
        // passes as layoutMatchAll, layoutMatchHome and layoutMatchAway respectively.
        sIncludes.setIncludes(2, 
            new String[] {"inflate_summary_both_chart", "inflate_summary_both_chart", "inflate_summary_both_chart"},
            new int[] {5, 6, 7},
            new int[] {R.layout.inflate_summary_both_chart,
                R.layout.inflate_summary_both_chart,
                R.layout.inflate_summary_both_chart});
        // Plain ids start at slot 8, after the include slots; for example R.id.flBack maps to
        // bindings[8], passed as flBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 8);
        sViewsWithIds.put(R.id.tvRecentMatchTitle, 9);
        sViewsWithIds.put(R.id.tvRecentMatchResult1, 10);
        sViewsWithIds.put(R.id.tvRecentMatchResult2, 11);
        sViewsWithIds.put(R.id.llRecentResult, 12);
        sViewsWithIds.put(R.id.tvHomeRecentResultTitle, 13);
        sViewsWithIds.put(R.id.llHomeRecentResult, 14);
        sViewsWithIds.put(R.id.tvAwayRecentResultTitle, 15);
        sViewsWithIds.put(R.id.llAwayRecentResult, 16);
        sViewsWithIds.put(R.id.tvHomeInHomeResultTitle, 17);
        sViewsWithIds.put(R.id.tvHomeMatches, 18);
        sViewsWithIds.put(R.id.flHomeRate, 19);
        sViewsWithIds.put(R.id.ivHomeRate, 20);
        sViewsWithIds.put(R.id.tvHomeRate, 21);
        sViewsWithIds.put(R.id.llHomeInHomeResult, 22);
        sViewsWithIds.put(R.id.tvAwayInAwayResultTitle, 23);
        sViewsWithIds.put(R.id.tvAwayMatches, 24);
        sViewsWithIds.put(R.id.flAwayRate, 25);
        sViewsWithIds.put(R.id.ivAwayRate, 26);
        sViewsWithIds.put(R.id.tvAwayRate, 27);
        sViewsWithIds.put(R.id.llAwayInAwayResult, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 here must equal the IncludedLayouts size and the highest slot, 28, plus one, or
        // the slot indexes above fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child binding, numbered as in onFieldChange: 0
        // layoutMatchAway through 4 layoutMatchHome. Arguments follow the parent's parameter
        // order, not slot order, so the casts jump between slots.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) bindings[5]
            , (com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) bindings[7]
            , (com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) bindings[6]
            , (com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding) bindings[4]
            , (com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Links each child to this binding so the child's updates run as part of this binding's
        // pass; this must come after super has assigned the fields, or they would be null.
        setContainedBinding(this.layoutMatchAll);
        setContainedBinding(this.layoutMatchAway);
        setContainedBinding(this.layoutMatchHome);
        setContainedBinding(this.layoutRankAwayteam);
        setContainedBinding(this.layoutRankHometeam);
        // Slots 0 to 2 have no ids, so they are kept only in private fields; each tag is cleared
        // once the view is captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the five child bits 0x1 to 0x10 in the mapping, so it marks
                // this binding dirty without marking any child.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so each recomputes its own bindings on the next pass.
        layoutRankHometeam.invalidateAll();
        layoutRankAwayteam.invalidateAll();
        layoutMatchAll.invalidateAll();
        layoutMatchHome.invalidateAll();
        layoutMatchAway.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child has work; the first pending one found ends the
        // check.
        if (layoutRankHometeam.hasPendingBindings()) {
            return true;
        }
        if (layoutRankAwayteam.hasPendingBindings()) {
            return true;
        }
        if (layoutMatchAll.hasPendingBindings()) {
            return true;
        }
        if (layoutMatchHome.hasPendingBindings()) {
            return true;
        }
        if (layoutMatchAway.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GameSummaryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GameSummaryActivity Activity) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to each child, so lifecycle-aware observation inside the included
        // layouts follows this binding's owner.
        layoutRankHometeam.setLifecycleOwner(lifecycleOwner);
        layoutRankAwayteam.setLifecycleOwner(lifecycleOwner);
        layoutMatchAll.setLifecycleOwner(lifecycleOwner);
        layoutMatchHome.setLifecycleOwner(lifecycleOwner);
        layoutMatchAway.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child index fixed by the flag mapping; any id outside 0 to 4 returns
        // false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMatchAway((com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRankHometeam((com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRankAwayteam((com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMatchAll((com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMatchHome((com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMatchAway(com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding LayoutMatchAway, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the child returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the home ranking child, using bit 0x2.
     */
    private boolean onChangeLayoutRankHometeam(com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding LayoutRankHometeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the away ranking child, using bit 0x4.
     */
    private boolean onChangeLayoutRankAwayteam(com.dallarex.chocspoapp.databinding.InflateSummaryRankingBinding LayoutRankAwayteam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the match-all chart child, using bit 0x8.
     */
    private boolean onChangeLayoutMatchAll(com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding LayoutMatchAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the home chart child, using bit 0x10.
     */
    private boolean onChangeLayoutMatchHome(com.dallarex.chocspoapp.databinding.InflateSummaryBothChartBinding LayoutMatchHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in order: home ranking, away ranking, all, home and
        // away charts.
        executeBindingsOn(layoutRankHometeam);
        executeBindingsOn(layoutRankAwayteam);
        executeBindingsOn(layoutMatchAll);
        executeBindingsOn(layoutMatchHome);
        executeBindingsOn(layoutMatchAway);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMatchAway
        flag 1 (0x2L): layoutRankHometeam
        flag 2 (0x4L): layoutRankAwayteam
        flag 3 (0x8L): layoutMatchAll
        flag 4 (0x10L): layoutMatchHome
    flag mapping end*/
}
