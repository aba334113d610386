/*
 * Gives direct field access to the views of the include_more_item layout: a FrameLayout root
 * holding two images and a title text. inflate builds the tree and hands its root to bind. bind
 * finds each child by id and then either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeMoreItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull ImageView ivIco, @NonNull ImageView ivNew, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.ivIco = ivIco;
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the new root, not the parent. Any attaching
    // happens in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flLayer = (FrameLayout) rootView;
    int id;
    // The lookups run as ivIco, ivNew, tvTitle. If ivNew is absent, for example, ivIco is found,
    // id stays at R.id.ivNew, the block is left, and tvTitle is never searched.
    missingId: {
      id = R.id.ivIco;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // flLayer is the same object as rootView, taken from the root cast at the top rather than
      // looked up by id, so only the three children searched above can cause the missing-view
      // error.
      return new IncludeMoreItemBinding((FrameLayout) rootView, flLayer, ivIco, ivNew, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
