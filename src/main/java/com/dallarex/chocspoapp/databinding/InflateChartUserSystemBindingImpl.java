/*
 * Concrete binding for the chart layout. A static table maps view ids to slot numbers, mapBindings
 * fills an 11-slot array by walking the inflated tree, and the constructor passes those slots to
 * the superclass fields. The layout has no variables or expressions, so the dirty-flag cycle
 * writes nothing to any view: invalidateAll sets a bit, requestRebind schedules executeBindings,
 * and that call clears the bit. The only shared state is mDirtyFlags, read and written while
 * synchronized on this.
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

public class InflateChartUserSystemBindingImpl extends InflateChartUserSystemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indexes into the array mapBindings returns; slot 0 is kept for the root, so
    // ten ids take 1 to 10 and the array length is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLeft, 1);
    sViewsWithIds.put(R.id.tvLeftSubValue, 2);
    sViewsWithIds.put(R.id.flLeft, 3);
    sViewsWithIds.put(R.id.ivLeft, 4);
    sViewsWithIds.put(R.id.tvLeftValue, 5);
    sViewsWithIds.put(R.id.tvRightSubValue, 6);
    sViewsWithIds.put(R.id.flRight, 7);
    sViewsWithIds.put(R.id.ivRight, 8);
    sViewsWithIds.put(R.id.tvRightValue, 9);
    sViewsWithIds.put(R.id.tvRight, 10);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public InflateChartUserSystemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private InflateChartUserSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass field order, not the slot order: flLeft takes bindings[3]
    // because R.id.flLeft was put at 3.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag on the inflated root is cleared, and setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first pass is scheduled, even though that pass only resets
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has run, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set and stores nothing.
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
      // mDirtyFlags starts with all bits set, but the constructor's invalidateAll replaces that
      // with 1 before it returns, and this reset to 0 is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
