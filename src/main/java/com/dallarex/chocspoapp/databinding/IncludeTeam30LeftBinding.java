/*
 * Exposes five non-null views of the include_team_30_left layout: a plain ImageView, a
 * CircleImageView from the circleimageview library, and three TextViews. It is also the type of
 * layoutTeam in IncludeGamePlayerBinding, where an instance stands for the included copy of this
 * layout. Instances come from the inflate overloads or from bind, all of which pass
 * R.layout.include_team_30_left to ViewDataBinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludeTeam30LeftBinding extends ViewDataBinding {
  /**
   * In the right-hand binding both images are CircleImageView, but ivImage here is a plain
   * ImageView. Code that treats both sides alike must therefore use the shared ImageView type.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrategy;

  protected IncludeTeam30LeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CircleImageView ivLogo, TextView tvCoach, TextView tvName,
      TextView tvStrategy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.tvCoach = tvCoach;
    this.tvName = tvName;
    this.tvStrategy = tvStrategy;
  }

  @NonNull
  public static IncludeTeam30LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTeam30LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<IncludeTeam30LeftBinding>inflateInternal(inflater, R.layout.include_team_30_left, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTeam30LeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTeam30LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTeam30LeftBinding>inflateInternal(inflater, R.layout.include_team_30_left, null, false, component);
  }

  public static IncludeTeam30LeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTeam30LeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_team_30_left.
    return (IncludeTeam30LeftBinding)bind(component, view, R.layout.include_team_30_left);
  }
}
