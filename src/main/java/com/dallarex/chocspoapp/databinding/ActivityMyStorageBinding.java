/*
 * Finds the views of the activity_my_storage layout: two FrameLayouts, a title TextView and two
 * included tab layouts. Both tabs are wrapped in the same IncludeMarketTabBinding type. bind
 * resolves the children in a fixed order and throws a NullPointerException that names the first
 * missing id. The inflate methods inflate the layout and call bind on its root. A returned
 * instance therefore has both nested bindings and every plain view set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyStorageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout and returned from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The two tab fields share a binding type. Each wraps a different included view, so their child
   * fields point at separate widgets.
   */
  @NonNull
  public final IncludeMarketTabBinding layoutTabGoods;

  @NonNull
  public final IncludeMarketTabBinding layoutTabPoint;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyStorageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContainer, @NonNull IncludeMarketTabBinding layoutTabGoods,
      @NonNull IncludeMarketTabBinding layoutTabPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContainer = flContainer;
    this.layoutTabGoods = layoutTabGoods;
    this.layoutTabPoint = layoutTabPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The id local is updated before each lookup, so the throw after the block always names the
   * lookup that came back null.
   */
  @NonNull
  public static ActivityMyStorageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_tab_goods;
      View layoutTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabGoods == null) {
        break missingId;
      }
      // The nested bind searches inside the goods tab view and can throw for its own missing
      // children before the point tab is reached.
      IncludeMarketTabBinding binding_layoutTabGoods = IncludeMarketTabBinding.bind(layoutTabGoods);

      id = R.id.layout_tab_point;
      View layoutTabPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPoint == null) {
        break missingId;
      }
      IncludeMarketTabBinding binding_layoutTabPoint = IncludeMarketTabBinding.bind(layoutTabPoint);

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup and both nested binds have succeeded by this point; the cast also requires a
      // FrameLayout root.
      return new ActivityMyStorageBinding((FrameLayout) rootView, flBack, flContainer,
          binding_layoutTabGoods, binding_layoutTabPoint, tvTitle);
    }
    // For example, if only tvTitle is absent, the first five steps pass, and id still holds
    // R.id.tvTitle when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the returned view is its own root. A true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMyStorageBinding.bind(root);
  }
}
