/*
 * Abstract binding that holds typed references to the cancel button, the container and the two
 * text views of the dialog_aireport_language layout. Every inflate overload ends in
 * inflateInternal with that layout ID. Two of them take a caller-chosen parent and attach flag,
 * and the other two take no parent and never attach. bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies the view references to the protected constructor.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallarex.chocspoapp.R;

public abstract class DialogAireportLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  protected DialogAireportLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, LinearLayout llContainer, TextView tvDescr,
      TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.llContainer = llContainer;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAireportLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAireportLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; root
    // also supplies layout parameters for the new view.
    return ViewDataBinding.<DialogAireportLanguageBinding>inflateInternal(inflater, R.layout.dialog_aireport_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAireportLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAireportLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached, and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogAireportLanguageBinding>inflateInternal(inflater, R.layout.dialog_aireport_language, null, false, component);
  }

  public static DialogAireportLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAireportLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and the layout ID is passed along, so the view must come
    // from dialog_aireport_language.
    return (DialogAireportLanguageBinding)bind(component, view, R.layout.dialog_aireport_language);
  }
}
