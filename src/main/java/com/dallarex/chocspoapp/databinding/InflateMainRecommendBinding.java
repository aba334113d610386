/*
 * Keeps final references to the id-bearing views of inflate_main_recommend. Most field names match
 * InflateMainGameBinding's: score row, team logos, play thumbnail and action buttons. This layout
 * differs by having a single tag pair, tvTag and tvBlackTag, and an added news LinearLayout. The
 * static inflate overloads build the tree through ViewDataBinding.inflateInternal, and bind wraps
 * an existing root. Each non-deprecated form forwards to its deprecated twin with
 * DataBindingUtil's default component. A concrete subclass looks up the views and passes them to
 * the protected constructor, which only stores them.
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
 * Not a subtype of InflateMainGameBinding, so code that handles both types must use each one's own
 * fields, even where the names match.
 */
public abstract class InflateMainRecommendBinding extends ViewDataBinding {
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
  public final ImageView icPlay;

  /**
   * The logos are CircleImageView, an ImageView subclass. The layout element must be a
   * CircleImageView for the subclass's cast to succeed.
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
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvBlackTag;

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
  public final TextView tvTag;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvVs;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * this order. Many share a type, so a swap compiles silently and binds the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate.
   */
  protected InflateMainRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnalysis, FrameLayout flChat, FrameLayout flChoc, FrameLayout flPlay,
      FrameLayout flReport, FrameLayout flTag, ImageView icPlay, CircleImageView ivAwayLogo,
      ImageView ivColon, CircleImageView ivHomeLogo, ImageView ivIssue, ImageView ivPlay,
      ImageView ivThumbnail, ImageView ivUpdate, LinearLayout llNews, LinearLayout llScore,
      RelativeLayout rlLayer, TextView tvAnalysis, TextView tvAwayName, TextView tvAwayScore,
      TextView tvBlackTag, TextView tvChat, TextView tvChoc, TextView tvHomeName,
      TextView tvHomeScore, TextView tvReport, TextView tvStatus, TextView tvTag, TextView tvView,
      TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnalysis = flAnalysis;
    this.flChat = flChat;
    this.flChoc = flChoc;
    this.flPlay = flPlay;
    this.flReport = flReport;
    this.flTag = flTag;
    this.icPlay = icPlay;
    this.ivAwayLogo = ivAwayLogo;
    this.ivColon = ivColon;
    this.ivHomeLogo = ivHomeLogo;
    this.ivIssue = ivIssue;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.ivUpdate = ivUpdate;
    this.llNews = llNews;
    this.llScore = llScore;
    this.rlLayer = rlLayer;
    this.tvAnalysis = tvAnalysis;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvBlackTag = tvBlackTag;
    this.tvChat = tvChat;
    this.tvChoc = tvChoc;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvView = tvView;
    this.tvVs = tvVs;
  }

  @NonNull
  public static InflateMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component binds without a DataBindingComponent.
    return ViewDataBinding.<InflateMainRecommendBinding>inflateInternal(inflater, R.layout.inflate_main_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes produce no layout params until the view is
    // added to a container.
    return ViewDataBinding.<InflateMainRecommendBinding>inflateInternal(inflater, R.layout.inflate_main_recommend, null, false, component);
  }

  public static InflateMainRecommendBinding bind(@NonNull View view) {
    // Wraps a root inflated without data binding; it must be the root of inflate_main_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateMainRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (InflateMainRecommendBinding)bind(component, view, R.layout.inflate_main_recommend);
  }
}
