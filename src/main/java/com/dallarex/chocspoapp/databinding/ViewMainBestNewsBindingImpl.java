/*
 * Concrete binding for view_main_best_news that finds each id'd view once, during construction,
 * and passes them to the abstract parent. No bound expressions exist, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.dallarex.chocspoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public class ViewMainBestNewsBindingImpl extends ViewMainBestNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the seven ids take slots 1 to 7 and the array length passed below is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btSoccer, 1);
    sViewsWithIds.put(R.id.ivSoccer, 2);
    sViewsWithIds.put(R.id.btBaseball, 3);
    sViewsWithIds.put(R.id.ivBaseball, 4);
    sViewsWithIds.put(R.id.btVolleyball, 5);
    sViewsWithIds.put(R.id.ivVolleyball, 6);
    sViewsWithIds.put(R.id.pager, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewMainBestNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewMainBestNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: btBaseball comes first from
    // slot 3, and btSoccer second from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.jalnedor.ui.ViewPagerEx) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's own tag is cleared before setRootTag stores this binding on the root, so the view
    // can later be mapped back to this instance.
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
    // This binding has no variable fields, so nothing is stored and every id reports true.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
