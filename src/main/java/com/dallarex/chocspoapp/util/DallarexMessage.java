/*
 * Shows server-communication error popups from any thread by posting them to a Handler kept in
 * static fields. __INIT__ must run before the first error call, or handler is null and error
 * throws NullPointerException.
 */
package com.dallarex.chocspoapp.util;

import android.content.Context;
import android.os.Handler;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.ui.common.Popup;

public class DallarexMessage
{
    private static Context context;
    private static Handler handler;
    public static void __INIT__(Context context, Handler handler)
    {
        DallarexMessage.context = context;
        DallarexMessage.handler = handler;
    }
    public static void error(Context context, final int errorCode)
    {
        // The context is stored statically and read only when the posted task runs, so two quick
        // calls both show their popup with the later context.
        DallarexMessage.context = context;
        handler.post(new Runnable()
        {
            @Override
            public void run() {
                String errServer = DallarexMessage.context.getResources().getString(R.string.error_server_comm);
                String message = errServer + " [ " + errorCode + " ] ";
                new Popup(DallarexMessage.context).show("", message, DallarexMessage.context.getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener(){
                    @Override
                    public void onClose() { }
                    @Override
                    public void onOk() { }
                    @Override
                    public void onCancel() { }
                });
            }
        });
    }
}
