/*
 * Sends bookmark add, bookmark delete and pick-status requests to the server and reports the
 * server's result code to an optional listener. Each method builds its own OkHttp client and
 * Retrofit service, fills a request object with the stored user's id and the given arguments, and
 * enqueues the call asynchronously. All three handle the response the same way: only an HTTP 200
 * with a body is parsed as JSCommonRes, and its code is passed to listener.onResult. Any other
 * outcome is logged or dropped without reaching the listener.
 */
package com.dallarex.chocspoapp.utils

import android.content.Context
import android.util.Log
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.IBookmarkAdd
import com.dallarex.chocspoapp.http.IBookmarkDel
import com.dallarex.chocspoapp.http.IPickStatus
import com.dallarex.chocspoapp.http.json.JSBookmarkAddReq
import com.dallarex.chocspoapp.http.json.JSBookmarkDelReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPickStatusReq
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * When listener is left null, requests still run and responses are still parsed, but no result is
 * reported.
 */
class BookmarkHelper(private val context: Context, private val listener: OnBookmarkResultListener? = null) {

    private val tag = "BookmarkHelper"

    /**
     * Receives the code field of JSCommonRes from a parsed 200 response; it is never called for
     * HTTP errors, network failures or bodies that fail to parse.
     */
    interface OnBookmarkResultListener {
        fun onResult(code: Int)
    }

    /**
     * Builds a new client and service on every call. userInfo must be non-null here, or the
     * !! below throws NullPointerException before any request is sent.
     */
    fun doBookmarkAdd(type: String, value: String) {
        val httpLogging = HttpLoggingInterceptor()
        httpLogging.level = HttpLoggingInterceptor.Level.BODY //해당 디버깅 로그를 변경한다.
        // RequestInterceptor is added before the logging interceptor, so the logged request
        // includes any changes RequestInterceptor makes to it.
        val builderCli = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLogging)
        // Connecting may take up to 5 minutes, while reads and writes each time out after 30
        // seconds; a timeout ends in onFailure.
        builderCli.connectTimeout(5L, TimeUnit.MINUTES)
        builderCli.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        // The base URL is read from ServerConfig on every call, so a change there applies to the
        // next request.
        val builderApiAdapter = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builderApiAdapter.client(builderCli.build())
        val converterFactory = GsonConverterFactory.create(gson)

        val service = builderApiAdapter.addConverterFactory(converterFactory).build().create(IBookmarkAdd::class.java)

        service.request(
                JSBookmarkAddReq(
                        Storage.instance.userInfo!!.user_id,
                        type,
                        value
                )
        ).enqueue(object : Callback<ResponseBody> {
            // On Android, Retrofit runs this callback on the main thread, so listener.onResult
            // runs there too.
            override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only 200 goes further. A 201 or 204
                    // passes the first check and then stops here with no log and no listener call.
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                // body.string() consumes the response body, so it can be read only
                                // once. Malformed JSON throws into the catch below, and the
                                // listener is not called.
                                val res = gson.fromJson(body.string(), JSCommonRes::class.java)
                                when (res.code) {
                                    0 -> {
                                    }
                                    else -> {
                                    }
                                }
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // Non-2xx responses log the server's error body under this class's tag and do
                    // not notify the listener.
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Connection errors and timeouts end here with no log and no listener call.
            override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
            ) {
            }
        })
    }

    /**
     * Uses the same client setup and response handling as doBookmarkAdd, but sends
     * JSBookmarkDelReq through IBookmarkDel. It also needs a non-null userInfo because of the !!
     * on the user id.
     */
    fun doBookmarkDel(type: String, value: String) {
        val httpLogging = HttpLoggingInterceptor()
        httpLogging.level = HttpLoggingInterceptor.Level.BODY //해당 디버깅 로그를 변경한다.
        val builderCli = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLogging)
        builderCli.connectTimeout(5L, TimeUnit.MINUTES)
        builderCli.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        val builderApiAdapter = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builderApiAdapter.client(builderCli.build())
        val converterFactory = GsonConverterFactory.create(gson)

        val service = builderApiAdapter.addConverterFactory(converterFactory).build().create(IBookmarkDel::class.java)

        service.request(
                JSBookmarkDelReq(
                        Storage.instance.userInfo!!.user_id,
                        type,
                        value
                )
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                val res = gson.fromJson(body.string(), JSCommonRes::class.java)
                                when (res.code) {
                                    0 -> {
                                    }
                                    else -> {
                                    }
                                }
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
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

            override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
            ) {
            }
        })
    }

    /**
     * Unlike the two bookmark methods, a missing userInfo does not throw: the user id falls back
     * to the string "0". The request object takes message_id before type, the reverse of this
     * method's parameter order.
     */
    fun doPickStatus(type: String, message_id: String) {
        val httpLogging = HttpLoggingInterceptor()
        httpLogging.level = HttpLoggingInterceptor.Level.BODY //해당 디버깅 로그를 변경한다.
        val builderCli = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLogging)
        builderCli.connectTimeout(5L, TimeUnit.MINUTES)
        builderCli.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        val builderApiAdapter = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builderApiAdapter.client(builderCli.build())
        val converterFactory = GsonConverterFactory.create(gson)

        val service = builderApiAdapter.addConverterFactory(converterFactory).build().create(IPickStatus::class.java)

        service.request(
                JSPickStatusReq(
                        Storage.instance.userInfo?.user_id ?: "0",
                        message_id,
                        type
                )
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                val res = gson.fromJson(body.string(), JSCommonRes::class.java)
                                when (res.code) {
                                    0 -> {
                                    }
                                    else -> {
                                    }
                                }
                                // As in the other two methods, every parsed code, zero or not,
                                // reaches the listener, which decides what each code means.
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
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

            override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
            ) {
            }
        })
    }

}
