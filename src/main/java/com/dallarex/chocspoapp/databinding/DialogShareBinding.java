package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

/**
 * Base type for dialog_share. It exposes six share buttons and the llLayer container as final
 * fields, filled by the Impl subclass.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btBand;

  @NonNull
  public final Button btFacebook;

  @NonNull
  public final Button btInstagram;

  @NonNull
  public final Button btKakaotalk;

  @NonNull
  public final Button btLink;

  @NonNull
  public final Button btMore;

  @NonNull
  public final LinearLayout llLayer;


  /**
   * The views arrive already resolved, in alphabetical id order. Each field is set once, and
   * _localFieldCount is the number of observed fields.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBand,
      Button btFacebook,
      Button btInstagram,
      Button btKakaotalk,
      Button btLink,
      Button btMore,
      LinearLayout llLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBand = btBand;
    this.btFacebook = btFacebook;
    this.btInstagram = btInstagram;
    this.btKakaotalk = btKakaotalk;
    this.btLink = btLink;
    this.btMore = btMore;
    this.llLayer = llLayer;
  }

  /**
   * This uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_share, adding it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  /**
   * There is no parent and nothing is attached. The caller, such as a dialog, must set the
   * returned root view as its content.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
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
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast expects this
    // layout's binding.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
