/*
 * Binds the inflate_proto_receipt_item layout to sixteen typed, non-null child references: three
 * ImageViews, two LinearLayouts and eleven AppCompatTextViews. Control runs from either inflate
 * overload into bind. bind must find all sixteen ids before it calls the private constructor, and
 * one missing id aborts with an exception, so no binding is returned. The root is held apart from
 * the children and has to be a FrameLayout, because bind casts it to one. Any number of bindings
 * can exist, each tied to its own inflated tree.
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

public final class InflateProtoReceiptItemBinding {
  /**
   * Private root of the tree; callers get it through getRoot or getRootView, and the child fields
   * all point into this same tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivIncorrect;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llMatchValues;

  @NonNull
  public final LinearLayout llPredictValues;

  @NonNull
  public final AppCompatTextView tvAwayteam;

  @NonNull
  public final AppCompatTextView tvDallarex;

  @NonNull
  public final AppCompatTextView tvForebet;

  @NonNull
  public final AppCompatTextView tvHometeam;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvOdds;

  @NonNull
  public final AppCompatTextView tvPredictz;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVitibet;

  @NonNull
  public final AppCompatTextView tvWindrawwin;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a constructed
   * binding is ever null.
   */
  private InflateProtoReceiptItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCorrect, @NonNull ImageView ivIncorrect, @NonNull ImageView ivLine,
      @NonNull LinearLayout llMatchValues, @NonNull LinearLayout llPredictValues,
      @NonNull AppCompatTextView tvAwayteam, @NonNull AppCompatTextView tvDallarex,
      @NonNull AppCompatTextView tvForebet, @NonNull AppCompatTextView tvHometeam,
      @NonNull AppCompatTextView tvMatch, @NonNull AppCompatTextView tvOdds,
      @NonNull AppCompatTextView tvPredictz, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvVitibet,
      @NonNull AppCompatTextView tvWindrawwin) {
    this.rootView = rootView;
    this.ivCorrect = ivCorrect;
    this.ivIncorrect = ivIncorrect;
    this.ivLine = ivLine;
    this.llMatchValues = llMatchValues;
    this.llPredictValues = llPredictValues;
    this.tvAwayteam = tvAwayteam;
    this.tvDallarex = tvDallarex;
    this.tvForebet = tvForebet;
    this.tvHometeam = tvHometeam;
    this.tvMatch = tvMatch;
    this.tvOdds = tvOdds;
    this.tvPredictz = tvPredictz;
    this.tvResult = tvResult;
    this.tvType = tvType;
    this.tvVitibet = tvVitibet;
    this.tvWindrawwin = tvWindrawwin;
  }

  /**
   * Returns the very same object as getRootView, only widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no layout params and the
   * caller has to add the root to a container itself.
   */
  @NonNull
  public static InflateProtoReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProtoReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: with true, LayoutInflater would return parent rather than the
    // inflated root, and bind needs the root; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.inflate_proto_receipt_item, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; each child is found by searching beneath rootView
   * and is then cast, so an id that exists but sits on a different widget type throws
   * ClassCastException.
   */
  @NonNull
  public static InflateProtoReceiptItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null jumps to the throw; e.g. if tvOdds is absent,
    // the ten lookups from ivCorrect to tvMatch succeed, the eleventh fails, and id still equals
    // R.id.tvOdds when the message is built.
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

      id = R.id.llPredictValues;
      LinearLayout llPredictValues = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPredictValues == null) {
        break missingId;
      }

      id = R.id.tvAwayteam;
      AppCompatTextView tvAwayteam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayteam == null) {
        break missingId;
      }

      id = R.id.tvDallarex;
      AppCompatTextView tvDallarex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDallarex == null) {
        break missingId;
      }

      id = R.id.tvForebet;
      AppCompatTextView tvForebet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForebet == null) {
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

      id = R.id.tvPredictz;
      AppCompatTextView tvPredictz = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictz == null) {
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

      id = R.id.tvVitibet;
      AppCompatTextView tvVitibet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVitibet == null) {
        break missingId;
      }

      id = R.id.tvWindrawwin;
      AppCompatTextView tvWindrawwin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindrawwin == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new InflateProtoReceiptItemBinding((FrameLayout) rootView, ivCorrect, ivIncorrect,
          ivLine, llMatchValues, llPredictValues, tvAwayteam, tvDallarex, tvForebet, tvHometeam,
          tvMatch, tvOdds, tvPredictz, tvResult, tvType, tvVitibet, tvWindrawwin);
    }
    // Resolves the failing id to its full resource name so that the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, e.g. one ending in id/tvOdds for the
    // case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
