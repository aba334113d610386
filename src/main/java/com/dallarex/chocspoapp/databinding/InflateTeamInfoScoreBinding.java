/*
 * Binds R.layout.inflate_team_info_score. bind finds llContainer, five AppCompatTextView children
 * and the TextView tvTitle under the root, aborting at the first one absent, and wraps them with
 * the FrameLayout root in an immutable holder. inflate creates the tree, adds it to a parent only
 * when requested, and always hands it to bind, so every field of a built instance refers to a view
 * that was present.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallarex.chocspoapp.R;

public final class InflateTeamInfoScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvRecents3;

  @NonNull
  public final AppCompatTextView tvRecents5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once each of the seven lookups has succeeded.
   */
  private InflateTeamInfoScoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAway, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvRecents3, @NonNull AppCompatTextView tvRecents5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAll = tvAll;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvRecents3 = tvRecents3;
    this.tvRecents5 = tvRecents5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no parent LayoutParams, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static InflateTeamInfoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTeamInfoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation; with true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.inflate_team_info_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTeamInfoScoreBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Lookup order decides which ID is reported when more than one view is missing: the earliest
    // in this sequence wins.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvRecents3;
      AppCompatTextView tvRecents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecents3 == null) {
        break missingId;
      }

      id = R.id.tvRecents5;
      AppCompatTextView tvRecents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecents5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is fetched as a plain TextView, while the five before it must be AppCompatTextView
      // or the typed assignment throws ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout as the layout root.
      return new InflateTeamInfoScoreBinding((FrameLayout) rootView, llContainer, tvAll, tvAway,
          tvHome, tvRecents3, tvRecents5, tvTitle);
    }
    // Example: a layout lacking both tvRecents3 and tvTitle fails on tvRecents3, since the break
    // happens there before tvTitle is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
