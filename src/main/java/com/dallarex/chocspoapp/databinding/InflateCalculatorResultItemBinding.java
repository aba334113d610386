/*
 * Binds the inflate_calculator_result_item layout: a FrameLayout root, one LinearLayout and three
 * text views. Inflate builds the tree with optional parent layout parameters, attaches it only on
 * request, and delegates to bind. Bind finds each child by id in a fixed order and either builds
 * the instance or throws a NullPointerException naming the first id it could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateCalculatorResultItemBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to that class; it is returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child held as a LinearLayout; if the view under this id is of another class, bind
   * fails at its cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPersons;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private InflateCalculatorResultItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvPersons) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
    this.tvPersons = tvPersons;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCalculatorResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout parameters during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static InflateCalculatorResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root, which is what bind takes.
    View root = inflater.inflate(R.layout.inflate_calculator_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up llContainer, tvIndex, tvMoney and tvPersons in that order, and the first lookup that
   * returns null ends the block.
   */
  @NonNull
  public static InflateCalculatorResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPersons;
      AppCompatTextView tvPersons = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPersons);
      if (tvPersons == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new InflateCalculatorResultItemBinding((FrameLayout) rootView, llContainer, tvIndex,
          tvMoney, tvPersons);
    }
    // Example: if llContainer is found but tvIndex is not, id holds R.id.tvIndex, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
