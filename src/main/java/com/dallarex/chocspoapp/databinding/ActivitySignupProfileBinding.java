/*
 * Binds the activity_signup_profile layout, which includes a CircleImageView from the
 * circleimageview library along with framework and AppCompat views. inflate creates the tree and
 * hands it to bind. bind locates each of seven children by ID, throwing on the first absent one.
 * It then passes them to the private constructor. A returned binding always holds every view, and
 * the layout root must be a FrameLayout.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignupProfileBinding {
  /**
   * The object given to bind, cast to FrameLayout and exposed only through the two root getters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout flSignUp;

  /**
   * The layout must declare CircleImageView or a subclass at ivProfile; a plain ImageView there
   * throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvNicknameError;

  /**
   * Plain TextView type, so any TextView subclass in the layout satisfies it.
   */
  @NonNull
  public final TextView tvSignUp;

  /**
   * Only bind calls this, after confirming each view, so it performs no checks.
   */
  private ActivitySignupProfileBinding(@NonNull FrameLayout rootView, @NonNull EditText etNickname,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flProfile, @NonNull FrameLayout flSignUp,
      @NonNull CircleImageView ivProfile, @NonNull AppCompatTextView tvNicknameError,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.flBack = flBack;
    this.flProfile = flProfile;
    this.flSignUp = flSignUp;
    this.ivProfile = ivProfile;
    this.tvNicknameError = tvNicknameError;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams for that parent type; addView
    // below attaches only on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.activity_signup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing child; with several
    // missing, the earliest in this order is reported.
    missingId: {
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

      id = R.id.flSignUp;
      FrameLayout flSignUp = ViewBindings.findChildViewById(rootView, R.id.flSignUp);
      if (flSignUp == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The generic result is cast by this assignment, which is where a type mismatch at ivProfile
      // would surface.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvNicknameError;
      AppCompatTextView tvNicknameError = ViewBindings.findChildViewById(rootView, R.id.tvNicknameError);
      if (tvNicknameError == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, R.id.tvSignUp);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast still requires a FrameLayout.
      return new ActivitySignupProfileBinding((FrameLayout) rootView, etNickname, flBack, flProfile,
          flSignUp, ivProfile, tvNicknameError, tvSignUp);
    }
    // For example, a missing tvNicknameError yields "Missing required view with ID:
    // com.dallarex.chocspoapp:id/tvNicknameError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
