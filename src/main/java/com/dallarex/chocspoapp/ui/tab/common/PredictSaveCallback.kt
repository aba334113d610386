/*
 * Handles the reply to a save-prediction request in two stages: HTTP status first, then the code
 * inside the parsed JSPredictRes. On full success it sends a refresh through
 * BaseActivity.sendLocalBroadcast and shows a one-button CommPopup on the main thread. Every other
 * outcome, including a network failure, shows a notice through the activity, either with a
 * PS-prefixed code or with the throwable's message. The popup's listener finishes the activity, so
 * a successful save ends with the screen closed.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.util.Log
import app.ui.BaseActivity
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for saving a prediction. On success it shows a confirmation popup whose button
 * closes the activity.
 */
internal class PredictSaveCallback(
    private val activity: PredictResultActivity
) : Callback<ResponseBody> {
    companion object {
        /**
         * Sends the analytics event before showing the popup. The nickname becomes an empty string
         * when user info or the nickname is null.
         */
        fun showSavePopup(activity: PredictResultActivity) {
            // Sends key notification_view_refresh with value value_my_prediction. Receivers
            // registered through registerObserver get it in onObserver before the popup appears.
            BaseActivity.sendLocalBroadcast(
                activity,"notification_view_refresh","value_my_prediction"
            )
            val popup = CommPopup(activity)
            // The nickname fills the single format argument of the save text.
            val s = String.format(
                activity.getString(R.string.popup_predict_save_format),
               ChocComm.getUserInfo()?.nickname?:""
            )
            // The listener calls finishx, so confirming ends the result screen.
            popup.show(
                s,
                activity.getString(R.string.ok),
                PredictSavedDialogListener(activity),null,true
            )
        }
    }
    /**
     * Uses the localized message when there is one, otherwise toString, which includes the
     * exception class name.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.notice(t.localizedMessage ?: t.toString(), activity.getString(R.string.ok))
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        val errorBody = response.errorBody()
        if (response.isSuccessful) {
            // Any other successful code, such as 201, shows neither a popup nor a notice.
            when (response.raw().code) {
                200 -> {
                    response.body()?.let {
                        try {
                            val json = Gson()
                            val res = json.fromJson(
                                it.string(),
                                JSPredictRes::class.java
                            )
                            // Success needs both HTTP 200 and res.code 200. Otherwise the notice
                            // is prefixed "[PS-1-code]", e.g. "[PS-1-409] " plus res.message.
                            if (res.code == 200) {
                                // Posted through the activity's main handler so the popup is
                                // created on the main thread.
                                activity.mainHandler.post {
                                    showSavePopup(activity)
                                }
                            } else {
                                val msg = String.format("[PS-1-%d] ", res.code) + res.message
                                activity.notice(msg, activity.getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            // Read or parse failures are only printed, so the user sees neither a
                            // popup nor a notice.
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            errorBody?.let {
                try {
                    val errorCode = response.raw().code
                    // HTTP errors produce "[PS-2-code]" plus the status line message, shown only
                    // when an error body exists.
                    val msg = String.format("[PS-2-%d] ", errorCode) + response.raw().message
                    activity.notice(msg, activity.getString(R.string.ok))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if(errorBody != null) {
                Log.e(activity.tag, errorBody.string())
            }
        }
    }
}
