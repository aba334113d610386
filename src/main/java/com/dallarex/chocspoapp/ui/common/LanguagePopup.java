/*
 * A cancelable dialog with three language rows and a cancel button. Each row passes its code
 * ("ko", "en" or "es") to onOk, cancel calls onCancel, and each then dismisses the dialog.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;

public class LanguagePopup extends Dialog_ {

    public interface IDialogClickListener {
        void onCancel();
        void onOk(String language);
    }

    private IDialogClickListener listener = null;

    public LanguagePopup(Context context) {
        super(context);
    }

    public void setDialogClickListener(IDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_language);

        findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so show(listener) or
                // setDialogClickListener must supply one before any button is tapped.
                listener.onCancel();
                dismiss();
            }
        });

        findViewById(R.id.llKorea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk("ko");
                dismiss();
            }
        });

        findViewById(R.id.llUsa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk("en");
                dismiss();
            }
        });

        findViewById(R.id.llSpain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk("es");
                dismiss();
            }
        });

        // Back press can dismiss the dialog, and nothing here reports that path to the listener.
        setCancelable(true);
    }

    /**
     * Replaces any listener set earlier through setDialogClickListener.
     */
    public void show(IDialogClickListener listener) {
        this.listener = listener;
        super.show();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

}
