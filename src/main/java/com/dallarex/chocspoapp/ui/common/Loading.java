/*
 * A loading dialog that back press cannot cancel. The eat-beans indicator is colored and started
 * in onCreate and stopped in dismiss, and it consumes touches while shown.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;
import com.ldoublem.loadingviewlib.view.LVEatBeans;

public class Loading extends Dialog_ {
    /**
     * Assigned in onCreate, so it is still null if dismiss runs before the dialog was ever
     * created.
     */
    private LVEatBeans mLVCircular;


    public Loading(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(100);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        mLVCircular = (LVEatBeans) findViewById(R.id.lv_circular);
        mLVCircular.setEyeColor(Color.rgb(236, 248, 255));
        mLVCircular.setViewColor(Color.rgb(19, 150, 226));
        // Animation starts on create; dismiss stops it if onCreate has run to
        // set mLVCircular.
        mLVCircular.startAnim(1000);

        // Consume touches so they don't reach views behind the loading indicator
        mLVCircular.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Back press does not close this dialog; only an explicit dismiss call does.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        if (mLVCircular != null) {
            mLVCircular.stopAnim();
        }
        super.dismiss();
    }



    /**
     * Only delegates to the superclass layout method.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
