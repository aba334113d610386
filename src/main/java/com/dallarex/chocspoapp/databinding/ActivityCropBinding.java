package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import com.dallarex.chocspoapp.ui.common.CropActivity;
import com.isseiaoki.simplecropview.CropImageView;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Typed access to the views with ids in activity_crop and the crop activity used by its layout.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRotate;

  /**
   * Set through setActivity; null until then.
   */
  @Bindable
  protected CropActivity mActivity;


  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk,
      CropImageView cropImageView,
      FrameLayout flBack,
      FrameLayout flRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cropImageView = cropImageView;
    this.flBack = flBack;
    this.flRotate = flRotate;
  }

  /**
   * The subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setActivity(@Nullable CropActivity Activity);

  @Nullable
  public CropActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout params on the root come from the layout file alone.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_crop layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
