/*
 * Concrete binding for the comparison layout. A static table puts the title at slot 1 and the
 * progress bar at slot 2, and mapBindings fills a 3-slot array with slot 0 as the root
 * FrameLayout. The layout has no expressions, so the dirty-flag cycle only sets mDirtyFlags and
 * clears it again, synchronized on this.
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

public class InflateChocCompareBindingImpl extends InflateChocCompareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The array size of 3 passed to mapBindings is one more than the highest slot number here.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.stackedhorizontalprogressbar, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public InflateChocCompareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InflateChocCompareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bar comes from bindings[2] and the title from bindings[1], matching the table above,
    // although the superclass takes the bar first.
    super(bindingComponent, root, 0
        , (github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // After the root tag is cleared, setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules executeBindings, which only resets it.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set; nothing is kept.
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
      // Clearing the flag is the entire pass, because no view values come from expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
