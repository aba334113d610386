/*
 * Binds the popup_proto_preview layout, the largest of these popups: a FrameLayout root containing
 * an EditText, a FrameLayout, two LinearLayouts and six text views. The static inflate methods
 * create the view tree, optionally attach it, and pass the root to bind. bind resolves the ten
 * children in declaration order and builds the binding only when none is missing. Every public
 * field is final and non-null, so a caller holding the binding can read views at any time without
 * null checks, while getRoot returns the FrameLayout to show.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class PopupProtoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * etAmount is the only editable view in this binding; reading or watching its text is left to
   * the code holding the binding.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final AppCompatTextView tvOdds;

  @NonNull
  public final AppCompatTextView tvPrize;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReset;

  private PopupProtoPreviewBinding(@NonNull FrameLayout rootView, @NonNull EditText etAmount,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLayer, @NonNull TextView tvError, @NonNull TextView tvMatches,
      @NonNull AppCompatTextView tvOdds, @NonNull AppCompatTextView tvPrize,
      @NonNull TextView tvReceipt, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.flClose = flClose;
    this.llContainer = llContainer;
    this.llLayer = llLayer;
    this.tvError = tvError;
    this.tvMatches = tvMatches;
    this.tvOdds = tvOdds;
    this.tvPrize = tvPrize;
    this.tvReceipt = tvReceipt;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProtoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProtoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so its return value is the layout root; a requested
    // attach is then done by addView on the parent.
    View root = inflater.inflate(R.layout.popup_proto_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProtoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups the order decides which id is reported: etAmount is searched first and
    // tvReset last, and the error always names the earliest missing view in that sequence.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, R.id.llLayer);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, R.id.tvMatches);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      AppCompatTextView tvOdds = ViewBindings.findChildViewById(rootView, R.id.tvOdds);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      AppCompatTextView tvPrize = ViewBindings.findChildViewById(rootView, R.id.tvPrize);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, R.id.tvReceipt);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tvReset);
      if (tvReset == null) {
        break missingId;
      }

      // By this point all ten lookups are non-null; the root cast requires a FrameLayout root.
      return new PopupProtoPreviewBinding((FrameLayout) rootView, etAmount, flClose, llContainer,
          llLayer, tvError, tvMatches, tvOdds, tvPrize, tvReceipt, tvReset);
    }
    // Example: with llLayer absent, etAmount, flClose and llContainer pass, id becomes
    // R.id.llLayer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
