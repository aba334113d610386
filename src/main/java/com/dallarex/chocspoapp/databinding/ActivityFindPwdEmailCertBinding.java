/*
 * Binds the activity_find_pwd_email_cert layout, a FrameLayout root with a key EditText, back and
 * next frames, and description, expiry and retry labels. This view set is the same as in the two
 * other cert bindings, but this binding inflates its own layout resource. Instances come from
 * inflate, which builds the tree and calls bind, or from bind on a tree built elsewhere. bind
 * checks six children in a fixed order and throws on the first one that is missing.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityFindPwdEmailCertBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCertKey;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final AppCompatTextView tvDescr;

  /**
   * Typed as a plain TextView, while the other two labels are AppCompatTextView; the view inflated
   * under this id must be assignable to TextView.
   */
  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final AppCompatTextView tvRetry;

  private ActivityFindPwdEmailCertBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCertKey, @NonNull FrameLayout flBack, @NonNull FrameLayout flNext,
      @NonNull AppCompatTextView tvDescr, @NonNull TextView tvExpire,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.etCertKey = etCertKey;
    this.flBack = flBack;
    this.flNext = flNext;
    this.tvDescr = tvDescr;
    this.tvExpire = tvExpire;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdEmailCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdEmailCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done below by addView, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_pwd_email_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdEmailCertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: a break skips the constructor call and leaves id set to
    // the view that could not be found.
    missingId: {
      id = R.id.etCertKey;
      EditText etCertKey = ViewBindings.findChildViewById(rootView, R.id.etCertKey);
      if (etCertKey == null) {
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

      id = R.id.tvDescr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, R.id.tvDescr);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, R.id.tvExpire);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only with all six views found; rootView must be a FrameLayout for the cast to
      // succeed.
      return new ActivityFindPwdEmailCertBinding((FrameLayout) rootView, etCertKey, flBack, flNext,
          tvDescr, tvExpire, tvRetry);
    }
    // If only tvExpire were missing, the four lookups before it would pass, id would be
    // R.id.tvExpire, and its resource name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
