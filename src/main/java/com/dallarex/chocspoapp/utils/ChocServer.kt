/*
 * Sends the app's requests to its backend and signs the user out locally. The requests cover FCM
 * token registration, more info, click reports, events, user picks, token checks, user status and
 * free point updates. Every network method builds a new OkHttp client and Retrofit instance,
 * creates one endpoint interface and enqueues a single asynchronous call. A listener, where the
 * method takes one, is called only after an HTTP 200 reply whose body Gson parses; it gets the
 * server's own payload code and the parsed object. State is shared through
 * Storage.instance.userInfo, ServerConfig's token and the AppPrefs keys "fcm_token", "push" and
 * the stored token key, which doUserInfo and doUserSignOut clear.
 */
package com.dallarex.chocspoapp.utils

import android.content.Context
import android.util.Log
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.ICheckToken
import com.dallarex.chocspoapp.http.IClick
import com.dallarex.chocspoapp.http.IEvent
import com.dallarex.chocspoapp.http.IFcm
import com.dallarex.chocspoapp.http.IMoreInfo
import com.dallarex.chocspoapp.http.IPickUser
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSCheckTokenRes
import com.dallarex.chocspoapp.http.json.JSClickReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSFcmReq
import com.dallarex.chocspoapp.http.json.JSMoreInfoReq
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.google.gson.Gson
import app.ui.BaseActivity
import app.util2.AppContextHolder
import app.util2.AppPrefs
import app.util2.DeviceIdProvider
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import network.RequestInterceptor
import network.ServerConfig

/**
 * All functions live in the companion object, so callers use ChocServer.doX(...) with no instance.
 * No client is cached between calls: each request gets its own OkHttpClient with the timeouts set
 * in that method.
 */
