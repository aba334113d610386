/*
 * Binds R.layout.activity_pick_user_edit, the largest holder here with twelve child views: two
 * EditTexts, three FrameLayouts, three LinearLayouts, a HorizontalScrollView and three text views,
 * one typed as AppCompatTextView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the twelve views in alphabetical field order and throws a
 * NullPointerException naming the first id that has no view. Only bind calls the private
 * constructor, so every field of a returned holder is set and none can be reassigned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPickUserEditBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Under the same id name, scrollView here is a HorizontalScrollView, while activity_pick_match
   * and activity_pick_user_detail bind a ScrollView. Code shared across these holders cannot treat
   * the field as one type.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvLength;

  /**
   * Declared as AppCompatTextView rather than TextView, so bind needs the view under R.id.tvSearch
   * to be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityPickUserEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull FrameLayout flBack, @NonNull FrameLayout flReg,
      @NonNull FrameLayout flSearch, @NonNull LinearLayout llAttach,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llResult,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvLength,
      @NonNull AppCompatTextView tvSearch, @NonNull TextView tvTitle) {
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

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that root is the layout's own top view. When
    // attachToParent is true it is added to parent next, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_pick_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUserEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = ViewBindings.findChildViewById(rootView, id);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup target is HorizontalScrollView, which is not a ScrollView subclass, so a
      // vertical ScrollView under this id fails the cast.
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views have passed their null checks by this point. The root still has to be a
      // FrameLayout for the cast to succeed.
      return new ActivityPickUserEditBinding((FrameLayout) rootView, etContent, etTitle, flBack,
          flReg, flSearch, llAttach, llContainer, llResult, scrollView, tvLength, tvSearch, tvTitle);
    }
    // Reached by a break, with id from the last assignment before it. A layout lacking both
    // tvSearch and tvTitle therefore reports tvSearch, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
