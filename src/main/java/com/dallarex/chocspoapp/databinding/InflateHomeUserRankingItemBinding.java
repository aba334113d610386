/*
 * Inflates or wraps the user ranking item layout and exposes its two FrameLayout containers, a
 * circular profile image, a LinearLayout and four text views as typed fields. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves each view by id in field
 * order, returns a complete binding, or throws NullPointerException naming the first missing id.
 * getRoot returns the root FrameLayout for the caller to attach or return from an adapter.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateHomeUserRankingItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * A CircleImageView from the circleimageview library. The layout's view with this id must be
   * that class or bind's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Typed as LinearLayout, so the view with id llLayer must be a LinearLayout, unlike flLayer,
   * which is cast to FrameLayout.
   */
  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private InflateHomeUserRankingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flProfile,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llLayer,
      @NonNull AppCompatTextView tvExp, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.llLayer = llLayer;
    this.tvExp = tvExp;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeUserRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeUserRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated view detached even when parent is given. Attaching is done
    // just below, which keeps the inflated view as the value passed to bind. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.inflate_home_user_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeUserRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block straight to the throw below. For example, if
    // ivProfile is absent, tvExp and the later views are never looked up.
    missingId: {
      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvExp;
      AppCompatTextView tvExp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root itself is cast to FrameLayout and is
      // not looked up by id.
      return new InflateHomeUserRankingItemBinding((FrameLayout) rootView, flLayer, flProfile,
          ivProfile, llLayer, tvExp, tvNickname, tvProfile, tvRanking);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
