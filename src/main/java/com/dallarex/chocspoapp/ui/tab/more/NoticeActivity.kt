/*
 * Shows a list of notices: an optional event header first, then notice entries fetched from the
 * server, and it opens a different screen or app depending on which row the user taps. onCreate
 * creates one shared ArrayList and gives it to the adapter. An event request then adds the header
 * row, and its callback starts doNoticeList, which appends the content rows and refreshes the
 * adapter. Taps come back through the adapter's listener. Content rows open a web view. Header
 * rows go through a switch on the header's name and target_url, which may open an external
 * browser, another app or its store page, an in-app screen, a sign-in prompt, or an in-app web
 * view.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityNoticeBinding
import com.dallarex.chocspoapp.http.INoticeList
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSNoticeListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxNotice
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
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
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager

/**
 * Screen that holds the shared notice list and routes taps on its rows.
 */
class NoticeActivity : ChocActivity() {
    private lateinit var binding: ActivityNoticeBinding

    /**
     * Used only as the log tag when an HTTP error body is written to Log.e.
     */
    val tag = "NoticeActivity"
    /**
     * Created in onCreate. Reading it before onCreate runs throws because it is lateinit.
     */
    lateinit var adapter: NoticeActivityAdapter
    /**
     * The same list instance is handed to the adapter. Rows are added to it directly, and the
     * adapter is told to refresh afterwards.
     */
    lateinit var notices: ArrayList<ObjxNotice>


