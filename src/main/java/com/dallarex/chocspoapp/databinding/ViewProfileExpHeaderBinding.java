/*
 * Holds typed references to the views of the view_profile_exp_header layout, so callers reach them
 * without their own lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller hands bind a root inflated elsewhere. bind looks up eighteen child views by id
 * in a fixed order and builds the object only when all are found. The root must be a FrameLayout.
 * Every public field is set once in the private constructor and never reassigned.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallarex.chocspoapp.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/** View binding class for view_profile_exp_header.xml. */
public final class ViewProfileExpHeaderBinding {
  /**
   * Kept private and reached only through getRoot and getRootFrame; it is the view bind received,
   * cast to FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flExp;

  @NonNull
  public final FrameLayout flMission;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flRanking;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Typed as CircleImageView, so bind's cast fails unless the view with this id is that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RoundedProgressBar progBar;

  @NonNull
  public final AppCompatTextView tvBestFold;

  @NonNull
  public final AppCompatTextView tvBestOdds;

  @NonNull
  public final AppCompatTextView tvBestRecords;

  @NonNull
  public final AppCompatTextView tvBestWin;

  /**
   * tvExp and tvProfile are plain TextView fields while the other text fields are
   * AppCompatTextView; the view found for each id must be an instance of the field's type, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvExp;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final AppCompatTextView tvRanking;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null; it
   * stores the references it is given.
   */
  private ViewProfileExpHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flExp,
      @NonNull FrameLayout flMission, @NonNull FrameLayout flProfile,
      @NonNull FrameLayout flRanking, @NonNull ImageView ivCamera,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llRecord,
      @NonNull RoundedProgressBar progBar, @NonNull AppCompatTextView tvBestFold,
      @NonNull AppCompatTextView tvBestOdds, @NonNull AppCompatTextView tvBestRecords,
      @NonNull AppCompatTextView tvBestWin, @NonNull TextView tvExp,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull AppCompatTextView tvRanking) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flExp = flExp;
    this.flMission = flMission;
    this.flProfile = flProfile;
    this.flRanking = flRanking;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
    this.llRecord = llRecord;
    this.progBar = progBar;
    this.tvBestFold = tvBestFold;
    this.tvBestOdds = tvBestOdds;
    this.tvBestRecords = tvBestRecords;
    this.tvBestWin = tvBestWin;
    this.tvExp = tvExp;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRanking = tvRanking;
  }

  /**
   * Returns the same object as getRootFrame, widened to View for callers that need no FrameLayout
   * methods.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static ViewProfileExpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileExpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while still returning the inflated root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_profile_exp_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided its tree holds the expected ids.
   */
  @NonNull
  public static ViewProfileExpHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so an early exit still holds the id that failed; if
    // animationView and flExp are found but flMission is not, id equals R.id.flMission at the
    // break.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the views under rootView; a view of the wrong class with this
      // id makes the cast throw instead of giving null.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flExp;
      FrameLayout flExp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flExp == null) {
        break missingId;
      }

      id = R.id.flMission;
      FrameLayout flMission = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMission == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flRanking;
      FrameLayout flRanking = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRanking == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.progBar;
      RoundedProgressBar progBar = (RoundedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.tvBestFold;
      AppCompatTextView tvBestFold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestFold == null) {
        break missingId;
      }

      id = R.id.tvBestOdds;
      AppCompatTextView tvBestOdds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestOdds == null) {
        break missingId;
      }

      id = R.id.tvBestRecords;
      AppCompatTextView tvBestRecords = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestRecords == null) {
        break missingId;
      }

      id = R.id.tvBestWin;
      AppCompatTextView tvBestWin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestWin == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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
      AppCompatTextView tvRanking = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new ViewProfileExpHeaderBinding((FrameLayout) rootView, animationView, flExp,
          flMission, flProfile, flRanking, ivCamera, ivProfile, llRecord, progBar, tvBestFold,
          tvBestOdds, tvBestRecords, tvBestWin, tvExp, tvLevel, tvNickname, tvProfile, tvRanking);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking a required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
