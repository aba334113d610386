package com.dallarex.chocspoapp.utils

import android.content.Context
import android.util.Log
import androidx.activity.result.c_2
import androidx.fragment.app.n_2
import com.dallarex.chocspoapp.http.IBookmarkAdd
import com.dallarex.chocspoapp.http.IBookmarkDel
import com.dallarex.chocspoapp.http.IPickStatus
import com.dallarex.chocspoapp.http.json.JSBookmarkAddReq
import com.dallarex.chocspoapp.http.json.JSBookmarkDelReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPickStatusReq
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import jf.b_2
import nf.a0
import nf.d_2
import we.f0_2
import we.x_2

/**
 * The listener is optional. It is told the server's code only on the parsed-success path of each
 * request. Network failures and non-matching statuses produce no callback.
 */
class BookmarkHelper(private val context: Context, private val listener: OnBookmarkResultListener? = null) {

    private val tag = "BookmarkHelper"

    interface OnBookmarkResultListener {
        fun onResult(code: Int)
    }

    /**
     * Builds a new client and service on every call. getUserInfo() must be non-null here, or the
     * !! below throws NullPointerException before any request is sent.
     */
    fun doBookmarkAdd(type: String, value: String) {
        val httpLogging = b_2(0)
        httpLogging.b = 4 //해당 디버깅 로그를 변경한다.
        val builderCli = c_2.h(ld.b_2(), httpLogging)
        builderCli.b(5L, TimeUnit.MINUTES)
        val gson = n_2.f(builderCli, 30L, TimeUnit.SECONDS, TimeUnit.SECONDS)

        val builderApiAdapter = ac.b_2.k(ld.e.f.a().a)
        builderApiAdapter.b = x_2(builderCli)
        val converterFactory = of.a_2.d(gson)

        val b = a.a_2.e(builderApiAdapter.d, converterFactory, builderApiAdapter, IBookmarkAdd::class.java) as IBookmarkAdd

        b.request(
                JSBookmarkAddReq(
                        ChocComm.getUserInfo()!!.user_id,
                        type,
                        value
                )
        ).a(object : d_2<f0_2> {
            override fun onResponse(
                    call: nf.b_2<f0_2>,
                    response: a0<f0_2>
            ) {
                // Both checks must pass for the body to be parsed. The else branch only logs the
                // error body, and a response whose status differs from 200 is dropped silently.
                if (response.a()) {
                    if (response.a.d == 200) {
                        val body = response.b
                        if (body != null) {
                            try {
                                val gson = Gson()
                                // The body can be read only once. If reading or parsing throws,
                                // the exception is printed and the listener is not called.
                                val res = gson.fromJson(body.string(), JSCommonRes::class.java)
                                when (res.code) {
                                    0 -> {
                                    }
                                    else -> {
                                    }
                                }
                                // Called with every parsed code, 0 or otherwise. The empty when
                                // branches leave interpreting the code to the listener.
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val errorBody = response.c
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Left empty, so a transport failure reaches neither the listener nor the log.
            override fun onFailure(
                    call: nf.b_2<f0_2>,
                    t: Throwable
            ) {
            }
        })
    }

    /**
     * Same flow as doBookmarkAdd, including the non-null user info requirement and the silent
     * failure paths.
     */
    fun doBookmarkDel(type: String, value: String) {
        val httpLogging = b_2(0)
        httpLogging.b = 4 //해당 디버깅 로그를 변경한다.
        val builderCli = c_2.h(ld.b_2(), httpLogging)
        builderCli.b(5L, TimeUnit.MINUTES)
        val gson = n_2.f(builderCli, 30L, TimeUnit.SECONDS, TimeUnit.SECONDS)

        val builderApiAdapter = ac.b_2.k(ld.e.f.a().a)
        builderApiAdapter.b = x_2(builderCli)
        val converterFactory = of.a_2.d(gson)

        val b = a.a_2.e(builderApiAdapter.d, converterFactory, builderApiAdapter, IBookmarkDel::class.java) as IBookmarkDel

        b.request(
                JSBookmarkDelReq(
                        ChocComm.getUserInfo()!!.user_id,
                        type,
                        value
                )
        ).a(object : d_2<f0_2> {
            override fun onResponse(
                    call: nf.b_2<f0_2>,
                    response: a0<f0_2>
            ) {
                if (response.a()) {
                    if (response.a.d == 200) {
                        val body = response.b
                        if (body != null) {
                            try {
                                val gson = Gson()
                                // Same single read of the body as in doBookmarkAdd. A parse
                                // failure skips the listener.
                                val res = gson.fromJson(body.string(), JSCommonRes::class.java)
                                when (res.code) {
                                    0 -> {
                                    }
                                    else -> {
                                    }
                                }
                                // Every parsed code reaches the listener, not only 0.
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val errorBody = response.c
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(
                    call: nf.b_2<f0_2>,
                    t: Throwable
            ) {
            }
        })
    }

    /**
     * Unlike the bookmark calls, a missing user does not throw. The request is sent with user id
     * "0". Note the argument order: message_id is passed before type.
     */
    fun doPickStatus(type: String, message_id: String) {
        val httpLogging = b_2(0)
        httpLogging.b = 4 //해당 디버깅 로그를 변경한다.
        val builderCli = c_2.h(ld.b_2(), httpLogging)
        builderCli.b(5L, TimeUnit.MINUTES)
        val gson = n_2.f(builderCli, 30L, TimeUnit.SECONDS, TimeUnit.SECONDS)

        val builderApiAdapter = ac.b_2.k(ld.e.f.a().a)
        builderApiAdapter.b = x_2(builderCli)
        val converterFactory = of.a_2.d(gson)

        val b = a.a_2.e(builderApiAdapter.d, converterFactory, builderApiAdapter, IPickStatus::class.java) as IPickStatus

        b.request(
                JSPickStatusReq(
                        ChocComm.getUserInfo()?.user_id ?: "0",
                        message_id,
                        type
                )
        ).a(object : d_2<f0_2> {
            override fun onResponse(
                    call: nf.b_2<f0_2>,
                    response: a0<f0_2>
            ) {
                // Same success gating as the bookmark calls. Only a status of 200 with a non-null,
                // parseable body reaches the listener.
                if (response.a()) {
                    if (response.a.d == 200) {
                        val body = response.b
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
                                // Every parsed code is passed through unchanged.
                                listener?.onResult(res.code)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val errorBody = response.c
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Left empty, as in the bookmark calls, so network errors go unreported.
            override fun onFailure(
                    call: nf.b_2<f0_2>,
                    t: Throwable
            ) {
            }
        })
    }

}
