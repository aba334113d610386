/*
 * Wraps the inflate_my_content_item layout in one object that holds typed references to its
 * FrameLayout root and four text views, so callers resolve each view only once. Both inflate
 * overloads end in bind, and bind can also be called alone on a view tree that already exists.
 * bind looks up every view, passes them to the private constructor only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id. The root is exposed twice:
 * through getRoot and as flLayer.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMyContentItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  private InflateMyContentItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters for the root; the
   * false flag keeps the inflater from attaching. The view is added by hand when attachToParent is
   * true, and that case needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static InflateMyContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_my_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast runs before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static InflateMyContentItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as flLayer.
    FrameLayout flLayer = (FrameLayout) rootView;

    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // names the view that was not found; lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new InflateMyContentItemBinding((FrameLayout) rootView, flLayer, tvDate, tvReply,
          tvTitle, tvType);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing tvReply yields a
    // message ending in id/tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
