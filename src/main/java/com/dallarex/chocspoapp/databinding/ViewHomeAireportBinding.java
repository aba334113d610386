/*
 * Binds the view_home_aireport layout to typed references for its fourteen named children, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and casts it to the
 * declared type. Only when all are found does it call the private constructor. If any child is
 * absent, bind throws instead of returning a partial binding, so every public field of a returned
 * instance is set and the root must be a FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import com.jalnedor.ui.ViewPagerEx;

import androidx.viewbinding.ViewBindings;

public final class ViewHomeAireportBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind sets it by
   * casting the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flTextV1Layer;

  @NonNull
  public final FrameLayout flTextV2Layer;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView paddingView;

  @NonNull
  public final AppCompatTextView tvDallarexDescrV1;

  @NonNull
  public final AppCompatTextView tvDallarexDescrV2;

  @NonNull
  public final AppCompatTextView tvDallarexV1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDescrV1;

  @NonNull
  public final AppCompatTextView tvDescrV2;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final ViewPagerEx viewPager;

  /**
   * Private so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ViewHomeAireportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCollect,
      @NonNull FrameLayout flLayer, @NonNull FrameLayout flTextV1Layer,
      @NonNull FrameLayout flTextV2Layer, @NonNull ImageView ivLayer,
      @NonNull ImageView paddingView, @NonNull AppCompatTextView tvDallarexDescrV1,
      @NonNull AppCompatTextView tvDallarexDescrV2, @NonNull AppCompatTextView tvDallarexV1,
      @NonNull TextView tvCollect, @NonNull AppCompatTextView tvDescrV1,
      @NonNull AppCompatTextView tvDescrV2, @NonNull TextView tvSite,
      @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.flCollect = flCollect;
    this.flLayer = flLayer;
    this.flTextV1Layer = flTextV1Layer;
    this.flTextV2Layer = flTextV2Layer;
    this.ivLayer = ivLayer;
    this.paddingView = paddingView;
    this.tvDallarexDescrV1 = tvDallarexDescrV1;
    this.tvDallarexDescrV2 = tvDallarexDescrV2;
    this.tvDallarexV1 = tvDallarexV1;
    this.tvCollect = tvCollect;
    this.tvDescrV1 = tvDescrV1;
    this.tvDescrV2 = tvDescrV2;
    this.tvSite = tvSite;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view bind received, which is what a caller adds to a hierarchy or sets as
   * content.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so per LayoutInflater the root's layout_ attributes from the XML are not
   * turned into layout params; the caller or the container it is later added to supplies them.
   */
  @NonNull
  public static ViewHomeAireportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params for
   * the root; attaching is done by hand below.
   */
  @NonNull
  public static ViewHomeAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_aireport, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeAireportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is set before
    // each lookup so it names the child that failed: if tvSite is absent, id holds R.id.tvSite and
    // the message names that resource.
    missingId: {
      id = R.id.flCollect;
      FrameLayout flCollect = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCollect);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.flLayer;
      FrameLayout flLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flLayer);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.flTextV1Layer;
      FrameLayout flTextV1Layer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTextV1Layer);
      if (flTextV1Layer == null) {
        break missingId;
      }

      id = R.id.flTextV2Layer;
      FrameLayout flTextV2Layer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTextV2Layer);
      if (flTextV2Layer == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLayer);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.paddingView;
      ImageView paddingView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.paddingView);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvDallarexDescrV1;
      AppCompatTextView tvDallarexDescrV1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDallarexDescrV1);
      if (tvDallarexDescrV1 == null) {
        break missingId;
      }

      id = R.id.tvDallarexDescrV2;
      AppCompatTextView tvDallarexDescrV2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDallarexDescrV2);
      if (tvDallarexDescrV2 == null) {
        break missingId;
      }

      id = R.id.tvDallarexV1;
      AppCompatTextView tvDallarexV1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDallarexV1);
      if (tvDallarexV1 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCollect);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDescrV1;
      AppCompatTextView tvDescrV1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescrV1);
      if (tvDescrV1 == null) {
        break missingId;
      }

      id = R.id.tvDescrV2;
      AppCompatTextView tvDescrV2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescrV2);
      if (tvDescrV2 == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSite);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerEx viewPager = (ViewPagerEx) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the view passed in is not a FrameLayout.
      return new ViewHomeAireportBinding((FrameLayout) rootView, flCollect, flLayer, flTextV1Layer,
          flTextV2Layer, ivLayer, paddingView, tvDallarexDescrV1, tvDallarexDescrV2, tvDallarexV1,
          tvCollect, tvDescrV1, tvDescrV2, tvSite, viewPager);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the child rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
