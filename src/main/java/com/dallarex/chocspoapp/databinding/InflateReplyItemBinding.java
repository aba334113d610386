/*
 * Exposes the profile image, the attachment image and the name, time, message and delete text
 * views of the inflate_reply_item layout as final typed fields. An instance comes either from
 * inflating that layout through an inflate overload or from wrapping an existing view with bind;
 * both routes end in ViewDataBinding helpers keyed by R.layout.inflate_reply_item. Overloads
 * lacking a component argument forward DataBindingUtil's default component.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.CircularImageView;

public abstract class InflateReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttach;

  /**
   * Declared as CircularImageView, so the view with this id in the layout must be of that class or
   * the cast in InflateReplyItemBindingImpl fails.
   */
  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes its observable-field tracking;
   * InflateReplyItemBindingImpl passes 0.
   */
  protected InflateReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttach, CircularImageView ivProfile, TextView tvDelete, TextView tvMessage,
      TextView tvProfileName, TextView tvReplyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttach = ivAttach;
    this.ivProfile = ivProfile;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvProfileName = tvProfileName;
    this.tvReplyTime = tvReplyTime;
  }

  @NonNull
  public static InflateReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateReplyItemBinding>inflateInternal(inflater, R.layout.inflate_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view into a
    // container itself.
    return ViewDataBinding.<InflateReplyItemBinding>inflateInternal(inflater, R.layout.inflate_reply_item, null, false, component);
  }

  public static InflateReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateReplyItemBinding)bind(component, view, R.layout.inflate_reply_item);
  }
}
