/*
 * Shows a screen where the user picks one canned fan message for the home or away team of a match
 * and posts it as a reply. onCreate reads the match and side from the intent, sets the titles and
 * requests the message list. updateLayout turns each message into a chip and, once each chip has a
 * measured width, moves the chips into rows that fit the screen. The chips live in layouts, which
 * the click handler, getSelectedText and checkValues all read; at most one chip is selected at a
 * time, and the register button is enabled only while one is. Registering sends the game id, the
 * user id and "<team name>, <chip text>", and a confirmed success returns RESULT_OK and finishes.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPostListBinding
import com.dallarex.chocspoapp.http.IMatchReplyReg
import com.dallarex.chocspoapp.http.IPostTextList
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyRegReq
import com.dallarex.chocspoapp.http.json.JSPostTextListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.ui.setOnSingleClickListener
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
import app.util2.DisplayUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PostListActivity : ChocActivity() {
    private lateinit var binding: ActivityPostListBinding
    /**
     * Every chip built by updateLayout, in list order. It is empty until the list arrives, so
     * getSelectedText returns null before then.
     */
    lateinit var layouts: ArrayList<FrameLayout>
    val tag = "PostListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        layouts = ArrayList()

        // The on-screen back view and the system back gesture both end in finishx, so closing
        // takes the same path either way.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The non-null cast throws if the "object" extra is absent, so callers must always pass
        // the match.
        val gameInfo = intent.getSerializableExtra("object") as JSMatchInfoRes   //intent object extra
        // A missing "type" flag defaults to true, which means the home side.
        val isHome = intent.getBooleanExtra("type", true)

        var format = getString(R.string.match_info_post_fix_title)
        // The chosen side's team name is passed as the single format argument to the title string.
        val title = format.format(if (isHome) gameInfo.home_team_name else gameInfo.away_team_name)
        binding.tvTeamTitle.text = title
        binding.tvTitle.text = getString(if (isHome) R.string.match_info_post_home else R.string.match_info_post_away)

        binding.flReg.setOnSingleClickListener {
            // Builds the posted text as the team name, a comma and a space, then the chip text, so
            // the server receives e.g. "Team, Go!" for chip "Go!".
            val sb = StringBuilder()
            sb.append("${if (isHome) gameInfo.home_team_name else gameInfo.away_team_name}, ")
            sb.append(getSelectedText())

            doMatchReplyReg(gameInfo.game_id, sb.toString())   //post registered
        }

        ChocLog.v3log("fan_post")

        // get common reply
        doPostTextList()   //post text list

        // Runs before any chip exists, so the register button starts disabled.
        checkValues()
    }

    fun checkValues() {
        // Enabled only for a non-empty selection: null (nothing selected) or an empty label both
        // disable it.
        binding.flReg.isEnabled = getSelectedText()?.isNotEmpty() == true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds a new client on each call, with body-level logging, a 5 minute connect timeout and 30
     * second read and write timeouts. If the call fails, no chips appear and the register button
     * stays disabled.
     */
    private fun doPostTextList() {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val gson: Gson = GsonBuilder().setLenient().create()

        Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(builder.build()).addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(IPostTextList::class.java)
            .request().enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errBody: ResponseBody? = response.errorBody()
                val success: Boolean = response.isSuccessful
                val raw: okhttp3.Response = response.raw()

                // isSuccessful covers any 2xx status, but only exactly 200 is parsed; other 2xx
                // responses are dropped.
                if (success) {
                    if (raw.code == 200) {
                        val body: ResponseBody? = response.body()
                        if (body != null) {
                            try {
                                val data = body.string()
                                val gson = Gson()
                                val out =
                                    gson.fromJson<JSPostTextListRes>(
                                        data,
                                        JSPostTextListRes::class.java
                                    )

                                // The JSON carries its own code apart from the HTTP status; only
                                // 200 there means the list is usable. Otherwise the user sees
                                // "[PTL-1-<code>] " followed by the server message.
                                if (out.code == 200) {
                                    runOnUiThread { updateLayout(out) }
                                } else {
                                    notice(String.format("[PTL-1-%d] ", out.code) + out.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    errBody?.let {
                        try {
                            // HTTP errors show the status code and reason phrase with the
                            // "[PTL-2-" prefix.
                            notice(String.format("[PTL-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    errBody?.let { //응답이 오류일 경우 서버에서 지정한 오류값이 있을 경우 get
                        // string() consumes the body stream, so the error body can be read only
                        // once; here it is only logged.
                        val errBody = errBody.string()
                        Log.e(tag, errBody)
                    }
                }
            }
        })
    }

    /**
     * Runs on the UI thread. Leading "%s, " (4 chars) or ", " (2 chars) is stripped because the
     * team name is added when posting; e.g. "%s, Go team" becomes "Go team".
     */
    private fun updateLayout(out: JSPostTextListRes) {
        if (out.list != null && out.list.size > 0) {
            for (i in 0 until out.list.size) {
                var item = ""
                if (out.list[i]!!.startsWith("%s, ")) {
                    item = out.list[i].substring(4, out.list[i].length)
                } else if (out.list[i]!!.startsWith(", ")) {
                    item = out.list[i].substring(2, out.list[i].length)
                } else {
                    item = out.list[i]
                }

                // Each chip is first added straight into llContainer so it gets laid out and has a
                // real width by the time its posted runnable runs.
                val fl = getView(item)
                binding.llContainer.addView(fl)
                layouts.add(fl)
            }
            // A one-element array holds the running width of the current row, shared by all posted
            // runnables, which run in chip order.
            var x = intArrayOf(0)
            // Usable width is the screen minus 32dp, with dp scaled by densityDpi/160; e.g. 1080px
            // at 480dpi (scale 3) gives 1080 - 96 = 984px.
            val width: Float = resources.displayMetrics.widthPixels - resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 32F
            var container = getContainer()
            binding.llContainer.addView(container)
            for (fl in layouts) {
                fl.post(Runnable {
                    // Each chip adds its width plus 10dp, the right margin set in getView. At
                    // scale 3 (30px margin), chips of 400, 400 and 300px give 430, 860, then 1190;
                    // 1190 ≥ 984, so the third chip starts a new row.
                    x[0] += fl.width
                    x[0] += (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10F).toInt()
                    val parent: ViewGroup = fl.parent as ViewGroup
                    // The chip must leave llContainer before it can be added to a row, since a
                    // view can have only one parent.
                    parent.removeView(fl)
                    if (width <= x[0]) {
                        container = getContainer()
                        binding.llContainer.addView(container)
                        // The new row starts with only this chip, so the total resets to its width
                        // plus margin (330 in the example).
                        x[0] = fl.width + (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10F).toInt()
                    }
                    container!!.addView(fl)

                    fl.setOnSingleClickListener { clicked ->
                        layouts.forEach {
                            if (clicked == it) {
                                it.isSelected = !it.isSelected
                                if (it.isSelected) {
                                    it.setBackgroundResource(R.drawable.round_corner_10_dallarex)
                                } else {
                                    it.setBackgroundResource(R.drawable.round_corner_10_navy)
                                }
                            } else {
                                it.isSelected = false
                                it.setBackgroundResource(R.drawable.round_corner_10_navy)
                            }
                        }
                        checkValues()
                    }
                })
            }

            // llContainer is set visible 100 ms later via mainHandler, so the posted moves into
            // rows get a chance to run before the chips are shown.
            mainHandler.postDelayed(Runnable { binding.llContainer.visibility = View.VISIBLE }, 100L)
        }
    }

    /**
     * Builds a chip: a 40dp-high frame with a 10dp right margin holding a one-line, bold, white
     * 10sp label. The label is kept in the frame's tag so getSelectedText can read its text.
     * gravity is set on lp after it is assigned, and it still applies because the frame holds that
     * same object.
     */
    private fun getView(str: String): FrameLayout {
        val fl = FrameLayout(this)
        val lp = LinearLayout.LayoutParams(WRAP_CONTENT, DisplayUtil.dpToPx(this, 40F).toInt())
        lp.setMargins(0, 0, DisplayUtil.dpToPx(this, 10F).toInt(), 0)
        fl.layoutParams = lp
        fl.setBackgroundResource(R.drawable.round_corner_10_navy)
        lp.gravity = Gravity.BOTTOM
        val label = TextView(this)
        label.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, DisplayUtil.dpToPx(this, 40F).toInt())
        label.maxLines = 1
        label.setSingleLine()
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        label.text = str
        label.gravity = Gravity.CENTER
        label.setTypeface(label.typeface, Typeface.BOLD)
        label.setTextColor(Color.parseColor("#ffffff"))
        label.setBackgroundResource(R.drawable.ripple_light_gray_round)
        val padding = DisplayUtil.dpToPx(this, 10F).toInt()
        label.setPadding(padding, 0, padding, 0)
        fl.tag = label
        fl.addView(label)
        return fl
    }

    /**
     * One row of chips: full width, 40dp high, 15dp below it, laid out left to right. dp values
     * use densityDpi/160 rather than DisplayUtil.
     */
    private fun getContainer(): LinearLayout {
        val ll = LinearLayout(this)
        ll.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 40F).toInt()).apply {
            setMargins(0, 0, 0, (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 15F).toInt())
        }
        ll.gravity = Gravity.LEFT
        ll.orientation = LinearLayout.HORIZONTAL
        return ll
    }

    /**
     * Uses the same client settings as doPostTextList. The !! on getUserInfo throws when no user
     * info is stored.
     */
    private fun doMatchReplyReg(gameId: String, replyTxt: String) {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val gson: Gson = GsonBuilder().setLenient().create()

        val req = JSMatchReplyRegReq(gameId, ChocComm.getUserInfo()!!.user_id, replyTxt)

        Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(builder.build()).addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(IMatchReplyReg::class.java)
            .request(req).enqueue(object : Callback<ResponseBody> {
            // Network failures show the exception message, or its toString when the message is
            // null.
            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                error.printStackTrace()
                notice(error.message ?: error.toString(), getString(R.string.ok))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errBody: ResponseBody? = response.errorBody()
                val success: Boolean = response.isSuccessful
                val raw: okhttp3.Response = response.raw()

                if (success) {
                    if (raw.code == 200) {
                        val body: ResponseBody? = response.body()
                        if (body != null) {
                            try {
                                val data = body.string()
                                val gson = Gson()
                                val out =
                                    gson.fromJson<JSCommonRes>(
                                        data,
                                        JSCommonRes::class.java
                                    ) as JSBase
                                // Only a JSON code of 200 counts as registered. The popup's button
                                // sets RESULT_OK before finishing, so the opener can tell a reply
                                // was added.
                                if (out.code == 200) {
                                    mainHandler.post {
                                        CommPopup(this@PostListActivity).show(
                                            getString(R.string.popup_match_reply_reg_ok),
                                            getString(R.string.ok),
                                            object : CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    setResult(Activity.RESULT_OK)
                                                    finishx()
                                                }
                                            }, null, true
                                        )
                                    }
                                } else {
                                    // Any other code shows "[MRR-1-<code>] " and the server
                                    // message, and the screen stays open.
                                    notice(String.format("[MRR-1-%d] ", out.code) + out.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    errBody?.let {
                        try {
                            // HTTP errors use the same "[MRR-1-" prefix as JSON errors, with the
                            // HTTP status code and reason phrase.
                            notice(String.format("[MRR-1-%d] ", raw.code) + raw.message, getString(R.string.ok))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    errBody?.let { //응답이 오류일 경우 서버에서 지정한 오류값이 있을 경우 get
                        val errBody = errBody.string()
                        Log.e(tag, errBody)
                    }
                }
            }
        })
    }

    /**
     * Walks every chip and keeps the text of the last selected one; because a tap clears all
     * others, that is the only selected chip. Returns null when none is selected.
     */
    fun getSelectedText(): String? {
        var selectedText: String? = null
        layouts.forEach { fl ->
            if (fl.isSelected) {
                selectedText = (fl.tag as TextView).text.toString()
            }
        }
        return selectedText
    }
}