class ChocServer {
    companion object {
        /**
         * Log tag for the error bodies that every request method writes when the reply is not
         * successful.
         */
        private val tag = "ChocServer"

        /**
         * Registers an FCM token with the server. When the reply's payload code is 200,
         * request.token is saved under "fcm_token" and request.total under "push" before the
         * listener runs, so a listener reading those keys sees the new values. Any other payload
         * code still reaches the listener, but nothing is saved.
         */
        fun doFcm(request: JSFcmReq, listener: OnChocServerFcmResultListener? = null) {
            // Level.BODY makes the logging interceptor write full request and response headers and
            // bodies to the log.
            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            // Application interceptors run in the order they are added, so RequestInterceptor
            // handles the request first and the logging interceptor records it as
            // RequestInterceptor left it.
            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                // The connect timeout is 5 minutes, while read and write are 30 seconds each;
                // every request method here uses the same three values.
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            // The base URL is read from the shared ServerConfig instance at call time, so a change
            // there applies to the next request.
            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                // The client is built here, after the read and write timeouts were set on the
                // builder; calling build() before those calls would leave them out of the client.
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            // The interface class passed here picks the endpoint.
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IFcm::class.java)

            // enqueue returns at once. Retrofit on Android delivers onResponse on the main thread,
            // so the listener runs there.
            apiFactory.request(request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // isSuccessful covers 200 to 299, but the inner check narrows this to exactly
                    // 200. A 201 or 204 reply therefore reaches neither the listener nor the error
                    // log.
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        // body.string() reads and closes the body, so it can be
                                        // taken only once. An empty body makes fromJson return
                                        // null, and reading code then throws; the catch below
                                        // absorbs that, so no callback happens.
                                        val common = Gson().fromJson(body.string(), JSCommonRes::class.java)
                                        // This is the server's own code inside the JSON, separate
                                        // from the HTTP status checked above; both must be 200 for
                                        // the token to be saved.
                                        if (common.code == 200) {
                                            AppPrefs.accessor.let {
                                                it.putString("fcm_token", request.token)
                                                it.putString("push", request.total)
                                            }
                                        }
                                        // Called after the prefs writes, with the payload code
                                        // whether or not it was 200; a parse failure skips it.
                                        listener?.onResult(common.code)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        // A reply outside 200 to 299 only logs the error body under the tag. The
                        // listener is not called, so callers get no result for such replies.
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Asks for more info about this user and device. The user id is read from Storage at call
         * time and becomes an empty string when no user is stored, whereas doClick and doPickUser
         * send "0" in that case.
         */
        fun doMoreInfo(context: Context, listener: OnChocServerMoreResultListener? = null) {
            val media_id: String? = Storage.instance.userInfo?.user_id
            // getDeviceId2 is called on every request; its result goes in as the second field of
            // the request.
            val android_id: String = DeviceIdProvider.getDeviceId2(context)
            val req = JSMoreInfoReq(media_id ?: "", android_id)

            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IMoreInfo::class.java)

            apiFactory.request(req).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        val res = Gson().fromJson(body.string(), JSMoreInfoRes::class.java)
                                        // The listener gets the payload code even when it is not
                                        // 200, so it must check code before trusting the other
                                        // fields of res.
                                        listener?.onResult(res.code, res)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Builds a click report of the given type. Only the "ai_report" type fills game_id from
         * value, plus the device and user ids. For any other type value is not sent and the
         * request carries the type alone. Example: doClick(ctx, "ai_report", "42") with nobody
         * signed in sends game_id "42" and user_id "0".
         */
        fun doClick(context: Context, type: String, value: String) {
            val req = JSClickReq(type)
            if (type == "ai_report") {
                req.game_id = value
                req.device_id = DeviceIdProvider.getDeviceId2(context)
                req.user_id = Storage.instance.userInfo?.user_id ?: "0"
            }
            doClick(req)
        }
        /**
         * Sends a prepared click request. There is no listener, so the caller learns nothing about
         * the outcome; parse errors are only printed.
         */
        fun doClick(request: JSClickReq) {
            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IClick::class.java)

            apiFactory.request(request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        Gson().fromJson(body.string(), JSCommonRes::class.java).code
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Fetches events for a category string, which goes straight to IEvent.request. On an HTTP
         * 200 reply with a parsable body, the listener receives the payload code and the
         * JSEventRes.
         */
        fun doEvent(category: String, listener: OnChocServerEventListener) {
            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IEvent::class.java)

            apiFactory.request(category).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        val res = Gson().fromJson(body.string(), JSEventRes::class.java)
                                        listener?.onResult(res.code, res)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                val errorJsonString = JSONObject(errorBody.string())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * The user id comes from Storage at send time, with "0" when nobody is signed in.
         */
        fun doPickUser(message_id: String, listener: OnChocServerPickUserResultListener) {
            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IPickUser::class.java)

            // message_id and the user id are sent as the two arguments, in that order. The user id
            // is read when the call is built, not when the reply arrives.
            apiFactory.request(message_id, Storage.instance.userInfo?.user_id ?: "0").enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        val res = Gson().fromJson(body.string(), JSPickUserRes::class.java)
                                        // As in the other methods, a payload code other than 200
                                        // still reaches the listener, together with whatever res
                                        // holds.
                                        listener?.onResult(res.code, res)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Checks the current token through ICheckToken, whose request takes no arguments here.
         * With payload code 200 the result becomes the stored user info. With any other code the
         * stored token and ServerConfig's token are cleared, while Storage.userInfo and the
         * listener are left alone.
         */
        fun doUserInfo(listener: OnUserInfoListener) {
            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(ICheckToken::class.java)

            apiFactory.request().enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        // JSCheckTokenRes is passed to a listener and stored where
                                        // a JSUserInfo is expected, so it has to stay a JSUserInfo
                                        // subtype for this to compile.
                                        val res = Gson().fromJson(body.string(), JSCheckTokenRes::class.java)
                                        if(res.code == 200) {
                                            // The listener runs before Storage.instance.userInfo
                                            // is set, so code inside onResult that reads Storage
                                            // still sees the previous user info.
                                            listener?.onResult(res.code, res)
                                            Storage.instance.userInfo = res
                                        } else {
                                            // This clears only the token. doUserSignOut, by
                                            // contrast, also drops the stored user info and can
                                            // broadcast a refresh.
                                            AppPrefs.accessor.let {
                                                it.putString("dallarex_token", "")
                                                ServerConfig.getInstance().token = null
                                            }
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Reads the status for user_id by sending the action "get" to IUserStatus.
         * doUserStatusUpdate uses the same endpoint and response type with a different action.
         */
        fun doUserStatus(user_id: String, listener: OnUserStatusListener) {
            val req = JSUserStatusReq(user_id, "get")

            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IUserStatus::class.java)

            apiFactory.request(req).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        val res = Gson().fromJson(body.string(), JSUserStatusRes::class.java)
                                        listener?.onResult(res.code, res)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        fun doUserStatusUpdate(user_id: String, type: String, listener: OnUserStatusListener) {
            // Sends the action "free_point" with type as the third field. The reply is handled
            // exactly as in doUserStatus, so the same listener type serves both methods.
            val req = JSUserStatusReq(user_id, "free_point", type)

            val builder = HttpLoggingInterceptor()
            builder.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(builder).apply {
                connectTimeout(5, TimeUnit.MINUTES)
            }
            httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
            val gson = Gson()

            val sBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).apply {
                client(httpClient.build())
            }
            val gsonFactory = GsonConverterFactory.create(gson)
            val apiFactory = sBuilder.addConverterFactory(gsonFactory).build().create(IUserStatus::class.java)

            apiFactory.request(req).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        run {
                            if (response.raw().code == 200) {
                                val body = response.body()
                                if (body != null) {
                                    try {
                                        val res = Gson().fromJson(body.string(), JSUserStatusRes::class.java)
                                        listener?.onResult(res.code, res)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
        }

        /**
         * Signs the user out on this device: the stored and the sent token are cleared with the
         * user info, and with notify the sign-in dependent views are told to refresh.
         */
        fun doUserSignOut(userInfo: JSUserInfo?, notify: Boolean) {
            // A null userInfo makes the whole call a no-op, so a token left in prefs or in
            // ServerConfig is not cleared when the caller holds no user.
            if (userInfo == null) return
            // The stored token is set to an empty string rather than removed, and ServerConfig's
            // in-memory copy is set to null.
            AppPrefs.accessor.putString("dallarex_token", "")
            ServerConfig.getInstance().token = null
            Storage.instance.userInfo = null
            if (notify) {
                // If the current holder has no context, the broadcast is skipped silently; the
                // local state above is cleared either way.
                AppContextHolder.instance.current().context?.let {
                    BaseActivity.sendLocalBroadcast(it, "notification_view_refresh", "value_signin_status")
                }
            }
        }

        /**
         * Result callbacks. Each receives the payload code from the JSON body, not the HTTP
         * status, and is called only after a 200 reply that parsed.
         */
        interface OnChocServerFcmResultListener {
            fun onResult(code: Int)
        }
        interface OnChocServerMoreResultListener {
            fun onResult(code: Int, res: JSMoreInfoRes)
        }
        interface OnChocServerEventListener {
            fun onResult(code: Int, res: JSEventRes)
        }
        interface OnChocServerPickUserResultListener {
            fun onResult(code: Int, res: JSPickUserRes)
        }
        /**
         * Receives the check-token result. doUserInfo calls it only when the payload code is 200,
         * so from that caller code is always 200.
         */
        interface OnUserInfoListener {
            fun onResult(code: Int, res: JSUserInfo)
        }
        /**
         * Shared by doUserStatus and doUserStatusUpdate, so one implementation cannot tell from
         * the call which action produced res.
         */
        interface OnUserStatusListener {
            fun onResult(code: Int, res: JSUserStatusRes)
        }
    }
}
