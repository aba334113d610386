/*
 * Keeps direct references to the twelve child views of the activity_pick_user_reg layout, so
 * callers skip repeated lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind finds each required child by ID, checks that it is present, and hands
 * them all to the private constructor. bind also works on a tree inflated elsewhere. All fields
 * are final, so a binding always reflects the tree it was first bound to.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPickUserRegBinding {
  /**
   * Kept private and exposed through getRoot and getRootFrame, which both return this same object.
   */
  private final FrameLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  public final FrameLayout flBack;

  public final FrameLayout flReg;

  public final FrameLayout flSearch;

  public final LinearLayout llAttach;

  public final LinearLayout llContainer;

  public final LinearLayout llResult;

  public final HorizontalScrollView scrollView;

  public final TextView tvLength;

  public final AppCompatTextView tvSearch;

  public final TextView tvTitle;

  private ActivityPickUserRegBinding(FrameLayout rootView, EditText etContent, EditText etTitle,
      FrameLayout flBack, FrameLayout flReg, FrameLayout flSearch, LinearLayout llAttach,
      LinearLayout llContainer, LinearLayout llResult, HorizontalScrollView scrollView,
      TextView tvLength, AppCompatTextView tvSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flBack = flBack;
    this.flReg = flReg;
    this.flSearch = flSearch;
    this.llAttach = llAttach;
    this.llContainer = llContainer;
    this.llResult = llResult;
    this.scrollView = scrollView;
    this.tvLength = tvLength;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityPickUserRegBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  public static ActivityPickUserRegBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching was requested, so the parent only supplies layout
    // parameters and the returned view is the layout's own root, not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pick_user_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPickUserRegBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a labeled break leaves id naming the
    // first absent view. Lookups run in this fixed order and stop at the first failure. A view of
    // the wrong type fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root itself to be a
      // FrameLayout; any other root type throws ClassCastException.
      return new ActivityPickUserRegBinding((FrameLayout) rootView, etContent, etTitle, flBack,
          flReg, flSearch, llAttach, llContainer, llResult, scrollView, tvLength, tvSearch,
          tvTitle);
    }
    // Turns the failing numeric ID into its resource name, so a missing etTitle is reported by
    // name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
