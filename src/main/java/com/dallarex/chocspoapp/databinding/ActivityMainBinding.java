/*
 * Holds typed references to the views of the activity_main layout, so callers can use them without
 * their own lookups. A caller gets an instance from an inflate method, which inflates the layout
 * and hands the resulting root to bind, or calls bind directly on a root it already has. bind
 * looks up each required child by id in a fixed order. Only when every one is found does it pass
 * them all to the private constructor, so every public field of a built instance is non-null. If
 * any lookup fails, no instance is made and a NullPointerException names the first id that was
 * missing.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dallarex.chocspoapp.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every view field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityMainBinding {
  /**
   * The inflated root, kept private and exposed through getRoot and getRootLayout; bind stores the
   * same object in drawerLayout.
   */
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to DrawerLayout and stores it here, so this
   * field and rootView always refer to the same view.
   */
  public final DrawerLayout drawerLayout;

  public final FrameLayout flArticle;

  public final FrameLayout flAttendance;

  public final FrameLayout flBet;

  public final FrameLayout flBookmark;

  public final FrameLayout flCharge;

  public final FrameLayout flContainer;

  public final FrameLayout flHome;

  public final FrameLayout flLeague;

  public final FrameLayout flLogout;

  public final FrameLayout flMainLayer;

  public final FrameLayout flMore;

  public final FrameLayout flMyStorage;

  public final FrameLayout flPredict;

  public final FrameLayout flPredictions;

  public final FrameLayout flProfile;

  public final FrameLayout flProfileLayer;

  public final FrameLayout flProto;

  public final CircleImageView ivProfile;

  public final LinearLayout llBanner;

  public final NavigationView navigationView;

  public final AppCompatTextView tvCash;

  public final TextView tvHome;

  public final TextView tvLeague;

  public final TextView tvLevel;

  public final TextView tvMore;

  public final AppCompatTextView tvNickname;

  public final TextView tvPick;

  public final AppCompatTextView tvPoint;

  public final TextView tvPredictions;

  public final TextView tvProfile;

  public final TextView tvProto;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the
   * constructor stores each argument as given without checking again.
   */
  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      FrameLayout flArticle, FrameLayout flAttendance,
      FrameLayout flBet, FrameLayout flBookmark, FrameLayout flCharge,
      FrameLayout flContainer, FrameLayout flHome, FrameLayout flLeague,
      FrameLayout flLogout, FrameLayout flMainLayer, FrameLayout flMore,
      FrameLayout flMyStorage, FrameLayout flPredict,
      FrameLayout flPredictions, FrameLayout flProfile,
      FrameLayout flProfileLayer, FrameLayout flProto,
      CircleImageView ivProfile, LinearLayout llBanner,
      NavigationView navigationView, AppCompatTextView tvCash,
      TextView tvHome, TextView tvLeague, TextView tvLevel,
      TextView tvMore, AppCompatTextView tvNickname, TextView tvPick,
      AppCompatTextView tvPoint, TextView tvPredictions,
      TextView tvProfile, TextView tvProto) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flArticle = flArticle;
    this.flAttendance = flAttendance;
    this.flBet = flBet;
    this.flBookmark = flBookmark;
    this.flCharge = flCharge;
    this.flContainer = flContainer;
    this.flHome = flHome;
    this.flLeague = flLeague;
    this.flLogout = flLogout;
    this.flMainLayer = flMainLayer;
    this.flMore = flMore;
    this.flMyStorage = flMyStorage;
    this.flPredict = flPredict;
    this.flPredictions = flPredictions;
    this.flProfile = flProfile;
    this.flProfileLayer = flProfileLayer;
    this.flProto = flProto;
    this.ivProfile = ivProfile;
    this.llBanner = llBanner;
    this.navigationView = navigationView;
    this.tvCash = tvCash;
    this.tvHome = tvHome;
    this.tvLeague = tvLeague;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPick = tvPick;
    this.tvPoint = tvPoint;
    this.tvPredictions = tvPredictions;
    this.tvProfile = tvProfile;
    this.tvProto = tvProto;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that need only
   * that.
   */
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gives the root with its DrawerLayout type, so callers can use drawer methods without a cast.
   */
  public DrawerLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent: with parent null and attachToParent false, the root gets no parent
   * layout params and is not added anywhere.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is false, so the inflater can use the parent to build
    // layout params while returning the layout's own top view instead of the parent; bind needs
    // that top view, and attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when the layout lacks any required view, so callers never
   * receive a partly filled binding.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Set before each lookup, so that when the block is left early it still holds the id that
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return inside means all views were found.
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException even when its children are all present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flArticle;
      // The found view is cast to the field's type; a view with this id but of another class
      // throws ClassCastException here instead of the missing-id error.
      FrameLayout flArticle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order and stop at the first gap; for example, if flArticle is
      // found but flAttendance is not, the block is left with id set to R.id.flAttendance, and the
      // later ids are never looked up.
      if (flArticle == null) {
        break missingId;
      }

      id = R.id.flAttendance;
      FrameLayout flAttendance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttendance == null) {
        break missingId;
      }

      id = R.id.flBet;
      FrameLayout flBet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBet == null) {
        break missingId;
      }

      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flCharge;
      FrameLayout flCharge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCharge == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHome;
      FrameLayout flHome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.flLeague;
      FrameLayout flLeague = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.flLogout;
      FrameLayout flLogout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.flMainLayer;
      FrameLayout flMainLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainLayer == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.flMyStorage;
      FrameLayout flMyStorage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMyStorage == null) {
        break missingId;
      }

      id = R.id.flPredict;
      FrameLayout flPredict = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPredict == null) {
        break missingId;
      }

      id = R.id.flPredictions;
      FrameLayout flPredictions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPredictions == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flProfileLayer;
      FrameLayout flProfileLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfileLayer == null) {
        break missingId;
      }

      id = R.id.flProto;
      FrameLayout flProto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProto == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The view with this id must be a CircleImageView in the layout, or the cast fails before
      // the null check.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvCash;
      AppCompatTextView tvCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPredictions;
      TextView tvPredictions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictions == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvProto;
      TextView tvProto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the second cast of rootView repeats one that
      // already passed at the top, so it cannot fail here.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flArticle, flAttendance,
          flBet, flBookmark, flCharge, flContainer, flHome, flLeague, flLogout, flMainLayer, flMore,
          flMyStorage, flPredict, flPredictions, flProfile, flProfileLayer, flProto, ivProfile,
          llBanner, navigationView, tvCash, tvHome, tvLeague, tvLevel, tvMore, tvNickname, tvPick,
          tvPoint, tvPredictions, tvProfile, tvProto);
    }
    // Turns the last id tried into its resource name, so the error names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views later in the order may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
