/*
 * Inflates or wraps the inquiry item layout and exposes a layer container, two LinearLayouts and
 * six text views as typed fields. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up each view by id in field order and builds the binding only when all nine are
 * found; otherwise it throws NullPointerException naming the first missing id. getRoot returns the
 * root FrameLayout for the caller to attach or display.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateInquireItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  /**
   * llAnswer and llImage must both be LinearLayouts in the layout, because bind casts them to that
   * type.
   */
  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  /**
   * tvDate is the only AppCompatTextView here; the other text fields are plain TextView, and
   * bind's casts follow these declared types.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so bind is the only source of instances, and none of the fields it fills can be null.
   */
  private InflateInquireItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayer,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llImage, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerDate, @NonNull TextView tvComplete, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.llAnswer = llAnswer;
    this.llImage = llImage;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateInquireItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root and set its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateInquireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the false flag keeps the inflated view detached. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.inflate_inquire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateInquireItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null from any lookup breaks out, skips the constructor call and leads to
    // the throw.
    missingId: {
      // Lookups follow field order. If llImage and tvSubject are both missing, the message names
      // llImage, since the break happens before tvSubject is tried.
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerDate;
      TextView tvAnswerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to FrameLayout here, so a
      // different root type throws ClassCastException.
      return new InflateInquireItemBinding((FrameLayout) rootView, flLayer, llAnswer, llImage,
          tvAnswer, tvAnswerDate, tvComplete, tvContent, tvDate, tvSubject);
    }
    // id was set just before the failed lookup, so this resolves the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
