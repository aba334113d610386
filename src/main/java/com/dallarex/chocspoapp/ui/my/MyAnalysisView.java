/*
 * A view whose code constructor inflates the analysis layout; the two XML constructors only call
 * the base class and inflate nothing, and onData ignores any data it is given.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Context;
import android.util.AttributeSet;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.View_;

public class MyAnalysisView extends View_ {
    private static final String tag = MyAnalysisView.class.getSimpleName();

    public MyAnalysisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAnalysisView(Context context) {
        super(context);
        inflate(context, R.layout.view_my_analysis, this);
    }

    @Override
    protected void onData(Object data) {
    }
}
