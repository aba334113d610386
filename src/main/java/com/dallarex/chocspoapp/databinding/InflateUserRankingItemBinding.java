/*
 * Holds the views of a layout that shows a profile image and label, a status icon and text, a
 * ranking, nickname, level and experience. inflate builds the view tree and passes it to bind, or
 * bind wraps a tree the caller supplies. bind finds each child under the root in field order,
 * throws on the first one that is absent, and casts the root last. Unlike the ticket and bet
 * layouts, flLayer here is found as a child, so it is a view distinct from the root.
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

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InflateUserRankingItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds this view below the root by id, so it is never the root object itself.
   */
  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * Typed as the circular image view from the hdodenhof library; the layout must declare that
   * class for this id, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Only bind calls this, after checking each view for null, so every field holds a found view.
   */
  private InflateUserRankingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flProfile,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llLayer, @NonNull LinearLayout llStatus, @NonNull AppCompatTextView tvExp,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvProfile, @NonNull TextView tvRanking, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.ivStatus = ivStatus;
    this.llLayer = llLayer;
    this.llStatus = llStatus;
    this.tvExp = tvExp;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRanking = tvRanking;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root FrameLayout, the parent of flLayer and the other children.
   */
  @NonNull
  public View getRoot() {
    return getRootFrameLayout();
  }

  @NonNull
  public FrameLayout getRootFrameLayout() {
    return rootView;
  }

  @NonNull
  public static InflateUserRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateUserRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that attaching stays optional. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.inflate_user_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateUserRankingItemBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // flLayer
    id = R.id.flLayer;
    // findChildViewById searches only among descendants, so this lookup fails if the layout puts
    // the flLayer id on the root itself.
    FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (flLayer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // flProfile
    id = R.id.flProfile;
    // The id variable is overwritten before each lookup, so the exception text always names the
    // view that was missing.
    FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (flProfile == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ivProfile
    id = R.id.ivProfile;
    // findChildViewById returns a View, so the cast throws ClassCastException if the layout uses a
    // different image class for this id.
    CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivProfile == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ivStatus
    id = R.id.ivStatus;
    ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llLayer
    id = R.id.llLayer;
    LinearLayout llLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llLayer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llStatus
    id = R.id.llStatus;
    LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvExp
    id = R.id.tvExp;
    // AppCompatTextView casts need the layout to declare that class or a subclass, so a plain
    // TextView with this id would throw.
    AppCompatTextView tvExp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvExp == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvLevel
    id = R.id.tvLevel;
    AppCompatTextView tvLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvLevel == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvNickname
    id = R.id.tvNickname;
    AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvNickname == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvProfile
    id = R.id.tvProfile;
    // tvProfile and tvRanking are typed as plain TextView, so either a TextView or an
    // AppCompatTextView satisfies the cast.
    TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvProfile == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvRanking
    id = R.id.tvRanking;
    TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRanking == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvStatus
    id = R.id.tvStatus;
    AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after every child check, so missing children are reported before a wrong
    // root type.
    return new InflateUserRankingItemBinding((FrameLayout) rootView, flLayer, flProfile, ivProfile,
        ivStatus, llLayer, llStatus, tvExp, tvLevel, tvNickname, tvProfile, tvRanking, tvStatus);
  }
}
