/*
 * Binds the six views of the profile-edit layout: the nickname field, the nickname error text, the
 * circular profile image, and the back, profile and save frames. inflate builds
 * R.layout.activity_profile_edit and passes the root to bind. bind finds each view by ID in
 * declaration order and throws NullPointerException naming the first ID it cannot find, so a
 * returned object has every field set.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileEditBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvNicknameError;

  /**
   * Only bind calls this, after each lookup has come back non-null.
   */
  private ActivityProfileEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etNickname,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flProfile, @NonNull FrameLayout flSave,
      @NonNull CircleImageView ivProfile, @NonNull AppCompatTextView tvNicknameError) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.flBack = flBack;
    this.flProfile = flProfile;
    this.flSave = flSave;
    this.ivProfile = ivProfile;
    this.tvNicknameError = tvNicknameError;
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
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Success returns inside the block; only a break falls through to the name lookup and
    // exception below.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just tried. For
      // example, if etNickname and flBack were found but flProfile was not, it holds
      // R.id.flProfile.
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, R.id.etNickname);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, R.id.flProfile);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, R.id.flSave);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvNicknameError;
      AppCompatTextView tvNicknameError = ViewBindings.findChildViewById(rootView, R.id.tvNicknameError);
      if (tvNicknameError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityProfileEditBinding((FrameLayout) rootView, etNickname, flBack, flProfile,
          flSave, ivProfile, tvNicknameError);
    }
    // Resolves the numeric ID to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
