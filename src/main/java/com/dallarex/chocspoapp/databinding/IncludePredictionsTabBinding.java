/*
 * Provides typed access to the include_predictions_tab layout: a LinearLayout root with a frame,
 * an image and a text child. inflate creates the tree unattached, optionally adds it to the
 * parent, and then calls bind. bind looks up the three children by id and builds the binding only
 * when every one of them is found, so each public field of a returned instance is non-null.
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

public final class IncludePredictionsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final AppCompatTextView tvTab;

  private IncludePredictionsTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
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
  public static IncludePredictionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePredictionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the new root rather than the parent. bind is then
    // applied to that root.
    View root = inflater.inflate(R.layout.include_predictions_tab, parent, false);
    // If attachToParent is true while parent is null, addView throws, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePredictionsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id left on the view that was not found. For example, a
    // missing ivTab means flTab was found, tvTab is skipped, and the error names ivTab.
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

      // Casting requires a LinearLayout root; any other root type throws a ClassCastException.
      return new IncludePredictionsTabBinding((LinearLayout) rootView, flTab, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
