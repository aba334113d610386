/*
 * A non-cancelable dialog from the dialog_push layout with an OK and a cancel button, and no text
 * is set from code. Each button calls the listener first and then dismisses. Because the listener
 * is called without a null check, it must be given through show(listener) or
 * setDialogClickListener before either button is tapped.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;

public class PushPopup extends Dialog_ {

    private String message = null;
    private String ok = null;
    private String cancel = null;
    private String title = null;
    private IDialogClickListener listener = null;

    public PushPopup(Context context) {
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push);

        findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, the reverse of Popup's order, and there is no
                // delay.
                listener.onCancel();
                dismiss();
            }
        });
        findViewById(R.id.btDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dismiss();
            }
        });

        // Back and outside touches are ignored, so a button is the only way out.
        setCancelable(false);
    }

    /**
     * Stores the listener before show() so it is in place when the buttons exist.
     */
    public void show(IDialogClickListener listener) {
        this.listener = listener;

        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface IDialogClickListener {
        public void onOk();
        public void onCancel();
    }
}
