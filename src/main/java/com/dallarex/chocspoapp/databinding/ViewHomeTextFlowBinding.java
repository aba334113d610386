/*
 * Exposes the tvFlow text view of the view_home_text_flow layout and holds its root under two
 * fields. inflate builds the tree and calls bind. bind looks up only tvFlow and throws with its
 * resource name when it is missing. flLayer and the root field refer to one FrameLayout object.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeTextFlowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final TextView tvFlow;

  private ViewHomeTextFlowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvFlow = tvFlow;
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTextFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTextFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView below attaches the root when asked,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_home_text_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewHomeTextFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as flLayer
      FrameLayout flLayer = (FrameLayout) rootView;

      // tvFlow is the only lookup, so id always holds its id when the block is left by break.
      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, R.id.tvFlow);
      if (tvFlow == null) {
        break missingId;
      }

      // This cast repeats the one done for flLayer, so the first two arguments are the same view.
      return new ViewHomeTextFlowBinding((FrameLayout) rootView, flLayer, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
