/*
 * Gives typed access to the six views of the profile-exp layout: the back and exp frames, a
 * ListView, an error text, an exp text and a title. inflate builds R.layout.activity_profile_exp
 * and hands the root to bind. bind looks each view up by ID under the root, then either returns a
 * complete object or throws NullPointerException naming the first ID that did not resolve.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileExpBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flExp;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument after checking that it is non-null.
   */
  private ActivityProfileExpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flExp, @NonNull ListView listView, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvExp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flExp = flExp;
    this.listView = listView;
    this.tvError = tvError;
    this.tvExp = tvExp;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRootFrame, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootFrame();
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is handled below.
    View root = inflater.inflate(R.layout.activity_profile_exp, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileExpBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error after the block can name it.
    int id;
    // A successful pass returns from inside this block; falling out of it means a lookup returned
    // null.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flExp;
      FrameLayout flExp = ViewBindings.findChildViewById(rootView, R.id.flExp);
      if (flExp == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExp;
      AppCompatTextView tvExp = ViewBindings.findChildViewById(rootView, R.id.tvExp);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all six lookups found a view. The root must be a FrameLayout for the cast
      // to succeed.
      return new ActivityProfileExpBinding((FrameLayout) rootView, flBack, flExp, listView, tvError,
          tvExp, tvTitle);
    }
    // If tvExp is the first absent view, id is R.id.tvExp here, and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
