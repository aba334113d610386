/*
 * Binds the match-info reply layout to typed references for its FrameLayout layer, its
 * RecyclerView and its error TextView. Both inflate overloads funnel into bind, which resolves the
 * children in the order flLayer, recyclerView, tvError and stops at the first one it cannot find.
 * The one-argument inflate passes no parent, so the root is inflated without parent layout
 * parameters and stays detached.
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

/** ViewMatchInfoReplyBinding（ビューバインディングクラス） */
public final class ViewMatchInfoReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ViewMatchInfoReplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchInfoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchInfoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, so bind receives
    // the layout's own FrameLayout. Any attaching is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_match_info_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchInfoReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves that
    // view's ID in place for the message. If flLayer is found but recyclerView is not, the message
    // names recyclerView and tvError is never checked.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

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

      // The constructor is private, so this call is the only way to get an instance, and it is
      // reached only after all three lookups succeed.
      return new ViewMatchInfoReplyBinding((FrameLayout) rootView, flLayer, recyclerView, tvError);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
