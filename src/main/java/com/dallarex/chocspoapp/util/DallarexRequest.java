/*
 * Sends follow, unfollow, like, report and push-registration requests to the server and reduces
 * each reply to a boolean on an IRequestListener. Each method builds a JS request object, fills in
 * the value stored in DallarexDBManager under "user_id" (empty when absent), and hands it to its
 * HTTP interface class along with a listener. The push request identifies the device by its
 * ANDROID_ID instead. Success rules differ per call: unfollow and push check only the HTTP status,
 * follow also needs the body to parse, and like and report need a status of "ok".
 */
package com.dallarex.chocspoapp.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.IFcm;
import com.dallarex.chocspoapp.http.IFollowAdd;
import com.dallarex.chocspoapp.http.IFollowDel;
import com.dallarex.chocspoapp.http.ILike;
import com.dallarex.chocspoapp.http.IReport;
import com.dallarex.chocspoapp.http.json.JSCommonResponse;
import com.dallarex.chocspoapp.http.json.JSFcmRequest;
import com.dallarex.chocspoapp.http.json.JSFollowAddRequest;
import com.dallarex.chocspoapp.http.json.JSFollowAddResponse;
import com.dallarex.chocspoapp.http.json.JSFollowDelRequest;
import com.dallarex.chocspoapp.http.json.JSLikeRequest;
import com.dallarex.chocspoapp.http.json.JSReportRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

public class DallarexRequest {

    /**
     * onComplete(false) is sent when the HTTP status is not OK, for like and report also when the
     * body is not ok, and for follow when the body does not parse. Some success paths below may
     * never call back at all.
     */
    public interface IRequestListener {
        void onComplete(boolean ok);
    }
    
    /**
     * follower goes into the follower field and the stored "user_id" into the user field; nothing
     * stops the request when the stored id is empty.
     */
    public static void requestUnFollow(Context context, String follower, final IRequestListener listener)
    {
        JSFollowDelRequest request = new JSFollowDelRequest();
        request.setFollower(follower);
        request.setUser(DallarexDBManager.get("user_id", ""));
        new IFollowDel(context).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int sequence, int size, int progress) { }
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR result, HttpResponse response)
            {
                // Only the HTTP status decides the outcome here; the body content is not
                // inspected.
                if (response.HTTP_OK())
                {
                    String res_contents = response.getContents();
                    try
                    {
                        listener.onComplete(true);
                    } catch (Exception e) { e.printStackTrace(); }
                }
                else listener.onComplete(false);
            }
        }, request);
    }

    public static void requestFollow(Context context, String follower, final IRequestListener listener)
    {
        JSFollowAddRequest request = new JSFollowAddRequest();
        request.setFollower(follower);
        request.setUser(DallarexDBManager.get("user_id", ""));
        new IFollowAdd(context).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int sequence, int size, int progress) { }
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR result, HttpResponse response)
            {
                if (response.HTTP_OK())
                {
                    String res_contents = response.getContents();
                    boolean ok = false;
                    try
                    {
                        // The parsed response is not used. If parsing throws, the listener gets
                        // false.
                        JSFollowAddResponse follow = Gson_.json2Object(res_contents, JSFollowAddResponse.class);
                        ok = true;
                    } catch (Exception e) { e.printStackTrace(); }
                    // The callback sits outside the try, so an OK status gives exactly one
                    // onComplete whether parsing succeeded or threw.
                    listener.onComplete(ok);
                }
                else listener.onComplete(false);
            }
        }, request);
    }

    /**
     * The request is built from gameId, the stored "user_id" and messageId, in that constructor
     * order.
     */
    public static void requestLike(Context context, String gameId, String messageId, final IRequestListener listener)
    {
        String userid = DallarexDBManager.get("user_id","");
        JSLikeRequest request = new JSLikeRequest(gameId, userid, messageId);
        new ILike(context).send(new INTERFACE.HttpListener()
        {
            @Override
            public void onProgress(int httpSequence, int requestLength, int responseLength) { }
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR errorStatus, HttpResponse response) {
                if (response.HTTP_OK()) {
                    String res_contents = response.getContents();
                    boolean ok = false;
                    try {
                        // Reports true only when the status is exactly "ok". Any other status, a
                        // missing status, or a parse error reports false.
                        JSCommonResponse jsResponse = Gson_.json2Object(res_contents, JSCommonResponse.class);
                        // Checking for null before equals lets a reply without a status take the
                        // false path directly instead of going through the catch.
                        if (jsResponse.getStatus() != null) {
                            if (jsResponse.getStatus().equals("ok")) {
                                ok = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Called outside the try, so an OK status produces exactly one callback here
                    // too.
                    listener.onComplete(ok);
                }
                else listener.onComplete(false);
            }
        }, request);
    }

    public static void requestReport(Context context, String messageId, final IRequestListener listener)
    {
        JSReportRequest request = new JSReportRequest();
        // Unlike requestLike, no game id is sent; only the stored "user_id" and the message id are
        // sent.
        request.setUserid(DallarexDBManager.get("user_id", ""));
        request.setMessageid(messageId);
        new IReport(context).send(new INTERFACE.HttpListener()
        {
            @Override
            public void onProgress(int httpSequence, int requestLength, int responseLength) { }
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR errorStatus, HttpResponse response)
            {
                if (response.HTTP_OK()) {
                    String res_contents = response.getContents();
                    boolean ok = false;
                    try {
                        // Same rule as requestLike: only status "ok" reports true, and all other
                        // outcomes report false.
                        JSCommonResponse jsResponse = Gson_.json2Object(res_contents, JSCommonResponse.class);
                        if (jsResponse.getStatus() != null) {
                            if (jsResponse.getStatus().equals("ok")) {
                                ok = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onComplete(ok);
                }
                else listener.onComplete(false);
            }
        }, request);
    }

    public static void requestPush(Context context, final String token, final boolean flag,  final IRequestListener listener)
    {
        JSFcmRequest request = new JSFcmRequest();
        // The active flag is sent as the text "T" or "F", not as a boolean; for example,
        // flag=false sends "F".
        request.setActive((flag)?"T":"F");
        // The device is identified by Settings.Secure.ANDROID_ID instead of the stored user id.
        request.setDevice_id(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // The registration id is attached only when enabling with a non-empty token; disabling, or
        // enabling with an empty token, sends no registration id.
        if (flag && !TextUtils.isEmpty(token)) request.setRegistration_id(token);
        new IFcm(context).send(new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int sequence, int size, int progress) { }
            @Override
            public void onResponse(int sequence, TYPEDEF.E_HTTP_ERROR result, HttpResponse response) {
                if (response.HTTP_OK()) {
                    String res_contents = response.getContents();
                    try
                    {
                        // Repeats the condition used when building the request, so "fcm_token" is
                        // written only after the server accepted a token that was actually sent.
                        // For example, flag=true with an empty token sends no registration id and
                        // leaves the stored token as it was.
                        if (flag && !TextUtils.isEmpty(token)) DallarexDBManager.set("fcm_token", token);
                        listener.onComplete(true);
                    } catch (Exception e) { e.printStackTrace(); }
                }
                else listener.onComplete(false);
            }
        }, request);
    }
}
