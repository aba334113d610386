/*
 * Binds the sign-in screen layout, with two EditTexts plus clickable frames and text views, to
 * typed final fields. inflate builds R.layout.activity_signin and passes its root to bind. bind
 * looks up the thirteen required children in field order and constructs the binding only if each
 * one is present and of its cast type. An absent id ends bind with a NullPointerException that
 * names the resource, so no field of a returned binding is null.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySigninBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flFacebook;

  /**
   * Typed LinearLayout, unlike the other fl fields. bind casts to this type, so changing the
   * layout element's class requires changing the field type here too.
   */
  @NonNull
  public final LinearLayout flFindId;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final FrameLayout flKakaotalk;

  @NonNull
  public final FrameLayout flShowPassword;

  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final TextView tvFindId;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private, so only bind creates instances, after it has null-checked each argument.
   */
  private ActivitySigninBinding(@NonNull FrameLayout rootView, @NonNull EditText etId,
      @NonNull EditText etPassword, @NonNull FrameLayout flClose, @NonNull FrameLayout flFacebook,
      @NonNull LinearLayout flFindId, @NonNull FrameLayout flGoogle,
      @NonNull FrameLayout flKakaotalk, @NonNull FrameLayout flShowPassword,
      @NonNull FrameLayout flSignIn, @NonNull TextView tvFindId, @NonNull TextView tvFindPassword,
      @NonNull TextView tvSave, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPassword = etPassword;
    this.flClose = flClose;
    this.flFacebook = flFacebook;
    this.flFindId = flFindId;
    this.flGoogle = flGoogle;
    this.flKakaotalk = flKakaotalk;
    this.flShowPassword = flShowPassword;
    this.flSignIn = flSignIn;
    this.tvFindId = tvFindId;
    this.tvFindPassword = tvFindPassword;
    this.tvSave = tvSave;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters from the layout file
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Otherwise the addView call below
    // throws before bind runs.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out with id left on that view, and the
    // remaining views are not searched.
    missingId: {
      id = R.id.etId;
      EditText etId = (EditText) ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flClose);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flFacebook;
      FrameLayout flFacebook = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flFacebook);
      if (flFacebook == null) {
        break missingId;
      }

      id = R.id.flFindId;
      // The cast runs before the null check, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout flFindId = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.flFindId);
      if (flFindId == null) {
        break missingId;
      }

      id = R.id.flGoogle;
      FrameLayout flGoogle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGoogle);
      if (flGoogle == null) {
        break missingId;
      }

      id = R.id.flKakaotalk;
      FrameLayout flKakaotalk = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flKakaotalk);
      if (flKakaotalk == null) {
        break missingId;
      }

      id = R.id.flShowPassword;
      FrameLayout flShowPassword = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShowPassword);
      if (flShowPassword == null) {
        break missingId;
      }

      id = R.id.flSignIn;
      FrameLayout flSignIn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSignIn);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.tvFindId;
      TextView tvFindId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFindId);
      if (tvFindId == null) {
        break missingId;
      }

      id = R.id.tvFindPassword;
      TextView tvFindPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFindPassword);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignUp);
      if (tvSignUp == null) {
        break missingId;
      }

      // All thirteen children were found; the root cast to FrameLayout can still fail if the
      // layout's top element is another class.
      return new ActivitySigninBinding((FrameLayout) rootView, etId, etPassword, flClose,
          flFacebook, flFindId, flGoogle, flKakaotalk, flShowPassword, flSignIn, tvFindId,
          tvFindPassword, tvSave, tvSignUp);
    }
    // For an absent tvSave, the message ends with the full resource name
    // com.dallarex.chocspoapp:id/tvSave rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
