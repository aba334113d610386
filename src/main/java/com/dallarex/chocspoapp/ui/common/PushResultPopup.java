/*
 * A non-cancelable result dialog that fills the title, description and message views from the
 * values given to show(title, descr, message, listener). Its one done button calls onOk and then
 * dismisses. Because onCreate reads the texts and the click reads the listener without a null
 * check, show(...) must supply them before the dialog appears.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;

public class PushResultPopup extends Dialog_ {

    private String message = null;
    private String title = null;
    private String descr = null;
    private IDialogClickListener listener = null;

    public PushResultPopup(Context context) {
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);
        super.onCreate(savedInstanceState);
        // The three text fields must already be set here, which show(...) guarantees by assigning
        // them before calling show().
        setContentView(R.layout.dialog_push_result);

        ((TextView)findViewById(R.id.tvTitle)).setText(title);
        ((TextView)findViewById(R.id.tvDescr)).setText(descr);
        ((TextView)findViewById(R.id.tvMessage)).setText(message);

        findViewById(R.id.btDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss.
                listener.onOk();
                dismiss();
            }
        });

        // Back and outside touches are ignored, so the done button is the only way to close.
        setCancelable(false);
    }

    public void show(String title, String descr, String message, IDialogClickListener listener) {
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.descr = descr;
        // The title, message and description are all assigned above before show() so onCreate can
        // read them.
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface IDialogClickListener {
        public void onOk();
    }
}
