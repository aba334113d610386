/*
 * Resolves the fourteen views of the activity_auto_fan_post layout (one EditText, ten FrameLayouts
 * and three TextViews) into final fields. inflate builds the tree and forwards its root to bind.
 * bind resolves every view by id, stops at the first that is absent, and otherwise constructs the
 * binding through the private constructor. Because the fields are final, a binding keeps referring
 * to the same views for its whole life.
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

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAutoFanPostBinding {
  /**
   * Root of the inflated tree, reached through getRoot; it is the same view that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so callers can read or set its text without a cast.
   */
  @NonNull
  public final EditText etPost;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flChina;

  @NonNull
  public final FrameLayout flGenerate;

  @NonNull
  public final FrameLayout flKorea;

  @NonNull
  public final FrameLayout flMatch;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final FrameLayout flShuffle;

  @NonNull
  public final FrameLayout flSpain;

  @NonNull
  public final FrameLayout flUSA;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  private ActivityAutoFanPostBinding(@NonNull FrameLayout rootView, @NonNull EditText etPost,
      @NonNull FrameLayout flAccount, @NonNull FrameLayout flBack, @NonNull FrameLayout flChina,
      @NonNull FrameLayout flGenerate, @NonNull FrameLayout flKorea, @NonNull FrameLayout flMatch,
      @NonNull FrameLayout flReg, @NonNull FrameLayout flShuffle, @NonNull FrameLayout flSpain,
      @NonNull FrameLayout flUSA, @NonNull TextView tvAccount, @NonNull TextView tvMatch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPost = etPost;
    this.flAccount = flAccount;
    this.flBack = flBack;
    this.flChina = flChina;
    this.flGenerate = flGenerate;
    this.flKorea = flKorea;
    this.flMatch = flMatch;
    this.flReg = flReg;
    this.flShuffle = flShuffle;
    this.flSpain = flSpain;
    this.flUSA = flUSA;
    this.tvAccount = tvAccount;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoFanPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's layout attributes have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoFanPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding the root to it; addView below does the attaching. parent must not be null
    // when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_auto_fan_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoFanPostBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id names exactly that view. Because the order is fixed, a layout lacking both
    // flKorea and tvMatch reports flKorea.
    missingId: {
      id = R.id.etPost;
      // If a view with this id exists but is not an EditText, the cast throws ClassCastException
      // rather than taking the missing-view path.
      EditText etPost = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPost);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAccount);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flChina;
      FrameLayout flChina = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flChina);
      if (flChina == null) {
        break missingId;
      }

      id = R.id.flGenerate;
      FrameLayout flGenerate = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flGenerate);
      if (flGenerate == null) {
        break missingId;
      }

      id = R.id.flKorea;
      FrameLayout flKorea = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flKorea);
      if (flKorea == null) {
        break missingId;
      }

      id = R.id.flMatch;
      FrameLayout flMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flMatch);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flReg;
      FrameLayout flReg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flReg);
      if (flReg == null) {
        break missingId;
      }

      id = R.id.flShuffle;
      FrameLayout flShuffle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flShuffle);
      if (flShuffle == null) {
        break missingId;
      }

      id = R.id.flSpain;
      FrameLayout flSpain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSpain);
      if (flSpain == null) {
        break missingId;
      }

      id = R.id.flUSA;
      FrameLayout flUSA = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flUSA);
      if (flUSA == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMatch);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root cast requires the layout's top
      // view to be a FrameLayout.
      return new ActivityAutoFanPostBinding((FrameLayout) rootView, etPost, flAccount, flBack,
          flChina, flGenerate, flKorea, flMatch, flReg, flShuffle, flSpain, flUSA, tvAccount,
          tvMatch, tvTitle);
    }
    // Converts the int id into its resource name, so the message reads as the fixed prefix
    // followed by something like package:id/flUSA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
