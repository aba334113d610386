/*
 * Concrete binding for inflate_calc_item. It walks the inflated tree once, using a table from view
 * id to slot, and hands the views it finds to the abstract parent in that parent's parameter
 * order. The layout has no variables or observed fields, so the dirty-flag cycle only marks the
 * binding as pending at construction and clears it on the first executeBindings.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class InflateCalcItemBindingImpl extends InflateCalcItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // top view, so the ten ids take slots 1 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNumber, 1);
    sViewsWithIds.put(R.id.tvLeague, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.rlTeam, 4);
    sViewsWithIds.put(R.id.tvHome, 5);
    sViewsWithIds.put(R.id.tvVs, 6);
    sViewsWithIds.put(R.id.tvAway, 7);
    sViewsWithIds.put(R.id.tvWin, 8);
    sViewsWithIds.put(R.id.tvDraw, 9);
    sViewsWithIds.put(R.id.tvLose, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = -1;

  public InflateCalcItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 covers the top view in slot 0 plus the ten mapped views. sIncludes is
    // null because no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private InflateCalcItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero is the count of observed local fields. The slots are then reordered to the parent's
    // alphabetical parameters: slot 4 goes first and slot 7 second.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the top view carried for mapping. setRootTag then stores this binding on the
    // root, where DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it immediately, so the flag set
    // above stays visible to hasPendingBindings until then.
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
      // This layout declares no variables. Every id yields true, and the value is not stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no change notification reaches this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind only clears the flags. After that,
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
}
