/*
 * Binds the inflate_purchase_use_history layout to three AppCompatTextView children under a
 * FrameLayout root. Either inflate overload inflates that layout and passes the root to bind. bind
 * resolves tvCash, tvDate and tvTitle in order and throws on the first one it cannot find. The ids
 * match those of the purchase history binding, but each lookup searches only beneath the given
 * root, so the two layouts do not interfere.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePurchaseUseHistoryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind after all three lookups succeed, so the fields are never null.
   */
  private InflatePurchaseUseHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCash, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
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
  public static InflatePurchaseUseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePurchaseUseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so that bind receives the inflated root
    // and not the parent; a true flag with a null parent then throws on addView.
    View root = inflater.inflate(R.layout.inflate_purchase_use_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePurchaseUseHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing id leaves this block with id still set to it; e.g. a missing tvDate skips
    // the tvTitle lookup and the return, and only tvDate is reported.
    missingId: {
      id = R.id.tvCash;
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new InflatePurchaseUseHistoryBinding((FrameLayout) rootView, tvCash, tvDate, tvTitle);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
