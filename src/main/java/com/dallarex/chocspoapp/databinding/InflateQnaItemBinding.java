/*
 * Binds the inflate_qna_item layout to a FrameLayout child, an AppCompatTextView and a TextView
 * beneath a FrameLayout root. inflate passes the freshly inflated root to bind. bind finds
 * flLayer, tvDate and tvSubject in that order and constructs the binding only if all three are
 * present.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateQnaItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so only bind builds instances, and only once all three children are found.
   */
  private InflateQnaItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static InflateQnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateQnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself is returned, which bind needs; true would
    // return the parent.
    View root = inflater.inflate(R.layout.inflate_qna_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateQnaItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first lookup that yields null jumps to the throw; e.g. if flLayer is absent, neither of
    // the other two ids is searched for.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // tvSubject is cast only to TextView, so any TextView subclass under that id is accepted,
      // while flLayer must be a FrameLayout.
      return new InflateQnaItemBinding((FrameLayout) rootView, flLayer, tvDate, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
