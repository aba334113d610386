/*
 * Wraps the bet-item layout so callers reach its views through twenty-two typed public fields
 * instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind takes the root itself as flLayer, resolves the other
 * twenty-one views by id in a fixed order, and throws at the first id it cannot find. Only bind
 * reaches the private constructor, so any binding it returns has every field set, and getRoot
 * gives back the FrameLayout at the top of the tree.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateBetItemBinding {
  /**
   * The same object as flLayer, kept private and reached through getRoot.
   */
  private final FrameLayout rootView;

  /**
   * The root view itself rather than a child found by id, so this field and getRoot refer to one
   * FrameLayout.
   */
  public final FrameLayout flLayer;

  public final FrameLayout flProfile;

  public final ImageView ivLayer2;

  public final ImageView ivLayer3;

  public final CircleImageView ivProfile;

  public final ImageView ivResult;

  public final LinearLayout llBanner;

  public final LinearLayout llContainer;

  public final LinearLayout llLayer1;

  public final LinearLayout llMatchTitle;

  public final LinearLayout llTicket;

  public final RelativeLayout rlWatermark;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class under this id.
   */
  public final View spKey;

  public final AppCompatTextView tvBetAmount;

  public final TextView tvDate;

  public final TextView tvMatches;

  public final TextView tvNickname;

  public final AppCompatTextView tvOdds;

  public final AppCompatTextView tvPrize;

  public final TextView tvProfile;

  public final TextView tvRound;

  public final TextView tvTicket;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null and the
   * values are stored without checks.
   */
  private InflateBetItemBinding(FrameLayout rootView, FrameLayout flLayer,
      FrameLayout flProfile, ImageView ivLayer2, ImageView ivLayer3,
      CircleImageView ivProfile, ImageView ivResult,
      LinearLayout llBanner, LinearLayout llContainer,
      LinearLayout llLayer1, LinearLayout llMatchTitle,
      LinearLayout llTicket, RelativeLayout rlWatermark, View spKey,
      AppCompatTextView tvBetAmount, TextView tvDate, TextView tvMatches,
      TextView tvNickname, AppCompatTextView tvOdds,
      AppCompatTextView tvPrize, TextView tvProfile, TextView tvRound,
      TextView tvTicket) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivLayer2 = ivLayer2;
    this.ivLayer3 = ivLayer3;
    this.ivProfile = ivProfile;
    this.ivResult = ivResult;
    this.llBanner = llBanner;
    this.llContainer = llContainer;
    this.llLayer1 = llLayer1;
    this.llMatchTitle = llMatchTitle;
    this.llTicket = llTicket;
    this.rlWatermark = rlWatermark;
    this.spKey = spKey;
    this.tvBetAmount = tvBetAmount;
    this.tvDate = tvDate;
    this.tvMatches = tvMatches;
    this.tvNickname = tvNickname;
    this.tvOdds = tvOdds;
    this.tvPrize = tvPrize;
    this.tvProfile = tvProfile;
    this.tvRound = tvRound;
    this.tvTicket = tvTicket;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and comes back detached.
   */
  public static InflateBetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateBetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than parent, which
    // bind needs as a FrameLayout; parent still supplies layout params, and attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.inflate_bet_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. If the root is not a ViewGroup, every lookup returns
   * null and the first id is reported. A child with the right id but another class fails its cast
   * with ClassCastException rather than reaching the missing-id message.
   */
  public static InflateBetItemBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or null check is needed here, because the root is the view itself.
      FrameLayout flLayer = (FrameLayout) rootView;

      // Lookups search the views below the root, not the root itself. Their order decides the
      // reported id: if both tvOdds and tvPrize are absent, the message names tvOdds because it is
      // looked up first.
      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ivLayer2;
      ImageView ivLayer2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      id = R.id.ivLayer3;
      ImageView ivLayer3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer3 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLayer1;
      LinearLayout llLayer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayer1 == null) {
        break missingId;
      }

      id = R.id.llMatchTitle;
      LinearLayout llMatchTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchTitle == null) {
        break missingId;
      }

      id = R.id.llTicket;
      LinearLayout llTicket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.rlWatermark;
      RelativeLayout rlWatermark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.spKey;
      View spKey = ViewBindings.findChildViewById(rootView, id);
      if (spKey == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      AppCompatTextView tvBetAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      AppCompatTextView tvOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      AppCompatTextView tvPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. A root that is a ViewGroup but not
      // a FrameLayout gets this far and then fails this cast.
      return new InflateBetItemBinding((FrameLayout) rootView, flLayer, flProfile, ivLayer2, ivLayer3,
          ivProfile, ivResult, llBanner, llContainer, llLayer1, llMatchTitle, llTicket, rlWatermark,
          spKey, tvBetAmount, tvDate, tvMatches, tvNickname, tvOdds, tvPrize, tvProfile, tvRound,
          tvTicket);
    }
    // Turns the numeric id into its full resource name, for example
    // com.dallarex.chocspoapp:id/tvPrize when tvPrize was absent, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
