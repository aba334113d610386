/*
 * Binds the view_purchase_use layout, a FrameLayout root with a ListView and a TextView child, to
 * typed fields. Callers either inflate it through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which resolves the two ids and throws at once if
 * either is absent.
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

/** View binding class for view_purchase_use.xml. */
public final class ViewPurchaseUseBinding {
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  /**
   * Private so that instances come only from bind, which ensures both child arguments are
   * non-null.
   */
  private ViewPurchaseUseBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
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
  public static ViewPurchaseUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_purchase_use, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when listView was found; a missing tvError leaves id at R.id.tvError for the
      // message below.
      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewPurchaseUseBinding((FrameLayout) rootView, listView, tvError);
    }
    // Converts the failed id to its resource name so that the exception shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
