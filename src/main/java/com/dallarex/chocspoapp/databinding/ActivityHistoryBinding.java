/*
 * Gives typed access to a FrameLayout-rooted layout with six control frames, an included header, a
 * RecyclerView, an error label and a title. inflate creates the tree and passes its root to bind,
 * which resolves each id in declaration order. The header is an included layout, so it is found as
 * a plain View and wrapped in its own binding class before the remaining lookups continue. Any
 * missing id aborts with an exception naming it.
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

public final class ActivityHistoryBinding {
  private final FrameLayout rootView;

  public final FrameLayout flAll;

  public final FrameLayout flBack;

  public final FrameLayout flCancel;

  public final FrameLayout flCtrler;

  public final FrameLayout flDel;

  public final FrameLayout flEdit;

  /**
   * A nested binding rather than a view; it is built by IncludeHistoryHeaderBinding.bind from the
   * included layout's root.
   */
  public final IncludeHistoryHeaderBinding layoutHeader;

  public final RecyclerView recyclerView;

  public final TextView tvError;

  public final TextView tvTitle;

  private ActivityHistoryBinding(FrameLayout rootView, FrameLayout flAll,
      FrameLayout flBack, FrameLayout flCancel, FrameLayout flCtrler,
      FrameLayout flDel, FrameLayout flEdit,
      IncludeHistoryHeaderBinding layoutHeader, RecyclerView recyclerView,
      TextView tvError, TextView tvTitle) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flBack = flBack;
    this.flCancel = flCancel;
    this.flCtrler = flCtrler;
    this.flDel = flDel;
    this.flEdit = flEdit;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly;
   * the one-argument overload avoids this by passing null and false.
   */
  public static ActivityHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHistoryBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAll;
      FrameLayout flAll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flCtrler;
      FrameLayout flCtrler = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCtrler == null) {
        break missingId;
      }

      id = R.id.flDel;
      FrameLayout flDel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Left as an untyped View because the include's root is only handed on to the header binding
      // and is not stored itself.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before recyclerView, tvError and tvTitle are checked, so the header binding is built
      // even when one of those later lookups then fails.
      IncludeHistoryHeaderBinding binding_layoutHeader = IncludeHistoryHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new instance is null.
      return new ActivityHistoryBinding((FrameLayout) rootView, flAll, flBack, flCancel, flCtrler,
          flDel, flEdit, binding_layoutHeader, recyclerView, tvError, tvTitle);
    }
    // id still holds the last id assigned before the break; for example, if flDel is absent, the
    // first four frames are found and the message names flDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
