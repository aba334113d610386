/*
 * Fetches an awards list of a given type from the server and turns it into the groups a subclass
 * needs to draw. doAwardsList builds an OkHttp client and a Retrofit instance on every call and
 * enqueues the request. When the parsed body carries code 200, it stores the result in objxx and
 * posts updateLayout to mainHandler. updateLayout splits the list into first, second and third
 * place groups, keeps a copy of the whole list, and finds the signed-in user's own entry. It then
 * hands all of these to the overridable onUpdateLayout hook. myRank reads objxx, so it returns
 * null until a successful response has arrived.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.http.IAwardsList
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.http.json.JSAwardsListRes.JSList
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.RequestInterceptor
import network.ServerConfig

open class AwardsView @JvmOverloads constructor(context: Context, status: String, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {
    private val tag = AwardsView::class.java.simpleName

    var awardsStatus: String = status

    /**
     * Holds the last response whose JSON code was 200. It is set on the callback thread before
     * updateLayout is posted, and myRank reads it later.
     */
    var objxx: JSAwardsListRes? = null

    /**
     * Keeps the entries whose ranking equals the given value, in list order, so ties give several
     * entries and a missing rank gives an empty list. For example, rankings [1, 2, 2, 4] with
     * ranking 2 return the two middle entries.
     */
    private fun getRankers(obj: JSAwardsListRes, ranking: Int): ArrayList<JSList> {
        val arr = ArrayList<JSList>()
        for (i in obj.list.indices) {
            if (obj.list[i].ranking == ranking)
                arr.add(obj.list[i])
        }

        return arr
    }

    fun updateLayout(obj: JSAwardsListRes) {
        var myObj: JSList? = null

        // A null or empty list reaches the hook with null awards, null full list and null own
        // entry, so subclasses must draw that empty state themselves.
        if (obj.list == null || obj.list.size <= 0) {
            onUpdateLayout(null, null, null, obj)
        } else {
            // 인증 회원일 경우
            val userID = if (ChocComm.isSignIn()) ChocComm.getUserInfo()?.user_id ?: "0" else ""
            // Scans the whole list without stopping, so if the user id appears more than once the
            // last match wins here, unlike myRank.
            obj.list.forEach {
                if (it.user_id == userID) {
                    myObj = it
                }
            }

            // awards always holds exactly three groups, with index 0 for first place. Entries
            // ranked 4 or lower appear only in awardsAll.
            val awards = ArrayList<ArrayList<JSList>>()
            val awardsAll = ArrayList<JSList>()

            val awards1st = getRankers(obj, 1)
            val awards2nd = getRankers(obj, 2)
            val awards3rd = getRankers(obj, 3)

            awards.add(awards1st)
            awards.add(awards2nd)
            awards.add(awards3rd)

            // ArrayList.addAll puts the same entries into a new list, so the subclass can reorder
            // awardsAll without changing obj.list.
            awardsAll.addAll(obj.list)

            onUpdateLayout(awards, awardsAll, myObj, obj)

        }
    }

    /**
     * Logs full request and response bodies. Connect timeout is 5 minutes, while read and write
     * timeouts are 30 seconds each.
     */
    fun doAwardsList(type: String) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor(RequestInterceptor())
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val restAdapter = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        val call = restAdapter.create(IAwardsList::class.java).request(type)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Three checks must pass before parsing: HTTP success, a raw status of exactly
                // 200, and a non-null body. Any other 2xx status or a missing body is dropped
                // silently.
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                // string() consumes the body stream. A read or Gson failure is
                                // only printed, with no notice shown to the user.
                                val json = body.string()

                                val objx = com.google.gson.Gson().fromJson(json, JSAwardsListRes::class.java)

                                // This is the JSON's own code, separate from the HTTP status. For
                                // example, a code of 500 with message "x" shows the notice
                                // "[AL-1-500] x".
                                if (objx.code == 200) {
                                    this@AwardsView.objxx = objx

                                    mainHandler.post { updateLayout(objx) }
                                } else {
                                    notice(String.format("[AL-1-%d] ", objx.code) + objx.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // HTTP errors show "[AL-2-<status>] " followed by the reason phrase, then the
                    // error body text is logged.
                    if (response.errorBody() != null) {
                        try {
                            notice(String.format("[AL-2-%d] ", response.raw().code) + response.raw().message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    response.errorBody()?.let {
                        Log.e(tag, it.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }


    /**
     * Hook for subclasses. awards and awardsAll are null only for an empty list, and myAwards is
     * null when the user is signed out or not found.
     */
    open fun onUpdateLayout(awards: ArrayList<ArrayList<JSList>>?, awardsAll: ArrayList<JSList>?, myAwards: JSAwardsListRes.JSList?, objx: JSAwardsListRes) {

    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Returns the first entry matching the signed-in user's id, or null when signed out or before
     * any successful response.
     */
    fun myRank(): JSList? {
        if (ChocComm.isSignIn() && objxx != null) {
            // 인증 회원일 경우
            val userID = ChocComm.getUserInfo()?.user_id ?: "0"
            for (i in objxx!!.list.indices) {
                if (objxx!!.list[i].user_id == userID) {
                    return objxx!!.list[i]
                }
            }
        }

        return null
    }
}
