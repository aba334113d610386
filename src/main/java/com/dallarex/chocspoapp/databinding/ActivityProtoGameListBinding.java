/*
 * Binds the proto game-list layout: a back frame, a nested header binding, a RecyclerView, round
 * and title texts, and an error text. inflate builds R.layout.activity_proto_game_list and passes
 * the root to bind. bind finds each view by ID and wraps the view found for the included header in
 * IncludeProtoHeaderBinding, so callers reach the header's views through layoutHeader. Any missing
 * ID stops bind with a NullPointerException naming it.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProtoGameListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * This field is a binding, not a View. It is built from the view found under R.id.layout_header.
   */
  @NonNull
  public final IncludeProtoHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final TextView tvTitle;

  private ActivityProtoGameListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull IncludeProtoHeaderBinding layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvRound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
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
  public static ActivityProtoGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtoGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, if given, only informs its layout params.
    View root = inflater.inflate(R.layout.activity_proto_game_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtoGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Found as a plain View and only then wrapped, because only IncludeProtoHeaderBinding.bind
      // needs to know its contents.
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs as soon as the header is found, so any failure inside IncludeProtoHeaderBinding.bind
      // surfaces before recyclerView and the later views are checked.
      IncludeProtoHeaderBinding binding_layoutHeader = IncludeProtoHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRound;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, R.id.tvRound);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw header view. The root must be a
      // FrameLayout for the cast.
      return new ActivityProtoGameListBinding((FrameLayout) rootView, flBack, binding_layoutHeader,
          recyclerView, tvError, tvRound, tvTitle);
    }
    // id still holds the ID of the lookup that returned null. For example, it is R.id.tvRound if
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
