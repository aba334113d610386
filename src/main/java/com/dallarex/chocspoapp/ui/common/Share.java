/*
 * A share sheet dialog whose button layer slides in from the bottom when it is created. Any button
 * click records the clicked view's id, waits 300 ms, and then runs close(). close() slides the
 * layer out over 100 ms and, when that animation ends, passes the recorded id to the listener and
 * dismisses. The back key also goes through close(), so the listener hears about every way the
 * sheet closes. The id passed on is the view id from the layout, not one of the SHARE_ constants.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.DialogShareBinding;
import com.jalnedor.control.Dialog_;

public class Share extends Dialog_ {

    public static final String tag = "Share";

    public static int SHARE_LINK = 1;
    public static int SHARE_KAKAO = 2;
    public static int SHARE_FACEBOOK = 3;
    public static int SHARE_INSTAGRAM = 4;
    public static int SHARE_BAND = 5;
    public static int SHARE_MORE = 6;

    /**
     * Created in the constructor, so the delayed close runs on the looper of the thread that built
     * the dialog.
     */
    private Handler handler = null;
    /**
     * Holds the last clicked button's view id. It starts at 0, so a back press before any click
     * reports 0.
     */
    private int id = 0;
    private DialogShareBinding binding = null;
    private IShareOnClickListener listener = null;

    public Share(Context context) {
        super(context);
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, true);
        setContentView(binding.getRoot());

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(200);
        // Keeps the layer at its end position once the slide-in finishes.
        anim.setFillAfter(true);
        binding.llLayer.startAnimation(anim);

        binding.btLink.setOnClickListener(onClickListener);
        binding.btKakaotalk.setOnClickListener(onClickListener);
        binding.btFacebook.setOnClickListener(onClickListener);
        binding.btInstagram.setOnClickListener(onClickListener);
        binding.btBand.setOnClickListener(onClickListener);
        binding.btMore.setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Stores the listener before showing, since close() reads it when the exit animation ends.
     */
    public void show(IShareOnClickListener listener) {
        this.listener = listener;
        super.show();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id is stored before the delay so close() can report it when the exit animation
            // ends.
            id = view.getId();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            }, 300);
        }
    };

    /**
     * Back does not dismiss directly; it plays the slide-out and reports the current id, which is
     * 0 or the id of the last clicked button.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(100);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener runs before dismiss, once the exit animation has finished.
                if(listener != null) listener.onClick(id);
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.llLayer.startAnimation(anim);
    }

    public interface IShareOnClickListener {
        public void onClick(int id);
    }
}
