/*
 * Holds typed references to the views of the reply-list layout and offers static factories that
 * inflate or bind that layout. The constructor receives each view already resolved and keeps it in
 * a final field, and the concrete subclass supplies those views and implements setActivity. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call ViewDataBinding.inflateInternal with R.layout.activity_reply_list;
 * bind follows the same two-step path. The only mutable state is mActivity, read back through
 * getActivity.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dallarex.chocspoapp.ui.common.ReplyListActivity;
import com.dallarex.chocspoapp.ui.common.ReplyListView;
import com.jalnedor.control.CircularImageView;

@SuppressWarnings("deprecation")
public abstract class ActivityReplyListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flReplyWrite;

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
  public final ReplyListView vHeader;

  /**
   * Backing field for the layout's "activity" variable; only the subclass's setActivity writes it,
   * so it stays null until that call.
   */
  @Bindable
  protected ReplyListActivity mActivity;

  /**
   * Views arrive in the parameter order shown and are stored unchanged, so reordering parameters
   * needs the same reordering in the subclass's super call; _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReply, FrameLayout flBack, FrameLayout flReg, FrameLayout flReplyWrite,
      ImageView ivAttach, CircularImageView ivProfile, LinearLayout llContainer,
      LinearLayout llMore, LinearLayout llReplyWrite, LinearLayout llReplyWriting,
      TextView tvAttach, TextView tvProfileName, TextView tvReplyCount, TextView tvTextCount,
      TextView tvTitle, ReplyListView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.flBack = flBack;
    this.flReg = flReg;
    this.flReplyWrite = flReplyWrite;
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
    this.vHeader = vHeader;
  }

  /**
   * Abstract so the concrete binding decides what setting the variable does; the subclass in this
   * document only stores it.
   */
  public abstract void setActivity(@Nullable ReplyListActivity Activity);

  @Nullable
  public ReplyListActivity getActivity() {
    // Returns null until setActivity has been given a non-null activity.
    return mActivity;
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reply_list and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, null, false, component);
  }

  public static ActivityReplyListBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new view is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.activity_reply_list.
    return (ActivityReplyListBinding)bind(component, view, R.layout.activity_reply_list);
  }
}
