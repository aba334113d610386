/*
 * Binds a layout with a FrameLayout, a LinearLayout container and five text views. Three of the
 * text views are AppCompatTextView and two, the mark views, are plain TextView. Both inflate
 * overloads produce a tree and pass it to bind. bind walks the ids in a fixed order, casting each
 * to its declared type, and returns a binding only if all seven were found; otherwise it throws
 * NullPointerException with the first missing id's resource name.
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

public final class InflateMatchInfoKeyPointBinding {
  /**
   * bind casts the layout's root to FrameLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the root, distinct from rootView itself.
   */
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvAway;

  /**
   * Typed as plain TextView, so the layout may use TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvMore;

  private InflateMatchInfoKeyPointBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMore, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvAway, @NonNull TextView tvAwayMark,
      @NonNull AppCompatTextView tvHome, @NonNull TextView tvHomeMark,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llContainer = llContainer;
    this.tvAway = tvAway;
    this.tvAwayMark = tvAwayMark;
    this.tvHome = tvHome;
    this.tvHomeMark = tvHomeMark;
    this.tvMore = tvMore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMatchInfoKeyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is detached and its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMatchInfoKeyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only provides LayoutParams, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.inflate_match_info_key_point, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMatchInfoKeyPointBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each null lookup breaks straight to the throw, so id always names the first view that was
    // absent.
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      // A TextView cast also accepts AppCompatTextView, which extends it. Any view type outside
      // the TextView hierarchy throws ClassCastException.
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new InflateMatchInfoKeyPointBinding((FrameLayout) rootView, flMore, llContainer,
          tvAway, tvAwayMark, tvHome, tvHomeMark, tvMore);
    }
    // For example, if flMore through tvHomeMark are found but tvMore is not, the message ends with
    // a name of the form package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
