/*
 * Binds the two views of the AI-report language layout, a LinearLayout and a TextView, below a
 * FrameLayout root. inflate builds the tree, and bind looks up both views by id, throwing if
 * either is absent.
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

public final class InflateBsAiReportLanguageBinding {
  /**
   * The inflated root, reachable only through getRoot; no public field refers to it.
   */
  private final FrameLayout rootView;

  public final LinearLayout llLanguage;

  public final TextView tvLanguage;

  private InflateBsAiReportLanguageBinding(FrameLayout rootView,
      LinearLayout llLanguage, TextView tvLanguage) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLanguage = tvLanguage;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InflateBsAiReportLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateBsAiReportLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fixed at false so the returned view is the layout root, not parent. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_bs_ai_report_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If llLanguage and tvLanguage are both missing, the message names llLanguage, the first one
   * looked up. The root's FrameLayout cast runs only after both lookups have succeeded.
   */
  public static InflateBsAiReportLanguageBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llLanguage;
      LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new InflateBsAiReportLanguageBinding((FrameLayout) rootView, llLanguage, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
