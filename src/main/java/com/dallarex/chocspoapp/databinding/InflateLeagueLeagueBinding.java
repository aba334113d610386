/*
 * Inflates or wraps the league group layout and exposes a league header container, a LinearLayout
 * for matches, a spacer view and a league title as typed fields. Both inflate overloads pass the
 * root to bind, which resolves all four views by id. bind returns the binding, or throws
 * NullPointerException naming the first id it cannot find.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class InflateLeagueLeagueBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeague;

  @NonNull
  public final LinearLayout llMatch;

  /**
   * Typed as plain View, so any view class with this id satisfies bind without a cast.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final AppCompatTextView tvLeague;

  /**
   * Private, so instances come only from bind after all four views are found.
   */
  private InflateLeagueLeagueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLeague,
      @NonNull LinearLayout llMatch, @NonNull View paddingView,
      @NonNull AppCompatTextView tvLeague) {
    this.rootView = rootView;
    this.flLeague = flLeague;
    this.llMatch = llMatch;
    this.paddingView = paddingView;
    this.tvLeague = tvLeague;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLeagueLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLeagueLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the view detached while the parent supplies LayoutParams. Attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inflate_league_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLeagueLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw. For example, if llMatch is absent, paddingView and
    // tvLeague are never searched.
    missingId: {
      id = R.id.flLeague;
      FrameLayout flLeague = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.paddingView;
      // No cast is needed because the field type is View, so only a missing id, never a wrong
      // type, can fail this lookup.
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new InflateLeagueLeagueBinding((FrameLayout) rootView, flLeague, llMatch, paddingView,
          tvLeague);
    }
    // id still holds the failed lookup's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
