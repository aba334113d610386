/*
 * Wraps the inflate_ads_mrec layout, a FrameLayout root holding one LinearLayout named llMRec.
 * inflate creates the views and passes the root to bind. bind finds that single child and returns
 * it with the root, or throws, naming it, if it is absent.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateAdsMrecBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one required child. Its absence is the only case in which bind throws
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout llMRec;

  private InflateAdsMrecBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMRec) {
    this.rootView = rootView;
    this.llMRec = llMRec;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAdsMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAdsMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true. The add happens on the next
    // line, so bind always receives the new root rather than parent.
    View root = inflater.inflate(R.layout.inflate_ads_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAdsMrecBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its id.
    int id;
    missingId: {
      id = R.id.llMRec;
      LinearLayout llMRec = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMRec == null) {
        break missingId;
      }

      return new InflateAdsMrecBinding((FrameLayout) rootView, llMRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
