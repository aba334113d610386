/*
 * Binds the user pick layout to typed fields: a FrameLayout root with a sort FrameLayout, a
 * RecyclerView and the TextView that shows the current sort order. Both inflate overloads end in
 * bind, which resolves flSort, recyclerView and tvSort in that order. bind throws a
 * NullPointerException naming the first of them it cannot find, so the binding is never built with
 * a missing child.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** ViewPickUserBinding（ビューバインディングクラス） */
public final class ViewPickUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final RecyclerView recyclerView;

  /** 現在選択中の並び順を表示するためのテキスト */
  @NonNull
  public final TextView tvSort;

  private ViewPickUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSort,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.recyclerView = recyclerView;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root. parent is used only for
    // layout parameters until addView attaches the root, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pick_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickUserBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of the block with id still set to that step's ID. For
    // example, if flSort and recyclerView exist but tvSort does not, tvSort is reported.
    missingId: {
      id = R.id.flSort;
      FrameLayout flSort = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The constructor is private and called only here, after all three lookups succeed. The root
      // must be a FrameLayout, or the cast throws.
      return new ViewPickUserBinding((FrameLayout) rootView, flSort, recyclerView, tvSort);
    }
    // The message appends the resource name of the ID left in id, that is, of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
