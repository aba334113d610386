/*
 * Binds the nation layout's LinearLayout and its two TextViews, tvCode and tvName, to typed
 * fields. inflate builds the view tree and passes the root to bind. bind finds the three children
 * by id in order and throws on the first one missing, so any binding it returns has every field
 * set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateBsNationBinding {
  private final FrameLayout rootView;

  public final LinearLayout llNation;

  public final TextView tvCode;

  public final TextView tvName;

  private InflateBsNationBinding(FrameLayout rootView, LinearLayout llNation,
      TextView tvCode, TextView tvName) {
    this.rootView = rootView;
    this.llNation = llNation;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateBsNationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateBsNationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back for bind. parent is joined
    // only when attachToParent is true, and must not be null in that case.
    View root = inflater.inflate(R.layout.inflate_bs_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with tvCode absent, the lookups stop there and the message ends in :id/tvCode, even
   * if tvName is also absent.
   */
  public static InflateBsNationBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llNation;
      LinearLayout llNation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is a ViewGroup but not a FrameLayout passes
      // every lookup and then throws ClassCastException.
      return new InflateBsNationBinding((FrameLayout) rootView, llNation, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
