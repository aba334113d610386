/*
 * A non-cancelable message dialog with an optional title and optional OK and cancel buttons.
 * show(title, message, ok, cancel, listener) stores all the texts before calling show(), and
 * onCreate builds the views from them. A null button text hides that button. Each button click
 * waits 300 ms, dismisses the dialog, and then notifies the listener if one is set.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;

public class Popup extends Dialog_ {

    private String message = null;
    private String ok = null;
    private String cancel = null;
    private String title = null;
    /**
     * Also replaced by the listener argument of show(...), so a value set earlier through
     * setDialogClickListener is overwritten there.
     */
    private IDialogClickListener listener = null;

    public Popup(Context context) {
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(100);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup);

        ((TextView)findViewById(R.id.tvMessage)).setText(message);
        // A null or empty title leaves the title view in its layout state.
        if(!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        Button btnOk = (Button)findViewById(R.id.btDone);
        Button btnCancel = (Button)findViewById(R.id.btCancel);
        FrameLayout flCancel = (FrameLayout)findViewById(R.id.flCancel);

        // Only null hides the button; an empty string still shows it with blank text.
        if(ok != null) {
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }

        // Hides the whole flCancel container rather than only the button.
        if(cancel != null) {
            btnCancel.setText(cancel);
        } else {
            flCancel.setVisibility(View.GONE);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 300 ms delay comes before the dismiss, and the listener is null-checked
                // before onOk.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if(listener != null) listener.onOk();
                    }
                }, 300);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if(listener != null) listener.onCancel();
                    }
                }, 300);
            }
        });

        // Back presses and outside touches do not close the dialog, so only the two buttons can.
        setCancelable(false);
    }

    public void show(String title, String message, String ok, String cancel, IDialogClickListener listener) {
        this.listener = listener;
        this.message = message;
        this.ok = ok;
        this.cancel = cancel;
        this.title = title;

        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface IDialogClickListener {
        public void onOk();
        public void onCancel();
        public void onClose();
    }
}
