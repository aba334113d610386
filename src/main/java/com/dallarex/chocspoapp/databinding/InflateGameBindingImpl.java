/*
 * Concrete binding for the game layout. A static table gives each of twenty view ids a slot from 1
 * to 20, mapBindings walks the inflated tree into a 21-slot array with the root FrameLayout at
 * slot 0, and the private constructor casts each slot to its field type. Because the layout has no
 * variables or expressions, the dirty-flag cycle writes nothing: invalidateAll sets mDirtyFlags to
 * 1 and requests a rebind, and executeBindings resets it to 0, each step synchronized on this.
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

public class InflateGameBindingImpl extends InflateGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of the ids in this table, not the field order: llLayer is 1 and
    // tvTeamName2 is 20, which gives the array size of 21 used below.
    sViewsWithIds.put(R.id.llLayer, 1);
    sViewsWithIds.put(R.id.llStreaming, 2);
    sViewsWithIds.put(R.id.ivThumbnail, 3);
    sViewsWithIds.put(R.id.ivLayer, 4);
    sViewsWithIds.put(R.id.tvView, 5);
    sViewsWithIds.put(R.id.llChoc, 6);
    sViewsWithIds.put(R.id.tvChoc, 7);
    sViewsWithIds.put(R.id.llAnalysis, 8);
    sViewsWithIds.put(R.id.tvAnalysis, 9);
    sViewsWithIds.put(R.id.llBoard, 10);
    sViewsWithIds.put(R.id.tvBoard, 11);
    sViewsWithIds.put(R.id.ivBroadcast, 12);
    sViewsWithIds.put(R.id.ivTeamLogo1, 13);
    sViewsWithIds.put(R.id.tvTeamName1, 14);
    sViewsWithIds.put(R.id.tvStatus, 15);
    sViewsWithIds.put(R.id.tvMatch, 16);
    sViewsWithIds.put(R.id.tvTeamScore1, 17);
    sViewsWithIds.put(R.id.tvTeamScore2, 18);
    sViewsWithIds.put(R.id.ivTeamLogo2, 19);
    sViewsWithIds.put(R.id.tvTeamName2, 20);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public InflateGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private InflateGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is taken from the slot its id was given: ivBroadcast is the first parameter
    // but reads bindings[12], and tvView is the last but reads bindings[5].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root, kept privately as a FrameLayout because no id entry exposes it as a
    // field.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass; the field's initial all-ones value never
    // survives the constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so hasPendingBindings
    // stays true until that pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending; only bit 1 is ever set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing, since the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; the view contents come only from callers writing
      // through the fields.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
