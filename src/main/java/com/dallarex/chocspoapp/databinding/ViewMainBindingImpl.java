/*
 * Concrete binding for view_main that finds its ten id'd views once, during construction, and
 * passes them to the abstract parent. Nothing in the layout is bound to expressions, so the dirty
 * flag only signals a pending rebind. invalidateAll sets it and schedules executeBindings through
 * requestRebind, and executeBindings then just resets it.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewMainBindingImpl extends ViewMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the ten ids occupy slots 1 to 10 and mapBindings is asked for
    // 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTitle, 1);
    sViewsWithIds.put(R.id.flLanguage, 2);
    sViewsWithIds.put(R.id.ivLanguage, 3);
    sViewsWithIds.put(R.id.flLanguage2, 4);
    sViewsWithIds.put(R.id.ivLanguage2, 5);
    sViewsWithIds.put(R.id.swipe_layout, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.llLayoutContainer, 8);
    sViewsWithIds.put(R.id.flLicense, 9);
    sViewsWithIds.put(R.id.flBanner, 10);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Values are cast in the parent's parameter order: flBanner comes first from slot 10, and
    // swipeLayout comes last from slot 6, the slot given to the swipe_layout id.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it, so later lookups from
    // the view find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the parent was given a local field count of 0, so no
    // field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