    /**
     * Builds a new OkHttp client and Retrofit service on every call, then asks INoticeList for the
     * current user's notices. It appends one CONTENTS row per returned item and reports server or
     * HTTP errors through notice().
     */
    private fun doNoticeList() {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // RequestInterceptor is added before the body logger, so the logger sees whatever
        // RequestInterceptor changes in the request.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        // Connecting may take up to 5 minutes, while each read or write gives up after 30 seconds.
        val client = builder.connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val apiService = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(INoticeList::class.java)

        // Falls back to "0" when there is no user info or its user_id is null, so a signed-out
        // user still gets a list.
        var userId = "0"
        ChocComm.getUserInfo()?.user_id?.let { userId = it }

        // Runs asynchronously. The callback below is the only place the result is handled.
        apiService.request(userId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The error body is read before branching. It is only used on the unsuccessful
                // path.
                val err = response.errorBody()
                if (response.isSuccessful) {
                    val rawResponse: okhttp3.Response = response.raw()
                    // isSuccessful accepts any 2xx status, but only exactly 200 is parsed. A 204,
                    // for example, falls through and shows nothing.
                    if (rawResponse.code == 200) {
                        response.body()?.let {
                            try {
                                // string() reads the body once. Parse or read errors land in the
                                // catch below and only print a stack trace.
                                val data = it.string()
                                val object_ = Gson().fromJson(data, JSNoticeListRes::class.java)
                                // This is the code inside the JSON body, separate from the HTTP
                                // status. A body with code 500 and message "x" shows "[NL-1-500]
                                // x".
                                if (object_.code == 200) {
                                    // Adding rows and notifying happen together in the posted
                                    // block, so the adapter never sees the list change without a
                                    // refresh.
                                    mainHandler.post {
                                        // An empty or missing list adds no rows. The notify below
                                        // still runs, which also shows a header row that was added
                                        // before this request.
                                        if (object_.list != null && object_.list!!.size > 0) {
                                            object_.list?.forEach { list ->
                                                notices.add(ObjxNotice(ObjxNotice.Companion.Type.CONTENTS, list, null))
                                            }
                                        }
                                        // Refreshes the entire list, including the HEADER row that
                                        // onCreate's event callback may have put in first.
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                else {
                                    // The prefix carries the body's own code, which keeps this
                                    // case apart from the HTTP-level error below.
                                    notice(
                                        String.format("[NL-1-%d] ", object_.code) +
                                                object_.message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                } else {
                    // Shown only when an error body exists. For HTTP 404 with message "Not Found"
                    // the text is "[NL-2-404] Not Found".
                    if (err != null) {
                        try {
                            notice(
                                String.format("[NL-2-%d] ", response.raw().code) +
                                        response.raw().message,
                                getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Logs the raw error body after the popup has been requested.
                    err?.let {
                        Log.e(tag, it.string())
                    }
                }
            }

            // When the request fails outright, nothing is shown or logged. The list keeps only
            // what was already added, such as the header.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }
    /**
     * Opens the in-app web view with a title and URL, using the same forward transition as the
     * other screens opened here.
     */
    private fun startWebViewActivity(title: String?, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("target_url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }
    /**
     * The order matters. The list and adapter must exist before the event request's callback adds
     * rows to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back button and the system back gesture both leave through finishx, so both close
        // the screen the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Registered with this activity as owner and enabled from the start, so it replaces the
        // default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // This instance is shared with the adapter by setItems. Replacing it later would stop the
        // adapter from seeing new rows.
        notices = ArrayList()
        adapter = NoticeActivityAdapter(this)
        adapter.setItems(notices)
        binding.recyclerView.adapter = adapter
        // viewType 0 is handled as a content row using objx, and viewType 1 as a header row using
        // header. Any other value does nothing.
        adapter.setOnNoticeListener(object : NoticeActivityAdapter.OnNoticeListener {
            override fun onClick(viewType: Int, notice: ObjxNotice) {
                when (viewType) {
                    0 -> {
                        // Both objx and the URL returned by ChocComm.pageUrl must be non-null,
                        // because the !! operators throw otherwise.
                        startWebViewActivity(
                            notice.objx!!.subject,
                            ChocComm.pageUrl(notice.objx!!.url)!!
                        )
                    }
                    1 -> {
                        var intent: Intent? = null
                        val p = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
                        // target_url has two roles depending on the name below: it is a web
                        // address, a package name, or an in-app screen key.
                        var url = notice.header!!.target_url
                        // Unknown names reach the final else branch, which treats target_url as a
                        // web link for the external browser.
                        when (notice.header!!.name) {
                            "external_browser" -> {
                                // Non-matching or null URLs are silently ignored.
                                if (url != null && p.matcher(url).matches()) {
                                    BrowserManager.callBrowser(this@NoticeActivity, url!!)
                                }
                            }
                            "external_app" -> {
                                // Here target_url is read as an application package name, not a
                                // web address.
                                if (url != null && !url.isEmpty()) {
                                    try {
                                        // If the package has no launch intent the result is null,
                                        // so the !! below throws and control passes to the catch.
                                        val launchIntent =
                                            packageManager.getLaunchIntentForPackage(url)
                                        launchIntent!!.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                        startActivity(launchIntent)
                                    } catch (ne: java.lang.Exception) {
                                        // App not launchable: open its store page instead
                                        ne.printStackTrace()
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=$url")
                                            )
                                        )
                                    }
                                }
                            }
                            "inner_app" -> {
                                // Each key sets intent, and the check after this switch starts it
                                // once. The sign-in branch starts its screens itself and leaves
                                // intent null.
                                when(url) {
                                    "user_ranking" -> {
                                        // "user_ranking" and "ranking" lead to different screens:
                                        // AwardsActivity here and RankingActivity below.
                                        intent = Intent(this@NoticeActivity, AwardsActivity::class.java)
                                    }
                                    "pick_choc", "pick_user", "pick_pro" -> {
                                        // All three pick keys open the same list screen, and no
                                        // extra is passed to say which one was tapped.
                                        intent = Intent(
                                            this@NoticeActivity,
                                            PickListActivity::class.java
                                        )
                                    }
                                    "calculator" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            AICalculatorActivity::class.java
                                        )
                                    }
                                    "virtual_bet" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            ProtoHistoryActivity::class.java
                                        )
                                    }
                                    "highlight" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            HighlightActivity::class.java
                                        )
                                    }
                                    "goals" -> {
                                        intent =
                                            Intent(this@NoticeActivity, ScoreActivity::class.java)
                                    }
                                    "toktok_data" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            TokTokDataActivity::class.java
                                        )
                                    }
                                    "ai_report" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            AIReportV2Activity::class.java
                                        )
                                    }
                                    "ranking" -> {
                                        intent =
                                            Intent(this@NoticeActivity, RankingActivity::class.java)
                                    }
                                    "winning_list" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            WinningListActivity::class.java
                                        )
                                    }
                                    "hit_board" -> {
                                        intent = Intent(
                                            this@NoticeActivity,
                                            HitBoardListActivity::class.java
                                        )
                                    }
                                    "free_point", "attendance_check", "invitation" -> {
                                        // A null result from isSignIn() also counts as signed out,
                                        // so the user is prompted to sign in.
                                        if (ChocComm.isSignIn() != true) {
                                            val dialog = CommPopup(this@NoticeActivity)
                                            val msg = getString(R.string.popup_signin_confirm)
                                            val btns = getString(R.string.signin)
                                            // The popup has a sign-in button and a cancel button.
                                            // The final true is passed on to CommPopup.show.
                                            dialog.show(msg, btns, object : CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    // Only which == 1 opens sign-in. Any other value
                                                    // just lets the popup close.
                                                    if (which == 1) {
                                                        val mintent = Intent(
                                                            this@NoticeActivity,
                                                            SignInActivity::class.java
                                                        )
                                                        startActivity(mintent)
                                                        overridePendingTransition(
                                                            R.anim.slide_bottom_in,
                                                            R.anim.fade_out
                                                        )
                                                    }
                                                }
                                            }, getString(R.string.cancel), true)
                                        } else {
                                            // ignoreCase is false, so the comparison is exact.
                                            // That matches the when branch above, which already
                                            // compared the key exactly.
                                            if (notice.header!!.target_url.equals("free_point", false)) {
                                                // user_id is assumed present because the user is
                                                // signed in. The user status is fetched before the
                                                // screen opens, because the screen receives it as an
                                                // extra.
                                                ChocServer.doUserStatus(
                                                    ChocComm.getUserInfo()!!.user_id!!,
                                                    object : ChocServer.Companion.OnUserStatusListener {
                                                        override fun onResult(code: Int, data: JSUserStatusRes) {
                                                            // Any result other than 200 does nothing, so the tap
                                                            // seems to have no effect.
                                                            if (code == 200) {
                                                                // Posts to the main looper so that starting the
                                                                // activity happens on the UI thread, whichever
                                                                // thread delivers the result.
                                                                Handler(Looper.getMainLooper()).post {
                                                                    val fIntent = Intent(
                                                                        this@NoticeActivity,
                                                                        FreePointActivity::class.java
                                                                    )
                                                                    // The status object is passed under the key
                                                                    // "object". FreePointActivity and DailyCheckActivity
                                                                    // both receive it under that key.
                                                                    fIntent.putExtra(
                                                                        "object",
                                                                        data!!
                                                                    )
                                                                    startActivity(fIntent)
                                                                    overridePendingTransition(
                                                                        R.anim.open_next,
                                                                        R.anim.close_main
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                )
                                            } else if (notice.header!!.target_url.equals("attendance_check", false)
                                            ) {
                                                // Same flow as free_point, but it opens the daily
                                                // check screen instead.
                                                ChocServer.doUserStatus(
                                                    ChocComm.getUserInfo()!!.user_id!!,
                                                    object : ChocServer.Companion.OnUserStatusListener {
                                                        override fun onResult(code: Int, data: JSUserStatusRes) {
                                                            if (code == 200) {
                                                                Handler(Looper.getMainLooper()).post {
                                                                    val dcIntent = Intent(
                                                                        this@NoticeActivity,
                                                                        DailyCheckActivity::class.java
                                                                    )
                                                                    dcIntent.putExtra(
                                                                        "object",
                                                                        data!!
                                                                    )
                                                                    startActivity(dcIntent)
                                                                    overridePendingTransition(
                                                                        R.anim.open_next,
                                                                        R.anim.close_main
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                )
                                            } else if (notice.header!!.target_url.equals("invitation")) {

                                            }
                                        }
                                    }
                                    else -> {
                                        // Any other key is treated as a link. A matching URL opens
                                        // the in-app web view without a title.
                                        if (url != null && p.matcher(url).matches()) {
                                            intent = Intent(this@NoticeActivity, WebViewActivity::class.java)
                                            intent.putExtra("target_url", url)
                                        }
                                    }
                                }
                                // Stays null for unmatched keys, for non-matching URLs and for the
                                // sign-in branch, so nothing is started twice.
                                if (intent != null) {
                                    startActivity(intent)
                                    overridePendingTransition(
                                        R.anim.open_next,
                                        R.anim.close_main
                                    )
                                }
                            }
                            "inner_browser" -> {
                                // Like the inner_app fallback, this opens the in-app web view with
                                // the URL only and no title extra.
                                if (url != null && p.matcher(url).matches()) {
                                    val intent = Intent(this@NoticeActivity, WebViewActivity::class.java)
                                    intent.putExtra("target_url", url)
                                    startActivity(intent)
                                    overridePendingTransition(
                                        R.anim.open_next,
                                        R.anim.close_main
                                    )
                                }
                            }
                            else -> {
                                // A header with no recognised name behaves like external_browser.
                                if (url != null && p.matcher(url).matches()) {
                                    BrowserManager.callBrowser(this@NoticeActivity, url!!)
                                }
                            }
                        }
                    }
                }
            }
        })

        // The event header goes in first, then the notice list is loaded after it
        ChocServer.doEvent("notice", object : ChocServer.Companion.OnChocServerEventListener{
            // Adds nothing to the list itself. It only records the header, and the refresh happens
            // in doNoticeList's posted block.
            override fun onResult(result: Int, data: JSEventRes) {
                // Only the first event body item becomes the header. Any extra items are dropped,
                // and a non-200 result or an empty body gives no header.
                if (result == 200 && data != null && data.body != null && data.body!!.size > 0) {
                    notices.add(ObjxNotice(ObjxNotice.Companion.Type.HEADER, null, data.body!![0]))
                }
                // Runs whether or not a header was added, so the notices load even if the event
                // request fails.
                doNoticeList()
            }
        })

        // Records the "notice_list" key through ChocLog each time the screen is created.
        ChocLog.v3log("notice_list")
    }

    /**
     * Only calls the superclass. Nothing here cancels the requests started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
