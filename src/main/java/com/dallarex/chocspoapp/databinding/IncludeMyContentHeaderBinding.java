/*
 * Binds the include_my_content_header layout: the FrameLayout root plus its date text and Space
 * child, held in final fields. inflate builds the tree without attaching it and then calls bind.
 * bind resolves both children by id before it constructs the object, so callers never see a partly
 * filled binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class IncludeMyContentHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Space vPaddingView;

  private IncludeMyContentHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull Space vPaddingView) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vPaddingView = vPaddingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the new root itself, which is then bound. Passing parent
    // still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.include_my_content_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyContentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go tvDate, then vPaddingView. The first one that returns null exits the block
    // with id set to that view's id, which the code below turns into a resource name for the error
    // message.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vPaddingView;
      Space vPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (vPaddingView == null) {
        break missingId;
      }

      return new IncludeMyContentHeaderBinding((FrameLayout) rootView, tvDate, vPaddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
