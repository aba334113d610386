/*
 * Binds the pick tutorial popup: the root FrameLayout, which also serves as flLayer, and two
 * TextViews found below it. inflate builds the view tree and then calls bind, which fills the
 * fields or throws a NullPointerException naming the first id it cannot find.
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

import androidx.viewbinding.ViewBindings;

public final class PopupTutorialPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root and assigns it here.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private PopupTutorialPickBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTutorialPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTutorialPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tutorial_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTutorialPickBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With tvStep2 present and tvStep3 absent, id holds R.id.tvStep3 when the break runs, so the
    // error names tvStep3.
    missingId: {
      FrameLayout flLayer = (FrameLayout) rootView;

      id = R.id.tvStep2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      return new PopupTutorialPickBinding((FrameLayout) rootView, flLayer, tvStep2, tvStep3);
    }
    // A failed lookup leads here, and the id it left behind is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
