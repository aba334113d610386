/*
 * Abstract binding for the dialog_picker layout. It exposes a FrameLayout that acts as the OK
 * control, a NumberPicker and a title TextView. Static inflate overloads either place the layout
 * under a caller-given parent or inflate it detached, and all reach inflateInternal with the
 * dialog_picker ID. bind wraps a view inflated elsewhere. Overloads without a component argument
 * pass DataBindingUtil's default component, and the concrete implementation fills the fields
 * through the protected constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView tvTitle;

  protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOk, NumberPicker picker, TextView tvTitle) {
    // _localFieldCount is forwarded unchanged; the concrete implementation passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.flOk = flOk;
    this.picker = picker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the dialog_picker ID; the type argument only
    // fixes the return type.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for example when the view is handed to a dialog
    // afterwards.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
  }

  public static DialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout ID and casts the result.
    return (DialogPickerBinding)bind(component, view, R.layout.dialog_picker);
  }
}
