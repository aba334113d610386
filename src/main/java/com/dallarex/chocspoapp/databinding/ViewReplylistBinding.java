/*
 * Holds typed references to eleven views of the view_replylist layout: two CircleImageViews, an
 * ImageView, a LinearLayout, a RelativeLayout and six TextViews. Static factories build the
 * binding either by inflating R.layout.view_replylist through ViewDataBinding.inflateInternal or
 * by attaching to an inflated view through bind. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overload that takes one.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ViewReplylistBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlLayer;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass passes views in this parameter order, and each is stored unchanged in the field
   * of the same name; because the fields are final, this is the only place they are assigned.
   */
  protected ViewReplylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAwayLogo, CircleImageView ivHomeLogo, ImageView ivLeague,
      LinearLayout llScore, RelativeLayout rlLayer, TextView tvAwayName, TextView tvAwayScore,
      TextView tvHomeName, TextView tvHomeScore, TextView tvLeague, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLeague = ivLeague;
    this.llScore = llScore;
    this.rlLayer = rlLayer;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false and a non-null root, the view takes its layout parameters from root
   * but is not added to it.
   */
  @NonNull
  public static ViewReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReplylistBinding>inflateInternal(inflater, R.layout.view_replylist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the returned root view to a hierarchy.
   */
  @NonNull
  public static ViewReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReplylistBinding>inflateInternal(inflater, R.layout.view_replylist, null, false, component);
  }

  @NonNull
  public static ViewReplylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReplylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and the layout id to ViewDataBinding's static bind, then casts the returned
    // binding to this type.
    return (ViewReplylistBinding)bind(component, view, R.layout.view_replylist);
  }
}
