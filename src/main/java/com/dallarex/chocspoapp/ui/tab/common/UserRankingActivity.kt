/*
 * Shows a ranking list of users and, for a signed-in user, a row with that user's own rank, level,
 * nickname and photo. onCreate binds the adapter to the shared ranklist and then starts two
 * independent Retrofit requests. Each request parses its raw body by hand and posts the result to
 * mainHandler, where one of the two updateLayout overloads refreshes the views. A signed-out
 * user's own row opens sign-in instead, and onObserver fetches the status again when a sign-in
 * refresh notice arrives.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityUserRankingBinding
import com.dallarex.chocspoapp.http.IUserRankingList
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSUserRankingListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor

class UserRankingActivity : ChocActivity() {
    private lateinit var binding: ActivityUserRankingBinding
    val tag = UserRankingActivity::class.java.simpleName
    private lateinit var adapter: UserRankingActivityAdapter
    /**
     * Created once in onCreate and handed to the adapter; updateLayout clears and refills this
     * same instance and then notifies the adapter.
     */
    private lateinit var ranklist: ArrayList<JSUserRankingListRes.JSList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // The system back action and the on-screen back button both end in finishx, so leaving the
        // screen behaves the same either way.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        adapter = UserRankingActivityAdapter(this)
        ranklist = ArrayList<JSUserRankingListRes.JSList>()
        // ranklist must be assigned before this call, because lateinit would throw if it were read
        // unset.
        adapter.setItems(ranklist)
        adapter.setOnUserRankingListListener(object : UserRankingActivityAdapter.OnUserRankingListListener {
            override fun onClick(item: JSUserRankingListRes.JSList) {
                val intent = Intent(this@UserRankingActivity, ProfileExpActivity::class.java)
                intent.putExtra("user_id", item.user_id)
                intent.putExtra("from", "user_ranking")
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                ChocLog.v3log("user_ranking", "PROFILE")
            }
        })
        binding.listView.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        // The ranking list is requested whether or not anyone is signed in. The status call uses
        // !!, so it relies on getUserInfo being non-null whenever isSignIn is true.
        doUserRankingList()
        if( ChocComm.isSignIn() == true ) {
            doUserStatus( ChocComm.getUserInfo()!!.user_id )
        } else {
            binding.tvMy.setText(getString(R.string.awards_my_need_signin))
            binding.flMy.setOnSingleClickListener {
                // Open the sign-in screen after a short delay
                mainHandler.postDelayed({
                    startActivity(Intent(this@UserRankingActivity, SignInActivity::class.java))
                    overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                    ChocLog.v3log("user_ranking", "SIGNIN")
                }, 300)
            }
            // Signed-out state shows a plain white circle and hides the level text, which
            // updateLayout(JSUserStatusRes) shows again.
            binding.flProfile.setBackgroundResource(R.drawable.circle_white)
            binding.tvProfile.visibility = View.GONE
        }
        ChocLog.v3log("user_ranking")
    }

    private fun updateLayout(res: JSUserRankingListRes) {
        ranklist.clear()
        // A null or empty list leaves ranklist cleared, so the adapter is notified with no rows
        // rather than keeping the old ones.
        if( res.list != null && res.list.size > 0 ) ranklist.addAll(res.list)
        adapter.notifyDataSetChanged()
    }

    private fun updateLayout(res: JSUserStatusRes) {
        binding.tvProfile.visibility = View.VISIBLE
        binding.tvMy.setText(getString(R.string.awards_my_ranking))
        val locale = ChocComm.getLocale(this)
        var suffix = ""
        if(!"ko".equals(locale,true)) {
            suffix = if (res.ranking == 1) {
                "st "
            } else if (res.ranking == 2) {
                "nd "
            } else if (res.ranking == 3) {
                "rd "
            } else {
                "th "
            }
        }
        // For Korean the suffix starts empty and is only the R.string.ranked text, so the rank
        // shows as the number, a space, then that string.
        if("ko".equals(locale,true)) {
            suffix += getString(R.string.ranked)
        }
        val level = res.level
        ChocComm.setLevel(level, binding.flProfile, binding.tvProfile)
        binding.tvProfile.setText(res.level.toString())
        binding.tvRank.setText(res.ranking.toString() + " " + suffix)
        binding.tvValue.setText(res.nickname)
        // The SNS image is used only when sns_img is exactly "Y" and img_url has text; otherwise
        // the URL comes from ChocComm.profileUrl, and the !! throws if that returns null.
        val profileUrl = if(res.sns_img=="Y"&&!res.img_url.isNullOrEmpty()) res.img_url else ChocComm.profileUrl(res.user_id)!!
        // The person icon shows while loading and stays if the load fails.
        Glide.with(this)
            .load(profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop()
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(binding.ivProfile)
        // Once the status has loaded, tapping the own row opens this user's profile with the same
        // extras and transition as tapping a list item.
        binding.flMy.setOnSingleClickListener {
            val intent = Intent(this, ProfileExpActivity::class.java)
            intent.putExtra("user_id", res.user_id)
            intent.putExtra("from", "user_ranking")
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("user_ranking", "PROFILE")
        }
        binding.flProfile.setBackgroundResource(R.drawable.circle_lv1)
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // intent!! assumes the observer is never called with a null intent. Only the
        // "value_signin_status" refresh value triggers a new status fetch, which again needs
        // non-null user info.
        if( intent!!.hasExtra("notification_view_refresh") && intent.getStringExtra("notification_view_refresh") == "value_signin_status" ) {
            doUserStatus( ChocComm.getUserInfo()!!.user_id )
        }
    }

    private fun doUserRankingList() {
        // Every path through the callbacks below reaches hideLoader, whether the request succeeds,
        // returns an HTTP error or fails at the network level.
        showLoader()

        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged here in every build, unlike doUserStatus,
        // which logs them only in debuggable builds.
        logging.level = HttpLoggingInterceptor.Level.BODY

        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while each read or write stalls for at most
        // thirty seconds.
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(30, TimeUnit.SECONDS)
        http.writeTimeout(30, TimeUnit.SECONDS)

        // The lenient Gson is used only by the converter factory. Because the call returns
        // ResponseBody, the JSON below is parsed with a separate default Gson.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        val builder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val api_query = builder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IUserRankingList::class.java)
        val call: Call<ResponseBody> = api_query.request()

        call.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var eb = response.errorBody()
                if (response.isSuccessful) {
                    val raw = response.raw()
                    // isSuccessful accepts any 2xx status, but only 200 is parsed; any other 2xx
                    // status only hides the loader.
                    if(raw.code == 200) {
                        response.body()?.let {
                            try {
                                val rawJson = it.string()
                                val resData = Gson().fromJson(rawJson, JSUserRankingListRes::class.java)
                                // code here is the server's own result inside the JSON, separate
                                // from the HTTP status. A body code of 500 with message "x" shows
                                // "[URL-1-500] x".
                                if(resData.code == 200) {
                                    mainHandler.post { updateLayout(resData) }
                                } else {
                                    notice(String.format("[URL-1-%d] ", resData.code) + resData.message, getString(R.string.ok))
                                }
                            } catch( e: Exception ) {
                                // A read or parse failure is only printed, so the list keeps
                                // whatever rows it already had.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        // An HTTP 404 with an error body shows "[URL-2-404] " followed by the
                        // status message. The error body is then read once and logged on the next
                        // line.
                        if(eb != null) notice(String.format("[URL-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                    } catch( e: Exception ) {
                        e.printStackTrace()
                    }
                    eb?.let { err -> Log.e(tag, err.string()) }
                }
                hideLoader()
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failures and cancellations only hide the loader; no message is shown and
                // the list stays unchanged.
                hideLoader()
            }
        })
    }

    private fun doUserStatus(user_id:String) {
        showLoader()
        // The request body carries the user id and the action "get".
        val req = JSUserStatusReq(user_id,"get")

        val logging = HttpLoggingInterceptor()
        // Bodies are logged only when the app's debuggable flag is set; otherwise logging is off.
        logging.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(30, TimeUnit.SECONDS)
        http.writeTimeout(30, TimeUnit.SECONDS)

        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        val builder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val api_query = builder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IUserStatus::class.java)
        val call: Call<ResponseBody> = api_query.request(req)

        call.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val eb = response.errorBody()
                if(response.isSuccessful) {
                    val raw = response.raw()
                    if(raw.code == 200) {
                        response.body()?.let {
                            try {
                                val rawJson = it.string()
                                val resData = Gson().fromJson(rawJson, JSUserStatusRes::class.java)
                                // As with the list, a non-200 code inside the JSON shows a notice,
                                // here prefixed "[US-1-code]", and leaves the own row in its
                                // current state.
                                if(resData.code == 200) {
                                    mainHandler.post { updateLayout(resData) }
                                } else {
                                    notice(String.format("[US-1-%d] ", resData.code) + resData.message, getString(R.string.ok))
                                }
                            } catch( e: Exception ) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        // HTTP errors show "[US-2-status] " plus the status message, so the prefix
                        // tells them apart from ranking-list errors.
                        if(eb != null) notice(String.format("[US-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                    } catch( e: Exception ) {
                        e.printStackTrace()
                    }
                    eb?.let { err -> Log.e(tag, err.string()) }
                }
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // On failure the own row keeps its signed-out or previous contents; only the
                // loader is hidden.
                hideLoader()
            }
        })
    }

    /**
     * Only delegates to the base class; the requests started here are not cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
