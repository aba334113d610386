/*
 * Wraps the view_purchase_history layout, a FrameLayout root holding a ListView and a TextView, as
 * typed fields. inflate creates the layout and hands its root to bind. bind finds both children by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

/** View binding class for view_purchase_history.xml. */
public final class ViewPurchaseHistoryBinding {
  private final FrameLayout rootView;

  /**
   * Set once from bind and never null for a constructed binding.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  private ViewPurchaseHistoryBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvError = tvError;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // listView is looked up before tvError, so if both ids are missing the message names
      // listView.
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Both children were found by now, so the only remaining failure is a root that is not a
      // FrameLayout.
      return new ViewPurchaseHistoryBinding((FrameLayout) rootView, listView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
