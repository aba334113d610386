/*
 * Binds the include_purchase_tab layout: a LinearLayout root whose frame, image and text children
 * become final fields. inflate produces the tree and delegates to bind. bind either returns a
 * binding with all three children resolved or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludePurchaseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludePurchaseTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
      @NonNull ImageView ivTab, @NonNull AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned here because attach is off, and bind needs
    // that root. Layout params still come from the parent.
    View root = inflater.inflate(R.layout.include_purchase_tab, parent, false);
    // parent must be non-null when attachToParent is true, since it receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is flTab, ivTab, tvTab. If tvTab is the only one absent, both earlier views are
    // found, id ends at R.id.tvTab, and the message names it.
    missingId: {
      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new IncludePurchaseTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
