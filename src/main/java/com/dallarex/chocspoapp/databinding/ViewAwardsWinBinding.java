/*
 * Holds direct references to the views of the view_awards_win layout so callers do not have to
 * look them up again. Both inflate methods build the view tree and pass its root to bind. bind
 * resolves eleven child ids in a fixed order and passes them, with the root cast to FrameLayout,
 * to the private constructor. If any id is absent, bind stops at that id and throws, so a binding
 * it returns has every field set to a real view.
 */
package com.dallarex.chocspoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallarex.chocspoapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAwardsWinBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flMy;

    @NonNull
    public final FrameLayout flProfile;

    @NonNull
    public final ImageView ivBg;

    /**
     * プロフィール画像
     */
    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final ListView listView;

    /**
     * エラー時の表示
     */
    @NonNull
    public final TextView tvError;

    @NonNull
    public final AppCompatTextView tvMy;

    @NonNull
    public final TextView tvProfile;

    /**
     * tvMy, tvRank and tvValue are declared as AppCompatTextView, while tvProfile, tvReady and
     * tvError are plain TextView. For each id the layout must inflate a matching type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvRank;

    @NonNull
    public final TextView tvReady;

    @NonNull
    public final AppCompatTextView tvValue;

    private ViewAwardsWinBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout flMy,
        @NonNull FrameLayout flProfile,
        @NonNull ImageView ivBg,
        @NonNull CircleImageView ivProfile,
        @NonNull ListView listView,
        @NonNull TextView tvError,
        @NonNull AppCompatTextView tvMy,
        @NonNull TextView tvProfile,
        @NonNull AppCompatTextView tvRank,
        @NonNull TextView tvReady,
        @NonNull AppCompatTextView tvValue
    ) {
        this.rootView = rootView;
        this.flMy = flMy;
        this.flProfile = flProfile;
        this.ivBg = ivBg;
        this.ivProfile = ivProfile;
        this.listView = listView;
        this.tvError = tvError;
        this.tvMy = tvMy;
        this.tvProfile = tvProfile;
        this.tvRank = tvRank;
        this.tvReady = tvReady;
        this.tvValue = tvValue;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against,
     * and the caller must attach the root itself.
     */
    @NonNull
    public static ViewAwardsWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAwardsWinBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater build LayoutParams from the
        // parent while leaving the add to the next step.
        View root = inflater.inflate(R.layout.view_awards_win, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAwardsWinBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // A failed lookup breaks out of this block past the return. Checks run top to bottom, so
        // the first absent id is the one reported: if listView and tvRank are both missing,
        // listView is named because it is checked fifth.
        missingId: {
            id = R.id.flMy;
            FrameLayout flMy = ViewBindings.findChildViewById(rootView, id);
            if (flMy == null) {
                break missingId;
            }

            id = R.id.flProfile;
            FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
            if (flProfile == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvMy;
            AppCompatTextView tvMy = ViewBindings.findChildViewById(rootView, id);
            if (tvMy == null) {
                break missingId;
            }

            id = R.id.tvProfile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tvRank;
            AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvReady;
            TextView tvReady = ViewBindings.findChildViewById(rootView, id);
            if (tvReady == null) {
                break missingId;
            }

            id = R.id.tvValue;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast runs only after all eleven lookups succeed, so a complete tree whose root
            // is not a FrameLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new ViewAwardsWinBinding(
                (FrameLayout) rootView,
                flMy,
                flProfile,
                ivBg,
                ivProfile,
                listView,
                tvError,
                tvMy,
                tvProfile,
                tvRank,
                tvReady,
                tvValue
            );
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
