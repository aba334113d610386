/*
 * Binds an inflated view_game_aireport layout, exposing its FrameLayout root and its single
 * required child llContainer; bind throws NullPointerException naming llContainer when it is
 * absent.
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

public final class ViewGameAireportBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns, because bind refuses to construct the binding without it.
   */
  @NonNull
  public final LinearLayout llContainer;

  private ViewGameAireportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameAireportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is left to the flag, and a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_game_aireport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameAireportBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block exits either through the return or, when llContainer is
    // missing, to the throw; a root that is not a FrameLayout throws ClassCastException at the
    // constructor call.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ViewGameAireportBinding((FrameLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
