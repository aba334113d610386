/*
 * Binds the activity_ai_report_webview layout to typed fields. inflate builds the view tree from
 * the resource and passes its root to bind. bind fetches twenty required descendants in field
 * order and builds the instance through the private constructor. There are no included layouts, so
 * every field is a view. These include a WebView, a ScrollView, two CircleImageView instances from
 * the de.hdodenhof library, and a title typed as AppCompatTextView. Any child that is not found
 * ends binding with a NullPointerException naming its id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiReportWebviewBinding {
  /**
   * Exposed only through getRoot. It is the view bind received, cast to FrameLayout, and all
   * twenty fields lie inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAILAyer;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivAILayer;

  /**
   * Typed as the library's CircleImageView, not the platform ImageView. The layout must use that
   * class, or a subclass, under ivAwayLogo, and the same holds for ivHomeLogo.
   */
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llMRecBottom;

  @NonNull
  public final LinearLayout llMRecTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBatting;

  @NonNull
  public final TextView tvEra;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvPitcher;

  @NonNull
  public final TextView tvRanking;

  /**
   * Unlike the TextView fields above, this one is typed AppCompatTextView. A plain TextView under
   * R.id.tvTitle would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The last field, and the last view bind looks up. It is typed as the platform WebView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the sole caller. Every one of the twenty view arguments has passed its
   * null check before this runs.
   */
  private ActivityAiReportWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAILAyer, @NonNull FrameLayout flBack, @NonNull FrameLayout flBookmark,
      @NonNull FrameLayout flShare, @NonNull ImageView ivAILayer,
      @NonNull CircleImageView ivAwayLogo, @NonNull CircleImageView ivHomeLogo,
      @NonNull LinearLayout llMRecBottom, @NonNull LinearLayout llMRecTop,
      @NonNull ScrollView scrollView, @NonNull TextView tvBatting, @NonNull TextView tvEra,
      @NonNull TextView tvKey, @NonNull TextView tvLatest, @NonNull TextView tvLoss,
      @NonNull TextView tvOpponent, @NonNull TextView tvPitcher, @NonNull TextView tvRanking,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flAILAyer = flAILAyer;
    this.flBack = flBack;
    this.flBookmark = flBookmark;
    this.flShare = flShare;
    this.ivAILayer = ivAILayer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.llMRecBottom = llMRecBottom;
    this.llMRecTop = llMRecTop;
    this.scrollView = scrollView;
    this.tvBatting = tvBatting;
    this.tvEra = tvEra;
    this.tvKey = tvKey;
    this.tvLatest = tvLatest;
    this.tvLoss = tvLoss;
    this.tvOpponent = tvOpponent;
    this.tvPitcher = tvPitcher;
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiReportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so no container supplies LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiReportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams that suit it, without attaching the
    // view. Attaching is left to the check below, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_report_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiReportWebviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Before each lookup id is set to the next required id, and a null result breaks out of this
    // block to the throw. For example, if webView alone is missing, all nineteen earlier lookups
    // succeed, the twentieth breaks, and the message names webView. If two views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.flAILAyer;
      FrameLayout flAILAyer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAILAyer == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBookmark;
      FrameLayout flBookmark = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivAILayer;
      ImageView ivAILayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAILayer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      // Cast to the library class. A platform ImageView under this id passes the null check but
      // then fails with ClassCastException.
      CircleImageView ivAwayLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      CircleImageView ivHomeLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.llMRecBottom;
      LinearLayout llMRecBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMRecBottom == null) {
        break missingId;
      }

      id = R.id.llMRecTop;
      LinearLayout llMRecTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMRecTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBatting;
      TextView tvBatting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatting == null) {
        break missingId;
      }

      id = R.id.tvEra;
      TextView tvEra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEra == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      TextView tvOpponent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tvPitcher;
      TextView tvPitcher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPitcher == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This cast is narrower than the TextView casts above. The child with id tvTitle must be an
      // AppCompatTextView or a subclass of it.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. Casting the root throws
      // ClassCastException if bind was given something other than a FrameLayout.
      return new ActivityAiReportWebviewBinding((FrameLayout) rootView, flAILAyer, flBack,
          flBookmark, flShare, ivAILayer, ivAwayLogo, ivHomeLogo, llMRecBottom, llMRecTop,
          scrollView, tvBatting, tvEra, tvKey, tvLatest, tvLoss, tvOpponent, tvPitcher, tvRanking,
          tvTitle, webView);
    }
    // Turns the numeric id left by the failed step into its package:type/entry name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
