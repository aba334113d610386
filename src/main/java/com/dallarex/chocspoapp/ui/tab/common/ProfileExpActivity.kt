/*
 * Shows the profile and status screen for the user whose user_id comes in the launch intent. It
 * fetches that user's status over Retrofit, then fills a header view, an experience label and a
 * list of best-record history rows. The response is stored in objxx, and the click handlers read
 * it to build intents for detail screens, so rows and the exp panel are only fully usable after
 * the first load. Opening another screen sets isMove, which makes onResume reload the status.
 * onObserver handles app-wide notices that either refresh or close the screen.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityProfileExpBinding
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.popup.LevelUpPopup
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsDetailActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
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
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener

class ProfileExpActivity : ChocActivity() {
    /**
     * Used as the log tag when an error body is written out in doUserStatus.
     */
    val tag = ProfileExpActivity::class.java.simpleName

    private lateinit var binding: ActivityProfileExpBinding
    private lateinit var headerView: ProfileExpHeaderView
    private lateinit var adapter: ProfileExpActivityAdapter
    /**
     * This is the same list instance that is handed to the adapter. updateLayout clears and
     * refills it in place and then notifies, so reassigning the field would leave the adapter
     * showing the old list.
     */
    private lateinit var hoflist: ArrayList<JSUserStatusRes.JSBestRecordHistory>
    /**
     * Set when this screen opens another one or the header reports event 1. onResume then reloads
     * the status once and clears the flag.
     */
    private var isMove = false
    /**
     * Holds the last response whose JSON code was 200. It stays null until the first load
     * finishes, and until then row clicks do nothing.
     */
    private var objxx: JSUserStatusRes? = null
    /**
     * Becomes true when a "from" extra is present at all, whatever its value. It is copied onto
     * every loaded response before the header renders it.
     */
    private var from_user_ranking = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileExpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both close the screen through
        // finishx.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            },
        )

        // The screen cannot work without this extra, and the !! throws if it is missing.
        val user_id = intent.getStringExtra("user_id")!!

        // The exp panel stays visible and the title changes only when the signed-in user is
        // viewing their own profile. In every other case the panel is hidden.
        if (ChocComm.isSignIn()) {
            if (ChocComm.getUserInfo()!!.user_id == user_id) {
                binding.tvTitle.text = getString(R.string.my_info_title)
            } else {
                //내 경험치 가 아닌경우
                binding.flExp.visibility = View.GONE
            }
        } else {
            binding.flExp.visibility = View.GONE
        }
        if (intent.hasExtra("from")) {
            from_user_ranking = true
        }

        headerView = ProfileExpHeaderView(this)
        headerView.setOnProfileExpHeaderViewListener(object : ProfileExpHeaderView.OnProfileExpHeaderViewListener {
            override fun onEvent(type: Int) {
                // 0 closes the screen, 1 marks that the status is reloaded on resume
                when (type) {
                    0 -> finishx()
                    1 -> {
                        isMove = true
                    }
                }
            }

        })

        hoflist = ArrayList()
        adapter = ProfileExpActivityAdapter(this)
        adapter.setItems(hoflist)
        adapter.setOnProfileExpListener(object : ProfileExpActivityAdapter.OnProfileExpListener {
            override fun onClick(
                position: Int,
                item: JSUserStatusRes.JSBestRecordHistory?
            ) {
                // Null rows are ignored.
                val jsBestRecordHistory = item ?: return

                objxx?.let {
                    val intent = Intent(this@ProfileExpActivity, AwardsDetailActivity::class.java)

                    val obj = JSAwardsListRes.JSList()
                    obj.user_id = user_id
                    obj.nickname = objxx!!.nickname
                    obj.ranking = jsBestRecordHistory.ranking
                    // Maps the record type to a detail tab and sets the matching message id. For
                    // example, "max_win" sends type "win" and fills bet_message_id. An
                    // unrecognised type sends no "type" extra and sets no message id.
                    when (jsBestRecordHistory.type) {
                        "max_odds" -> {
                            intent.putExtra("type", "odds")
                            obj.max_odds_message_id = jsBestRecordHistory.message_id
                        }
                        "max_win" -> {
                            intent.putExtra("type", "win")
                            obj.bet_message_id = jsBestRecordHistory.message_id
                        }
                        "max_fold" -> {
                            intent.putExtra("type", "fold")
                            obj.max_fold_message_id = jsBestRecordHistory.message_id
                        }
                    }

                    obj.level = objxx!!.level
                    obj.from = "profile_exp"

                    intent.putExtra("object", obj)
                    startActivity(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)
                }

            }
        })

        binding.listView.adapter = adapter


        // Passes objxx, which is still null if the status has not loaded yet. It also sets isMove
        // so the status is reloaded when the user returns.
        binding.flExp.setOnSingleClickListener {
            val intent = Intent(this@ProfileExpActivity, ExpListActivity::class.java)

            intent.putExtra("object", objxx)

            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            isMove = true
        }

        // Starts the first load. The result reaches updateLayout through mainHandler.
        doUserStatus(user_id)
        ChocLog.v3log("profile_exp")

        binding.listView.addHeaderView(headerView)

        // The comparison is case-sensitive, so only "level_up" exactly shows the popup. The popup
        // appears 300 ms later and its button clicks are ignored.
        if (intent.hasExtra("type") && intent.getStringExtra("type").equals("level_up", false)) {
            Handler(Looper.getMainLooper()).postDelayed({
                LevelUpPopup(this@ProfileExpActivity).show(object : LevelUpPopup.OnDialogListener {
                    override fun onClick(type: Int) {

                    }
                })
            }, 300)
        }
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The !! throws if the observer is handed a null intent.
        if (intent!!.hasExtra("notification_view_refresh")) {
            // Only the "value_user_profile" refresh value reloads the status. Other values are
            // ignored.
            if (intent.getStringExtra("notification_view_refresh") == "value_user_profile") {
                // The refresh notice reloads the status of the user_id in the launch intent.
                doUserStatus(this@ProfileExpActivity.intent.getStringExtra("user_id")!!)
            }
        } else if (intent.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")
            // Closes with finish() directly, not finishx(), when the notice targets this screen.
            if (value == "value_profile_exp") {
                finish()
            }
        }
    }


    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call. Connect timeout is 5
     * minutes and read/write timeouts are 30 seconds. Network failures reach onFailure, which does
     * nothing, so the screen keeps its current content.
     */
    private fun doUserStatus(user_id: String) {

        val json = JSUserStatusReq(user_id, "get")

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val request = retrofit.create(IUserStatus::class.java)
        val httpCall = request.request(json)
        httpCall.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // Only HTTP 200 goes on to parsing. Other 2xx codes are dropped without any
                    // message.
                    if (response.code() == 200) {
                        val stringBody = response.body()
                        if (stringBody != null) {
                            try {
                                val body = stringBody.string()
                                val obj = Gson().fromJson(body, JSUserStatusRes::class.java)
                                // The JSON body carries its own code. If the server returns code
                                // 404 with message "x", the notice reads "[US-1-404] x". Parse
                                // errors are only printed.
                                if (obj.code == 200) {
                                    mainHandler.post { updateLayout(obj) }
                                } else {
                                    notice(String.format("[US-1-%d] ", obj.code) + obj.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // The notice is built from the HTTP status and reason phrase. A 500
                            // shows "[US-2-500] " followed by the reason.
                            notice(String.format("[US-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        // The error body is logged after the notice is shown. A response body can
                        // be read only once.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Refreshes every view from one response: the stored object, the header, the exp label and the
     * history list. It must run on the main thread because it touches views and the adapter.
     */
    private fun updateLayout(obj: JSUserStatusRes) {
        objxx = obj
        hoflist.clear()
        objxx!!.from_user_ranking = from_user_ranking
        headerView.data(obj)
        val fmt = getString(R.string.my_info_exp_format)
        // The value is converted to Int and formatted with a thousands separator, so 12345 is
        // shown as "12,345" inside the string resource.
        binding.tvExp.text = String.format(fmt, DecimalFormat("#,###").format(obj.exp.today_remain_exp.toInt()))

        // A null or empty history shows the error label and leaves the list empty.
        if (obj.user_bet_ranking_history != null && obj.user_bet_ranking_history.size > 0) {
            binding.tvError.visibility = View.GONE
            hoflist.addAll(obj.user_bet_ranking_history)
        } else {
            binding.tvError.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }


    override fun onResume() {
        super.onResume()

        if (isMove) {
            // The reload uses the signed-in user's id, not the launch user_id. It falls back to
            // "0" when there is no user info.
            val user_id = ChocComm.getUserInfo()?.user_id?:"0"

            doUserStatus(user_id)
            isMove = false
        }
    }
}
