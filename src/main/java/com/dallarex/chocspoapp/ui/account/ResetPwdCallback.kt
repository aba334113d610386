/*
 * Handles the server's reply to the reset-password request on behalf of ResetPwdActivity. An HTTP
 * 200 reply is parsed as a sign-in response, and its own code decides between an error notice and
 * completing the reset; an unsuccessful reply shows a notice built from the HTTP status. On
 * completion the token and user data are stored and two local broadcasts are sent, one with finish
 * keys and one with refresh keys. A popup is then shown whose button leads to the main screen
 * through ResetPwdDialogListener.
 */
package com.dallarex.chocspoapp.ui.account

import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSSignInRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.google.gson.Gson
import network.ServerConfig
import okhttp3.ResponseBody
import org.json.JSONObject
import app.util2.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.BaseActivity

class ResetPwdCallback(private val activity: ResetPwdActivity) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val success = response.isSuccessful
        val rawResponse = response.raw()
        if (success) {
            // status code 200
            if (rawResponse.code == 200) {
                val body = response.body()
                if (body != null) {
                    try {
                        val bodyMessage: String = body.string()
                        // The body is read once into a string, then mapped onto JSSignInRes. A
                        // read or parse failure lands in the catch below, and nothing is shown to
                        // the user.
                        val resMessage = Gson().fromJson(bodyMessage, JSSignInRes::class.java)
                        // This code is a field inside the JSON body, separate from the HTTP status
                        // already checked.
                        if (resMessage.code != 200) {
                            // show error message
                            var errorMessage: String? = null
                            var errorButtonTitle: String? = null
                            // Code 301 shows the server message unchanged. Any other code gets a
                            // prefix: for example, code 500 with message X gives [ECT-1-500] X.
                            if ((resMessage.code == 301)) {
                                errorMessage = resMessage.message
                                errorButtonTitle = activity.getString(R.string.ok)
                            } else {
                                errorMessage = String.format("[ECT-1-%d] ", resMessage.code)
                                errorMessage += resMessage.message
                                errorButtonTitle = activity.getString(R.string.ok)
                            }
                            activity.notice(errorMessage, errorButtonTitle)
                        } else {
                            // save the token and the user information
                            AppPrefs.accessor.putString("dallarex_token", resMessage.token)
                            ServerConfig.getInstance().token = resMessage.token
                            Storage.instance.userInfo = resMessage
                            BaseActivity.sendLocalBroadcast(
                                activity,
                                "notification_view_finish",
                                "value_find_pwd"
                            )
                            BaseActivity.sendLocalBroadcast(
                                activity,
                                "notification_view_refresh",
                                "value_signin_status"
                            )
                            // The popup's button is wired to ResetPwdDialogListener, which moves
                            // on to the main screen.
                            activity.runOnUiThread(Runnable {
                                val popup = CommPopup(activity)
                                val msg = activity.getString(R.string.popup_change_password_complete)
                                val positiveLabel = activity.getString(R.string.change_password_home)
                                popup.show(
                                    msg, positiveLabel, ResetPwdDialogListener(activity),
                                    null, true
                                )
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            val body: ResponseBody? = response.errorBody()
            if (body != null) {
                try {
                    // the notice is shown only when the error body is JSON
                    val bodyMessage = JSONObject(body.string())
                    val errorMessage = String.format("[ECT-2-%d] ", rawResponse.code) + rawResponse.message
                    val errorButtonTitle = activity.getString(R.string.ok)
                    activity.notice(errorMessage, errorButtonTitle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (body != null) {
                Log.e(activity.tag, body.string())
            }
        }
    }

}
