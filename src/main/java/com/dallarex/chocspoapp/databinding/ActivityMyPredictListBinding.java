/*
 * Finds the views of the activity_my_predict_list layout: a back FrameLayout, an included header,
 * a RecyclerView and an error TextView. The header gets its own IncludeMyPredictHeaderBinding
 * while bind runs. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first absent id. Both inflate methods end in that same bind.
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

public final class ActivityMyPredictListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot hands back this object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Gives typed access to the included header's children through its own binding.
   */
  @NonNull
  public final IncludeMyPredictHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  private ActivityMyPredictListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull IncludeMyPredictHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step writes id before searching, so after the labelled block id names the exact view the
   * layout lacks.
   */
  @NonNull
  public static ActivityMyPredictListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind looks inside the header view and may throw for its own children before
      // recyclerView and tvError are checked.
      IncludeMyPredictHeaderBinding binding_layoutHeader = IncludeMyPredictHeaderBinding.bind(layoutHeader);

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

      // The root must itself be a FrameLayout, or this cast fails even when every child was found.
      return new ActivityMyPredictListBinding((FrameLayout) rootView, flBack, binding_layoutHeader,
          recyclerView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyPredictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPredictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. When attachToParent
    // is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_my_predict_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyPredictListBinding.bind(root);
  }
}
