/*
 * Abstract binding for R.layout.activity_ai_report_detail that exposes its seventeen id'd views as
 * public final fields and holds an AiReportDetailActivity reference marked @Bindable. The
 * protected constructor receives views that have already been found in the layout and assigns each
 * one once. The static inflate and bind overloads create or attach a binding for that layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given. setActivity is left
 * abstract, while getActivity reads the shared mActivity field.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.CircularImageView;

public abstract class ActivityAiReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flReplyWrite;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReplyWrite;

  @NonNull
  public final LinearLayout llReplyWriting;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Written by the implementation's setActivity and read by getActivity; it is null until set.
   */
  @Bindable
  protected com.dallarex.chocspoapp.ui.common.AiReportDetailActivity mActivity;

  /**
   * Views arrive in alphabetical order of field name, from etReply to webview, so adding a view
   * means matching its position both here and in the implementation's super call.
   */
  protected ActivityAiReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReply, FrameLayout flBack, FrameLayout flReg,
      FrameLayout flReplyWrite, FrameLayout flShare, ImageView ivAttach,
      CircularImageView ivProfile, LinearLayout llContainer, LinearLayout llMore,
      LinearLayout llReplyWrite, LinearLayout llReplyWriting, TextView tvAttach,
      TextView tvProfileName, TextView tvReplyCount, TextView tvTextCount, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.flBack = flBack;
    this.flReg = flReg;
    this.flReplyWrite = flReplyWrite;
    this.flShare = flShare;
    this.ivAttach = ivAttach;
    this.ivProfile = ivProfile;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.llReplyWrite = llReplyWrite;
    this.llReplyWriting = llReplyWriting;
    this.tvAttach = tvAttach;
    this.tvProfileName = tvProfileName;
    this.tvReplyCount = tvReplyCount;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable com.dallarex.chocspoapp.ui.common.AiReportDetailActivity Activity);

  @Nullable
  public com.dallarex.chocspoapp.ui.common.AiReportDetailActivity getActivity() {
    // Returns the reference last stored, or null if setActivity was never called.
    return mActivity;
  }

  @NonNull
  public static ActivityAiReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component fills in the default one and defers to the overload that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAiReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight through; with attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityAiReportDetailBinding>inflateInternal(inflater, R.layout.activity_ai_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAiReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and receives no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAiReportDetailBinding>inflateInternal(inflater, R.layout.activity_ai_report_detail, null, false, component);
  }

  @NonNull
  public static ActivityAiReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAiReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view, and the result is cast
    // to this type.
    return (ActivityAiReportDetailBinding)bind(component, view, R.layout.activity_ai_report_detail);
  }
}
