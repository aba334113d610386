/*
 * Binds the view_main_history layout's six FrameLayouts, its RecyclerView, its error TextView and
 * an included header to typed fields. The inflate methods inflate the layout and hand its root to
 * bind. bind finds each child by id in field order and throws naming the first id it cannot find.
 * The included header is wrapped in its own binding, so its children are reached through
 * layoutHeader rather than through fields here.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMainHistoryBinding {
  private final FrameLayout rootView;

  public final FrameLayout flAll;

  public final FrameLayout flCancel;

  public final FrameLayout flCtrler;

  public final FrameLayout flDel;

  public final FrameLayout flEdit;

  public final FrameLayout flGnb;

  /**
   * Nested binding over the included header, built in bind from the View found under
   * R.id.layout_header.
   */
  public final IncludeHistoryHeaderBinding layoutHeader;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  private ViewMainHistoryBinding(FrameLayout rootView, FrameLayout flAll,
      FrameLayout flCancel, FrameLayout flCtrler, FrameLayout flDel,
      FrameLayout flEdit, FrameLayout flGnb,
      IncludeHistoryHeaderBinding layoutHeader, RecyclerView recyclerView,
      TextView tvError) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flCancel = flCancel;
    this.flCtrler = flCtrler;
    this.flDel = flDel;
    this.flEdit = flEdit;
    this.flGnb = flGnb;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewMainHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the layout root, then adds it to parent only when
   * asked. attachToParent true needs a non-null parent, or addView throws.
   */
  public static ViewMainHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainHistoryBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves it on the id that was not found. When
    // more than one view is missing, the order of the lookups decides which id is reported.
    missingId: {
      id = R.id.flAll;
      FrameLayout flAll = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAll);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCancel);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flCtrler;
      FrameLayout flCtrler = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCtrler);
      if (flCtrler == null) {
        break missingId;
      }

      id = R.id.flDel;
      FrameLayout flDel = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDel);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flEdit);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.flGnb;
      FrameLayout flGnb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGnb);
      if (flGnb == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Found as a plain View because only the included root's id is checked here. The header's
      // own children are resolved by IncludeHistoryHeaderBinding.bind on the next line.
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before recyclerView and tvError are looked up, so any exception from the header
      // binding surfaces before those two views are checked.
      IncludeHistoryHeaderBinding binding_layoutHeader = IncludeHistoryHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      return new ViewMainHistoryBinding((FrameLayout) rootView, flAll, flCancel, flCtrler, flDel,
          flEdit, flGnb, binding_layoutHeader, recyclerView, tvError);
    }
    // Resolves the recorded id to its resource name, so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
