/*
 * Binds the view_match_header layout, a FrameLayout root with twenty named children: three
 * FrameLayouts, two CircleImageViews, an ImageView, two LinearLayouts, two RelativeLayouts and ten
 * text views, eight of them AppCompatTextView. inflate creates the tree and passes it to bind,
 * which fetches each child by id in a fixed order and constructs the binding only after all twenty
 * are found, so every public field is non-null once an instance exists. Callers then set text and
 * images through the fields and attach getRoot to their hierarchy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewMatchHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAwayLogo;

  @NonNull
  public final FrameLayout flHomeLogo;

  @NonNull
  public final FrameLayout flLayer;

  /**
   * Typed to CircleImageView, so the layout must declare that class for this id or bind fails on
   * the cast with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llScoreContainer;

  @NonNull
  public final RelativeLayout rlAway;

  @NonNull
  public final RelativeLayout rlHome;

  /**
   * tvAwayMark and tvHomeMark are plain TextView while the other text fields are
   * AppCompatTextView. Each field type follows the cast in bind, so changing the widget in the
   * layout needs the matching type both here and there.
   */
  @NonNull
  public final TextView tvAwayMark;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvHomeMark;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The argument order matches the call in bind one for one.
   */
  private ViewMatchHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAwayLogo,
      @NonNull FrameLayout flHomeLogo, @NonNull FrameLayout flLayer,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull ImageView ivLayer, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llScoreContainer, @NonNull RelativeLayout rlAway,
      @NonNull RelativeLayout rlHome, @NonNull TextView tvAwayMark,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeam,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay,
      @NonNull TextView tvHomeMark, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.flAwayLogo = flAwayLogo;
    this.flHomeLogo = flHomeLogo;
    this.flLayer = flLayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLayer = ivLayer;
    this.llDateContainer = llDateContainer;
    this.llScoreContainer = llScoreContainer;
    this.rlAway = rlAway;
    this.rlHome = rlHome;
    this.tvAwayMark = tvAwayMark;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHomeMark = tvHomeMark;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the header is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header's own root; with true, LayoutInflater would
    // return parent and bind would search the wrong tree. Adding the root afterwards gives the
    // same attachment, but attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so at the break it holds the child that was not found.
    missingId: {
      id = R.id.flAwayLogo;
      FrameLayout flAwayLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAwayLogo == null) {
        break missingId;
      }

      id = R.id.flHomeLogo;
      FrameLayout flHomeLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeLogo == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      LinearLayout llDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.llScoreContainer;
      LinearLayout llScoreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScoreContainer == null) {
        break missingId;
      }

      id = R.id.rlAway;
      RelativeLayout rlAway = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAway == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.tvAwayMark;
      TextView tvAwayMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMark == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHomeMark;
      TextView tvHomeMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMark == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Worked case: if the layout lacked tvTime but had the other nineteen, every earlier lookup
      // passes, id is left at R.id.tvTime, and the message ends with the full resource name for
      // tvTime.
      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ViewMatchHeaderBinding((FrameLayout) rootView, flAwayLogo, flHomeLogo, flLayer,
          ivAwayLogo, ivHomeLogo, ivLayer, llDateContainer, llScoreContainer, rlAway, rlHome,
          tvAwayMark, tvAwayScore, tvAwayTeam, tvDate, tvDay, tvHomeMark, tvHomeScore, tvHomeTeam,
          tvStatus, tvTime);
    }
    // Converts the numeric id into its resource name so the message identifies the child. The
    // exception type is NullPointerException, not a view-specific one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
