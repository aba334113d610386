/*
 * Gives typed access to the inflate_my_proto_receipt_item layout: three image views, a
 * LinearLayout and seven text views under a FrameLayout root. The inflate overloads create the
 * view tree and delegate to bind, which looks up all eleven views by id in a fixed order. The
 * object is built only if every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first absent id. The fields are final and set once, so the object stays tied to the
 * view tree it was bound to.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateMyProtoReceiptItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivCorrect and ivIncorrect are separate views, and bind requires both to exist in the layout
   * whichever one a caller chooses to show.
   */
  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivIncorrect;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llMatchValues;

  @NonNull
  public final AppCompatTextView tvAwayteam;

  @NonNull
  public final AppCompatTextView tvHometeam;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvOdds;

  @NonNull
  public final AppCompatTextView tvPrediction;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvType;

  private InflateMyProtoReceiptItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCorrect, @NonNull ImageView ivIncorrect, @NonNull ImageView ivLine,
      @NonNull LinearLayout llMatchValues, @NonNull AppCompatTextView tvAwayteam,
      @NonNull AppCompatTextView tvHometeam, @NonNull AppCompatTextView tvMatch,
      @NonNull AppCompatTextView tvOdds, @NonNull AppCompatTextView tvPrediction,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivCorrect = ivCorrect;
    this.ivIncorrect = ivIncorrect;
    this.ivLine = ivLine;
    this.llMatchValues = llMatchValues;
    this.tvAwayteam = tvAwayteam;
    this.tvHometeam = tvHometeam;
    this.tvMatch = tvMatch;
    this.tvOdds = tvOdds;
    this.tvPrediction = tvPrediction;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyProtoReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; if attachToParent is true, parent
   * must be non-null because addView is then called on it.
   */
  @NonNull
  public static InflateMyProtoReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_my_proto_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyProtoReceiptItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it still identifies the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path in one step. With
    // ivLine and tvOdds both missing, only ivLine is reported, since lookups stop at the first
    // null.
    missingId: {
      id = R.id.ivCorrect;
      ImageView ivCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.ivIncorrect;
      ImageView ivIncorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIncorrect == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llMatchValues;
      LinearLayout llMatchValues = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchValues == null) {
        break missingId;
      }

      id = R.id.tvAwayteam;
      // The cast requires AppCompatTextView; a plain TextView with this id would throw
      // ClassCastException rather than report a missing view.
      AppCompatTextView tvAwayteam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayteam == null) {
        break missingId;
      }

      id = R.id.tvHometeam;
      AppCompatTextView tvHometeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHometeam == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      AppCompatTextView tvMatch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      AppCompatTextView tvOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPrediction;
      AppCompatTextView tvPrediction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All eleven children were found; the root is cast to FrameLayout only now, so a root of
      // another type fails here with ClassCastException.
      return new InflateMyProtoReceiptItemBinding((FrameLayout) rootView, ivCorrect, ivIncorrect,
          ivLine, llMatchValues, tvAwayteam, tvHometeam, tvMatch, tvOdds, tvPrediction, tvResult,
          tvType);
    }
    // getResourceName yields a package:type/entry string, so a missing tvPrediction gives a
    // message ending in id/tvPrediction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
