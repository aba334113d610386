/*
 * Records one view of a game's AI report by sending an IClick request and ignoring its outcome:
 * onProgress does nothing, and onResponse calls HTTP_OK inside a try that swallows any exception.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;

import com.dallarex.chocspoapp.http.IClick;
import com.jalnedor.Log;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class AiReportHelper {

    // Sends a view count request for the given game's AI report.
    public static void requestClick(Context context, String gameid) {

        IClick request = new IClick(context);

        // The tag "aireport" and the game id are passed to send after the listener.
        request.send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int position, int value, int length) {

            }

            @Override
            public void onResponse(int position, TYPEDEF.E_HTTP_ERROR error, HttpResponse response) {
                Log.e("", "");

                try {
                    response.HTTP_OK();

                } catch (Exception e) {

                }
            }
        }, "aireport", gameid);
    }
}
