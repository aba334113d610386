/*
 * Keeps one final, non-null reference to each id-bearing view of the inflate_main_game layout: the
 * team logos and names, the score row, the play thumbnail, the tag badges and the row of action
 * buttons. Callers get an instance only through the static factories. The inflate overloads build
 * the view tree from the layout resource through ViewDataBinding.inflateInternal, while bind wraps
 * a tree that already exists. Each non-deprecated overload forwards to a deprecated one, passing
 * DataBindingUtil's default component. A concrete subclass finds the views and hands them to the
 * protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because looking up views and rebinding happen in a subclass; this type only exposes the
 * views.
 */
public abstract class InflateMainGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnalysis;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flChoc;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final FrameLayout flTextTag;

  @NonNull
  public final FrameLayout flTvTag;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Both team logos are CircleImageView, a subclass of ImageView, so code that expects an
   * ImageView can use them. The layout element must still be a CircleImageView for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivColon;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChoc;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStreaming;

  @NonNull
  public final TextView tvTextBlackTag;

  @NonNull
  public final TextView tvTextTag;

  @NonNull
  public final TextView tvTvBlackTag;

  @NonNull
  public final TextView tvTvTag;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvVs;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Many parameters share a type, so a swapped pair still compiles but wires
   * the wrong view. _localFieldCount is handed to ViewDataBinding as the number of observable
   * slots it should track.
   */
  protected InflateMainGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnalysis, FrameLayout flChat, FrameLayout flChoc, FrameLayout flPlay,
      FrameLayout flReport, FrameLayout flTag, FrameLayout flTextTag, FrameLayout flTvTag,
      ImageView icPlay, ImageView ivArrow, CircleImageView ivAwayLogo, ImageView ivColon,
      CircleImageView ivHomeLogo, ImageView ivIssue, ImageView ivPlay, ImageView ivText,
      ImageView ivThumbnail, ImageView ivUpdate, LinearLayout llScore, RelativeLayout rlLayer,
      RelativeLayout rlText, TextView tvAnalysis, TextView tvAwayName, TextView tvAwayScore,
      TextView tvChat, TextView tvChoc, TextView tvHomeName, TextView tvHomeScore,
      TextView tvReport, TextView tvStatus, TextView tvStreaming, TextView tvTextBlackTag,
      TextView tvTextTag, TextView tvTvBlackTag, TextView tvTvTag, TextView tvView,
      TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnalysis = flAnalysis;
    this.flChat = flChat;
    this.flChoc = flChoc;
    this.flPlay = flPlay;
    this.flReport = flReport;
    this.flTag = flTag;
    this.flTextTag = flTextTag;
    this.flTvTag = flTvTag;
    this.icPlay = icPlay;
    this.ivArrow = ivArrow;
    this.ivAwayLogo = ivAwayLogo;
    this.ivColon = ivColon;
    this.ivHomeLogo = ivHomeLogo;
    this.ivIssue = ivIssue;
    this.ivPlay = ivPlay;
    this.ivText = ivText;
    this.ivThumbnail = ivThumbnail;
    this.ivUpdate = ivUpdate;
    this.llScore = llScore;
    this.rlLayer = rlLayer;
    this.rlText = rlText;
    this.tvAnalysis = tvAnalysis;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvChat = tvChat;
    this.tvChoc = tvChoc;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvStreaming = tvStreaming;
    this.tvTextBlackTag = tvTextBlackTag;
    this.tvTextTag = tvTextTag;
    this.tvTvBlackTag = tvTvBlackTag;
    this.tvTvTag = tvTvTag;
    this.tvView = tvView;
    this.tvVs = tvVs;
  }

  @NonNull
  public static InflateMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was, so this call needs no setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component binds without a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InflateMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build layout params for the inflated root,
    // so its layout_ attributes apply. When attachToRoot is true, the new tree is also added to
    // root.
    return ViewDataBinding.<InflateMainGameBinding>inflateInternal(inflater, R.layout.inflate_main_game, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form called with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params, so the root's layout_width,
    // layout_height and other layout_ attributes are dropped until a container assigns params.
    return ViewDataBinding.<InflateMainGameBinding>inflateInternal(inflater, R.layout.inflate_main_game, null, false, component);
  }

  public static InflateMainGameBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated without data binding. The view must be the root of
    // inflate_main_game.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateMainGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; a root of another layout
    // does not produce an InflateMainGameBinding.
    return (InflateMainGameBinding)bind(component, view, R.layout.inflate_main_game);
  }
}
