/*
 * Gives typed access to the views of the activity_alarm_setting layout. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up each required view by id in a fixed
 * order, wraps the five included sections in nested IncludeAlarmSettingBinding objects, and hands
 * them all to the private constructor. A binding object exists only when every view was found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;
import com.zcw.togglebutton.ToggleButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlarmSettingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final IncludeAlarmSettingBinding layoutArticle;

  @NonNull
  public final IncludeAlarmSettingBinding layoutBookmark;

  @NonNull
  public final IncludeAlarmSettingBinding layoutNews;

  @NonNull
  public final IncludeAlarmSettingBinding layoutReply;

  @NonNull
  public final IncludeAlarmSettingBinding layoutSubscribe;

  /**
   * This is com.zcw.togglebutton.ToggleButton, not the platform widget, and bind casts the
   * looked-up view to it.
   */
  @NonNull
  public final ToggleButton tgAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityAlarmSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flLayer, @NonNull ImageView ivAll,
      @NonNull IncludeAlarmSettingBinding layoutArticle,
      @NonNull IncludeAlarmSettingBinding layoutBookmark,
      @NonNull IncludeAlarmSettingBinding layoutNews,
      @NonNull IncludeAlarmSettingBinding layoutReply,
      @NonNull IncludeAlarmSettingBinding layoutSubscribe, @NonNull ToggleButton tgAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flLayer = flLayer;
    this.ivAll = ivAll;
    this.layoutArticle = layoutArticle;
    this.layoutBookmark = layoutBookmark;
    this.layoutNews = layoutNews;
    this.layoutReply = layoutReply;
    this.layoutSubscribe = layoutSubscribe;
    this.tgAll = tgAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to build the root's layout params and
    // attaching happens separately below. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and landing on the error
    // lines below with id still set to the failed lookup. Lookups run in field order, so if ivAll
    // and tgAll are both absent, only ivAll is reported.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAll);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.layout_article;
      View layoutArticle = ViewBindings.findChildViewById(rootView, R.id.layout_article);
      if (layoutArticle == null) {
        break missingId;
      }
      // The include tag's id finds the section's root, which is then bound as a nested binding;
      // anything that nested bind throws is not caught by this block and propagates as is.
      IncludeAlarmSettingBinding binding_layoutArticle = IncludeAlarmSettingBinding.bind(layoutArticle);

      id = R.id.layout_bookmark;
      View layoutBookmark = ViewBindings.findChildViewById(rootView, R.id.layout_bookmark);
      if (layoutBookmark == null) {
        break missingId;
      }
      IncludeAlarmSettingBinding binding_layoutBookmark = IncludeAlarmSettingBinding.bind(layoutBookmark);

      id = R.id.layout_news;
      View layoutNews = ViewBindings.findChildViewById(rootView, R.id.layout_news);
      if (layoutNews == null) {
        break missingId;
      }
      IncludeAlarmSettingBinding binding_layoutNews = IncludeAlarmSettingBinding.bind(layoutNews);

      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, R.id.layout_reply);
      if (layoutReply == null) {
        break missingId;
      }
      IncludeAlarmSettingBinding binding_layoutReply = IncludeAlarmSettingBinding.bind(layoutReply);

      id = R.id.layout_subscribe;
      View layoutSubscribe = ViewBindings.findChildViewById(rootView, R.id.layout_subscribe);
      if (layoutSubscribe == null) {
        break missingId;
      }
      IncludeAlarmSettingBinding binding_layoutSubscribe = IncludeAlarmSettingBinding.bind(layoutSubscribe);

      id = R.id.tgAll;
      ToggleButton tgAll = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.tgAll);
      if (tgAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAlarmSettingBinding((FrameLayout) rootView, flBack, flLayer, ivAll,
          binding_layoutArticle, binding_layoutBookmark, binding_layoutNews, binding_layoutReply,
          binding_layoutSubscribe, tgAll, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
