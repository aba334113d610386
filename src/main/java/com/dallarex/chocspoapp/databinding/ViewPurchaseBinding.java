/*
 * Gives typed access to the five child views of the view_purchase layout, whose root must be a
 * FrameLayout. The inflate overloads create the layout and forward its root to bind, which looks
 * up each child by id. bind either builds the binding with all of them or throws, naming the first
 * id it could not find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.tab.my.purchase.FooterView;

import androidx.viewbinding.ViewBindings;

/** View binding class for view_purchase.xml. */
public final class ViewPurchaseBinding {
  private final FrameLayout rootView;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvMyCash;

  /**
   * Called only from bind, once all five lookups are non-null.
   */
  private ViewPurchaseBinding(@NonNull FrameLayout rootView, @NonNull FooterView footerView,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvMyCash) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvMyCash = tvMyCash;
  }

  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attaching, if asked for, is done by hand so that the
    // method keeps hold of the inflated root.
    View root = inflater.inflate(R.layout.view_purchase, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order footerView, llContainer, scrollView, tvError, tvMyCash decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.footerView;
      FooterView footerView = (FooterView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMyCash;
      AppCompatTextView tvMyCash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a wrong root type that
      // also lacks children still reports the missing id first.
      return new ViewPurchaseBinding((FrameLayout) rootView, footerView, llContainer, scrollView,
          tvError, tvMyCash);
    }
    // Runs only after a break out of the block above, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
