/*
 * Gives typed access to the activity_find_pwd_email layout: an EditText for the id, back and next
 * frames, and an error label. inflate creates the view tree and passes it to bind, and callers
 * with an existing tree call bind directly. bind looks up the four children in order and builds
 * the binding only if all of them exist. Otherwise it throws, naming the first missing id.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityFindPwdEmailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flNext;

  /**
   * The field name is reused across layouts, since R.id.tvIdError is one id constant shared by
   * every layout that declares that id.
   */
  @NonNull
  public final AppCompatTextView tvIdError;

  private ActivityFindPwdEmailBinding(@NonNull FrameLayout rootView, @NonNull EditText etId,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvIdError) {
    this.rootView = rootView;
    this.etId = etId;
    this.flBack = flBack;
    this.flNext = flNext;
    this.tvIdError = tvIdError;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached below only on request; asking for attachment
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_find_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Stops at the first null lookup, so later views are never searched, and id names the one that
    // failed.
    missingId: {
      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, R.id.etId);
      if (etId == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, R.id.flNext);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.tvIdError;
      AppCompatTextView tvIdError = ViewBindings.findChildViewById(rootView, R.id.tvIdError);
      if (tvIdError == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root itself is cast to FrameLayout, which must match
      // the layout's root element.
      return new ActivityFindPwdEmailBinding((FrameLayout) rootView, etId, flBack, flNext,
          tvIdError);
    }
    // getResourceName resolves the stored id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
