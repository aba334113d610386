/*
 * Inflates view_calc_header and wires the click handlers only in the single-argument constructor;
 * the AttributeSet constructors just call the base class, so views built that way have no binding
 * or handlers. A listener has to be set through setListener before any button is clicked, and
 * onData ignores its argument.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewCalcHeaderBinding;
import com.jalnedor.control.View_;

/**
 * Header holding the dallarex, auto and reset buttons, which forward clicks to the listener.
 */
public class CalcHeaderView extends View_ {
    private final static String tag = CalcHeaderView.class.getSimpleName();

    /**
     * The reset button is reported through onClear.
     */
    public interface IOnSelectListener {
        void onDallarex();
        void onAuto();
        void onClear();
    }

    private ViewCalcHeaderBinding binding = null;
    private IOnSelectListener listener = null;

    public CalcHeaderView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_calc_header, this, true);
        // Handlers read the listener field at click time, so setListener may run after
        // construction as long as it precedes the first click.
        binding.flDallarex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDallarex();
            }
        });
        binding.flAuto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAuto();
            }
        });
        binding.flReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClear();
            }
        });
    }

    public CalcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(IOnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onData(Object object) {

    }

}
