/*
 * Binds the popup_number layout, which pairs a NumPadView from the numpadview library with a
 * TextView and a FrameLayout inside a FrameLayout root. Callers inflate through the static
 * overloads or bind an existing root; bind checks the three children in order and throws a
 * NullPointerException naming the first one missing. The resulting fields are final and non-null
 * for the life of the binding.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;
import com.ygoular.numpadview.NumPadView;

import androidx.viewbinding.ViewBindings;

public final class PopupNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final NumPadView numberView;

  @NonNull
  public final TextView tvPassword;

  private PopupNumberBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull NumPadView numberView, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.numberView = numberView;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is created detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNumberBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: flClose, then numberView, then tvPassword; id holds
    // whichever lookup ran last.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.numberView;
      NumPadView numberView = ViewBindings.findChildViewById(rootView, R.id.numberView);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, R.id.tvPassword);
      if (tvPassword == null) {
        break missingId;
      }

      return new PopupNumberBinding((FrameLayout) rootView, flClose, numberView, tvPassword);
    }
    // Example: numberView missing means flClose passed, id was set to R.id.numberView, and the
    // break lands here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
