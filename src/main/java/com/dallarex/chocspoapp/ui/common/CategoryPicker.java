/*
 * Bottom-sheet style dialog that lets the user tap one of three category rows and reports the
 * tapped view's id to a listener. show stores the listener and clears the id. onCreate slides the
 * panel in and wires all three rows to one shared click handler. A tap or the back key leads to
 * close, which slides the panel out and only then calls the listener and dismisses.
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
import com.dallarex.chocspoapp.databinding.DialogCategoryBinding;
import com.jalnedor.control.Dialog_;

public class CategoryPicker extends Dialog_ {
    private static final String tag = "CategoryPicker";
    /**
     * Holds the id of the tapped row view. It stays 0 when the dialog closes through the back key
     * without a tap, so the listener then receives 0.
     */
    private int id = 0;
    /**
     * Created in the constructor so that row clicks can post the delayed close.
     */
    private Handler handler = null;
    private DialogCategoryBinding binding = null;
    private ICategoryOnClickListener listener = null;
    public static int SOCCER = 1;
    public static int BASEBALL = 2;
    public static int BASKETBALL = 3;

    public interface ICategoryOnClickListener{
        void onClick(int id);
    }

    public CategoryPicker(Context context){
        super(context);
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_category, null, true);
        setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        animation.setInterpolator(new DecelerateInterpolator());
        // The slide-in lasts 100 ms, and setFillAfter keeps the panel at its end position once it
        // finishes.
        animation.setDuration(100);
        animation.setFillAfter(true);
        binding.llLayer.startAnimation(animation);

        binding.llSoccer.setOnClickListener(onClickListener);
        binding.llBasketball.setOnClickListener(onClickListener);
        binding.llBaseball.setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void show(ICategoryOnClickListener listener) {
        this.listener = listener;
        // Resetting here keeps a tap from an earlier showing from being reported again.
        id = 0;

        super.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same animated close instead of dismissing at once, so the listener
        // is still called.
        close();
    }

    private void close(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(100);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Report the chosen view id only after the slide-out finishes
                if (listener != null) {
                    listener.onClick(id);
                }
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.llLayer.startAnimation(animation);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Stores the view's layout id, not one of the SOCCER, BASEBALL or BASKETBALL values.
            id = view.getId();

            // The close starts 300 ms after the tap and then slides out for 100 ms before the
            // listener runs, so the callback comes about 400 ms after the tap.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            }, 300);
        }
    };
}
