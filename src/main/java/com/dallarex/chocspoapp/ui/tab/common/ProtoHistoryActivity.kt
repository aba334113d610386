/*
 * Shows a paged list of proto bets with a round filter, a sort order and a hit toggle, all loaded
 * from the server through Retrofit. In "all" mode (currentRound null), pages come from doBetList,
 * which walks a date cursor held in lastDate. Once a round is picked, pages come from
 * doBetFilterList, which asks for numbered pages of 10 using the chosen sort and hit flag. Both
 * feed updateLayout, which appends to betlist, sets endOfBet on an empty page and clears the isApi
 * guard that the bottom-of-list listener checks before it asks for more. Every filter change
 * clears the list and paging state, then reloads with isScroll true. The round list is fetched
 * only for the ko locale, and it fills the round picker sheet.
 */
package com.dallarex.chocspoapp.ui.tab.common

import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityProtoHistoryBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IBetFilterList
import com.dallarex.chocspoapp.http.IBetList
import com.dallarex.chocspoapp.http.IProtoBetRoundList
import com.dallarex.chocspoapp.http.json.JSBetFilterListReq
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.http.json.JSProtoBetRoundListRes
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import retrofit2.Retrofit
import app.util2.DateUtils2
import network.RequestInterceptor
import network.ServerConfig
import app.ui.setOnSingleClickListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ProtoHistoryActivity : ChocActivity() {

    val tag = "ProtoHistoryActivity"

    lateinit var binding: ActivityProtoHistoryBinding

    /**
     * Rows shown by whichever adapter is wired up. It is mutated in place by updateLayout and the
     * reset handlers, and each change is followed by a notifyDataSetChanged on that adapter.
     */
    lateinit var betlist: ArrayList<JSBetListRes.JSList>

    /**
     * 1-based page number sent by doBetFilterList. A scroll load bumps it before the request, and
     * onFailure takes that bump back; every reset sets it back to 1.
     */
    var pageIndex: Int = 1
    /**
     * Sent as order_type and chosen by row index in the sort sheet: 0 gives insert_dt, 1 gives
     * selection_odds and 2 gives selection_count.
     */
    var sortType: String = "insert_dt"

    private lateinit var listViewAdapter: ProtoHistoryActivityListViewAdapter

    private lateinit var adapter: ProtoHistoryActivityAdapter

    lateinit var lastDate: String

    /**
     * Set by the ListView scroll callback when the last row is visible; the RecyclerView path
     * tests canScrollVertically instead.
     */
    var endOfList: Boolean = false
    /**
     * Becomes true once a request returns an empty or null list. It stops further scroll loads
     * until one of the filter handlers resets it.
     */
    var endOfBet: Boolean = false

    /**
     * In-flight guard, so that reaching the bottom while a page is still loading does not fire a
     * second request.
     */
    private var isApi: Boolean = false

    lateinit var rounds: JSProtoBetRoundListRes

    /**
     * Null means "all" mode served by doBetList; a non-null value routes loads to doBetFilterList
     * and supplies its turn.
     */
    var currentRound: JSProtoBetRoundListRes.JSList? = null

    /**
     * Chooses which widget onCreate wires up and which adapter updateLayout and the scroll-to-top
     * calls use.
     */
    private val RECYCLER_VIEW = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityProtoHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        betlist = ArrayList<JSBetListRes.JSList>()

        if (!RECYCLER_VIEW) {

            binding.listView.visibility = View.VISIBLE

            listViewAdapter = ProtoHistoryActivityListViewAdapter(this)

            listViewAdapter.setItems(betlist)
            binding.listView.adapter = listViewAdapter

            binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                        if (endOfList && !endOfBet && !isApi) {

                            isApi = true

                            if (currentRound == null) {
                                doBetList(false)
                            } else {
                                pageIndex++
                                doBetFilterList(false)
                            }

                        }

                    }

                }

                override fun onScroll(
                    view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
                ) {

                    endOfList = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount

                }

            })

        } else {

            binding.recyclerView.visibility = View.VISIBLE

            adapter = ProtoHistoryActivityAdapter(this)
            adapter.setItems(betlist)
            binding.recyclerView.adapter = adapter

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // canScrollVertically(1) is false only when the list can't move further down,
                    // so a scroll state change at the bottom triggers the next page.
                    if (!recyclerView.canScrollVertically(1)) {

                        if (!endOfBet && !isApi) {

                            isApi = true

                            // In "all" mode no page number is kept; doBetList continues from the
                            // insert_dt of the last row loaded.
                            if (currentRound == null) {
                                doBetList(false)
                            } else {
                                // The page is bumped before the call, and doBetFilterList's
                                // onFailure decrements it again because it runs with isScroll
                                // false.
                                pageIndex++
                                doBetFilterList(false)
                            }

                        }

                    }
                }

            })

            // A row tap opens that bettor's profile. item is nullable, so the extra may be null.
            adapter.setOnBetListener(object : ProtoHistoryActivityAdapter.OnBetListener {
                override fun onClick(item: JSBetListRes.JSList?) {

                    val intent = Intent(this@ProtoHistoryActivity, ProfileExpActivity::class.java)
                    intent.putExtra("user_id", item?.user_id)
                    startActivity(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)

                }

            })

        }

        // Builds a fresh bottom sheet on every tap, with an "all" row first and then one row per
        // round from rounds.
        binding.tvRound.setOnSingleClickListener {

            val dlg = com.google.android.material.bottomsheet.BottomSheetDialog(this@ProtoHistoryActivity)
            val popupView = PopupBottomSheetBinding.inflate(layoutInflater)

            popupView.tvTitle.text = getString(R.string.proto_round_select)

            val allView = InflateBsTextBinding.inflate(layoutInflater)
            allView.tvText.text = getString(R.string.all)
            popupView.llContainer.addView(allView.root)

            // Going back to "all" resets paging, reloads with doBetList and restores the sort to
            // recent. It also disables sort and hit and clears hit, because those only apply to a
            // round's filtered list.
            allView.llLayer.setOnSingleClickListener {

                binding.tvRound.text = getString(R.string.all)

                Handler(Looper.getMainLooper()).postDelayed({
                    dlg.dismiss()
                }, 300L)

                endOfList = false

                currentRound = null
                pageIndex = 1

                endOfBet = false

                betlist.clear()

                // Starts the date cursor 10 seconds past now, so bets inserted just before the tap
                // fall before it. At a clock of 12:00:00 the time part is 120010.
                lastDate = DateUtils2.DateFormatter.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")

                doBetList(true)

                sortType = "insert_dt"
                binding.tvSort.text = getString(R.string.bet_list_sort_recent)
                binding.flSort.isSelected = false

                binding.flSort.isEnabled = false
                binding.flHit.isEnabled = false
                binding.flHit.isSelected = false

                updateLayout(
                    binding.flSort, binding.tvSort, binding.flSort.isSelected
                )
                updateLayout(
                    binding.flHit, binding.tvHit, binding.flHit.isSelected
                )

            }

            // Reads rounds, which is set only after doProtoBetRoundList succeeds with a non-null
            // list; opening this sheet before that, or outside the ko locale where the round list
            // is never fetched, shows only the "all" row.
            if (::rounds.isInitialized) rounds.list.forEachIndexed { i, round ->

                val bsView = InflateBsTextBinding.inflate(layoutInflater)

                // Rounds with a null or empty turn_name or status_name get no row at all.
                if (round.turn_name.isNullOrEmpty() || round.status_name.isNullOrEmpty()) {
                } else {

                    var text = "${rounds.list[i].turn_name} ${rounds.list[i].status_name}"

                    // Rounds with status "I" also show sales_start_date_name, and their
                    // status_name is drawn in bold red.
                    if (rounds.list[i].status == "I") {

                        text += " | "
                        text += rounds.list[i].sales_start_date_name

                        val spannableString = SpannableString(text)
                        // indexOf finds the first match in the whole text. With turn_name "A1" and
                        // status_name "B", the text "A1 B | C" gives startIndex 3 and endIndex 4.
                        val startIndex: Int = text.indexOf(rounds.list[i].status_name)
                        val endIndex: Int = startIndex + rounds.list[i].status_name.length

                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DB0000")),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        bsView.tvText.text = spannableString

                    } else {
                        bsView.tvText.text = text
                    }

                    popupView.llContainer.addView(bsView.root)

                    // Picking a round enables sort and hit and highlights sort. It leaves hit's
                    // selection as it was, then loads page 1 of that round's filtered list.
                    bsView.llLayer.setOnSingleClickListener {

                        binding.tvRound.text = text

                        Handler(Looper.getMainLooper()).postDelayed({
                            dlg.dismiss()
                        }, 300L)

                        binding.flSort.isSelected = true

                        binding.flSort.isEnabled = true
                        binding.flHit.isEnabled = true

                        updateLayout(
                            binding.flSort, binding.tvSort, binding.flSort.isSelected
                        )

                        // This must be set before doBetFilterList runs, since that call reads
                        // currentRound!!.turn.
                        currentRound = rounds.list[i]
                        betlist.clear()
                        lastDate = ""

                        pageIndex = 1
                        endOfList = false
                        endOfBet = false

                        doBetFilterList(true)

                    }

                }

            }

            // On any dismissal, whether by a pick or by closing, tvRound is unselected.
            dlg.setOnDismissListener {
                binding.tvRound.setSelected(false)
            }

            dlg.setContentView(popupView.root)
            dlg.show()

        }

        binding.tvRound.text = getString(R.string.all)

        // Sort is enabled only after a round is picked, so this handler's doBetFilterList always
        // has a currentRound.
        binding.flSort.setOnSingleClickListener {

            val inflater = LayoutInflater.from(this@ProtoHistoryActivity)
            val dlg = com.google.android.material.bottomsheet.BottomSheetDialog(this@ProtoHistoryActivity)
            val popupView = PopupBottomSheetBinding.inflate(inflater)

            val list = arrayListOf(
                getString(R.string.bet_list_sort_recent),
                getString(R.string.bet_list_sort_odds),
                getString(R.string.bet_list_sort_fold),
            )

            list.forEachIndexed { i, t ->

                val bsView = InflateBsTextBinding.inflate(inflater)
                bsView.tvText.text = t
                popupView.llContainer.addView(bsView.root)

                bsView.llLayer.setOnSingleClickListener {

                    binding.tvSort.text = list[i]

                    // The index matches the order of the list above, so reordering the strings
                    // would also change which sortType each row sends.
                    when (i) {
                        0 -> sortType = "insert_dt"

                        1 -> sortType = "selection_odds"

                        2 -> sortType = "selection_count"

                    }

                    betlist.clear()
                    lastDate = ""

                    pageIndex = 1
                    endOfList = false
                    endOfBet = false

                    doBetFilterList(true)

                    // Dismissal is deferred by 300 ms, while the reload has already been started.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dlg.dismiss()
                    }, 300L)

                }

            }

            popupView.tvTitle.text = getString(R.string.sort_title)
            dlg.setContentView(popupView.root)
            dlg.show()

        }

        // Sort and hit start disabled and unselected, because the screen opens in "all" mode.
        binding.flSort.isSelected = false
        binding.flSort.isEnabled = false
        updateLayout(
            binding.flSort, binding.tvSort, binding.flSort.isSelected
        )

        binding.flHit.isSelected = false
        binding.flHit.isEnabled = false
        updateLayout(
            binding.flHit, binding.tvHit, binding.flHit.isSelected
        )

        // Each tap flips hit between selected and unselected and reloads the current round from
        // page 1. doBetFilterList sends hit_yna "Y" when selected and "A" otherwise.
        binding.flHit.setOnSingleClickListener {

            binding.flHit.isSelected = !binding.flHit.isSelected

            updateLayout(
                binding.flHit, binding.tvHit, binding.flHit.isSelected
            )

            betlist.clear()
            lastDate = ""

            pageIndex = 1
            endOfList = false
            endOfBet = false

            doBetFilterList(true)

        }

        // The link to the user's own history appears only when signed in; otherwise it is hidden.
        if (ChocComm.isSignIn()) {

            binding.flMy.setOnSingleClickListener {
                val intent = Intent(this@ProtoHistoryActivity, MyProtoHistoryActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }

        } else {
            binding.flMy.visibility = View.GONE
        }

        // Outside the ko locale the filter bar is hidden and the round list is never fetched, so
        // only "all" mode is reachable.
        if (!ChocComm.getLocale(this).equals("ko", ignoreCase = true)) {

            binding.llFilter.visibility = View.GONE

        } else {
            doProtoBetRoundList()
        }

        binding.flowView.update(null)
        registerLifecycleCallback(binding.flowView)

        ChocLog.v3log("bet_list")

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPostCreate() {

        super.onPostCreate()

        // The first load runs here rather than in onCreate, and it sets lastDate to the same
        // 10-second-ahead cursor that the "all" handler uses.
        lastDate = DateUtils2.DateFormatter.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")

        doBetList(true)

    }

    /**
     * Loads the next page for "all" mode, using lastDate as the cursor. isScroll is true for fresh
     * loads, which scroll back to the top, and false for appends triggered by scrolling.
     */
    fun doBetList(isScroll: Boolean) {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        // Every call builds its own OkHttpClient and Retrofit, with a 5-minute connect timeout and
        // 30-second read and write timeouts.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val service = retrofitBuilder.addConverterFactory(converterFactory).build().create(IBetList::class.java)
        val requ = service.request3(lastDate, "0")

        requ.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                val error = response.errorBody()

                val success = response.isSuccessful

                val raw: okhttp3.Response = response.raw()

                if (success) {

                    // A successful response with a null body, or with an HTTP code other than 200,
                    // falls through with no notice and no change to state.
                    if (raw.code == 200) {

                        if (response.body() != null) {

                            try {

                                var body = response.body()!!.string()

                                val json = Gson()
                                val jsres = json.fromJson(body, JSBetListRes::class.java)

                                // The JSON code is checked separately from HTTP. A code other than
                                // 200 shows a BL-1 notice with the server message and does not
                                // call updateLayout.
                                if (jsres.code == 200) {
                                    mainHandler.post {
                                        updateLayout(jsres, isScroll)
                                    }
                                } else {
                                    val no = jsres.code
                                    var error = String.format("[BL-1-%d] ", no)
                                    error += jsres.message
                                    notice(error, getString(R.string.ok))
                                }

                            } catch (ee: Exception) {
                                ee.printStackTrace()
                            }

                        }

                    }

                } else {

                    // On HTTP failure, a BL-2 notice with the status code and message is shown,
                    // then the error body is logged.
                    if (error != null) {
                        try {

                            val no = raw.code
                            var err = String.format("[BL-2-%d] ", no)
                            err += raw.message
                            notice(err, getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (error != null) {
                        Log.e(tag, error.string())
                    }

                }

            }

            // Network failures clear isApi so paging can be retried, and show the error.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                mainHandler.post {
                    isApi = false
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            }
        }
        )
    }

    /**
     * Loads page pageIndex of the selected round's filtered list, 10 rows at a time, with the
     * current sort and hit flag. Callers must have set currentRound, and the response is parsed as
     * the same JSBetListRes that doBetList uses.
     */
    fun doBetFilterList(isScroll: Boolean) {

        val body = (JSBetFilterListReq(
            turn = currentRound!!.turn, hit_yna = if (binding.flHit.isSelected) "Y" else "A",
            order_type = sortType, page = pageIndex, limit = 10
        ))

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val service = retrofitBuilder.addConverterFactory(converterFactory).build().create(IBetFilterList::class.java)
        val requ = service.request(body)

        requ.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                val error = response.errorBody()

                val success = response.isSuccessful

                val raw: okhttp3.Response = response.raw()

                if (success) {

                    if (raw.code == 200) {

                        if (response.body() != null) {

                            try {

                                var body = response.body()!!.string()

                                val json = Gson()
                                val jsres = json.fromJson(body, JSBetListRes::class.java)

                                if (jsres.code == 200) {
                                    mainHandler.post {
                                        updateLayout(jsres, isScroll)
                                    }
                                } else {
                                    val no = jsres.code
                                    var error = String.format("[BL-1-%d] ", no)
                                    error += jsres.message
                                    notice(error, getString(R.string.ok))
                                }

                            } catch (ee: Exception) {
                                ee.printStackTrace()
                            }

                        }

                    }

                } else {

                    if (error != null) {
                        try {

                            val no = raw.code
                            var err = String.format("[BL-2-%d] ", no)
                            err += raw.message
                            notice(err, getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (error != null) {
                        Log.e(tag, error.string())
                    }

                }

            }

            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                mainHandler.post {
                    // Only scroll loads had incremented pageIndex, so only they roll it back. With
                    // 23 bets, pages 1 to 3 return 10, 10 and 3 rows, and page 4 comes back empty
                    // and sets endOfBet.
                    if (!isScroll) pageIndex--
                    isApi = false
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            }
        }
        )
    }

    /**
     * Applies one page on the main thread. A non-empty page moves lastDate to its last row's
     * insert_dt and is appended to the list; an empty or null page marks the end.
     */
    fun updateLayout(res: JSBetListRes, isScroll: Boolean) {

        if (res.list != null && res.list.size > 0) {
            lastDate = res.list[res.list.size - 1].insert_dt
            betlist.addAll(res.list)
        } else {
            endOfBet = true
        }

        if (RECYCLER_VIEW) {
            adapter.notifyDataSetChanged()
        } else {
            listViewAdapter.notifyDataSetChanged()
        }

        // Cleared here after a successful 200 response, and on network failure; any other outcome
        // leaves isApi true and no further page loads until a reset path calls a fetch that succeeds.
        isApi = false

        // The empty-state text shows only when nothing at all has been loaded, not when a later
        // page is merely empty.
        if (betlist.size > 0) {
            binding.tvError.visibility = View.GONE
        } else {
            binding.tvError.visibility = View.VISIBLE
        }

        // Fresh loads come in with isScroll true and scroll back to the first row;
        // scroll-triggered appends keep the position.
        if (isScroll) {

            if (RECYCLER_VIEW) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.listView.smoothScrollToPosition(0)
            }
        }

    }

    /**
     * Styles a filter chip. Selected chips get white text and the dallarex background, and
     * unselected ones get the dark text and black-alpha background.
     */
    fun updateLayout(layout: FrameLayout, txtView: TextView, isSelect: Boolean) {

        var background = 0

        if (isSelect) {

            txtView.setTextColor(Color.parseColor("#ffffff"))
            background = R.drawable.round_corner_10_dallarex_alpha

        } else {

            txtView.setTextColor(Color.parseColor("#335577"))
            background = R.drawable.round_corner_10_black_alpha
        }

        layout.setBackgroundResource(background)
    }

    /**
     * Fetches the round list for the picker once, from onCreate, using the same client setup as
     * the bet loads and PBRL-prefixed error notices.
     */
    private fun doProtoBetRoundList() {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val service = retrofitBuilder.addConverterFactory(converterFactory).build().create(IProtoBetRoundList::class.java)
        val requ = service.request()

        requ.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                val error = response.errorBody()

                val success = response.isSuccessful

                val raw: okhttp3.Response = response.raw()

                if (success) {

                    if (raw.code == 200) {

                        if (response.body() != null) {

                            try {

                                var body = response.body()!!.string()

                                val json = Gson()
                                val jsres = json.fromJson(body, JSProtoBetRoundListRes::class.java)

                                if (jsres.code == 200) {
                                    mainHandler.post {
                                        updateLayout(jsres)
                                    }
                                } else {
                                    val no = jsres.code
                                    var error = String.format("[PBRL-1-%d] ", no)
                                    error += jsres.message
                                    notice(error, getString(R.string.ok))
                                }

                            } catch (ee: Exception) {
                                ee.printStackTrace()
                            }

                        }

                    }

                } else {

                    if (error != null) {
                        try {

                            val no = raw.code
                            var err = String.format("[PBRL-2-%d] ", no)
                            err += raw.message
                            notice(err, getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (error != null) {
                        Log.e(tag, error.string())
                    }

                }

            }

            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
            }
        }
        )

    }

    /**
     * A response with a null list leaves rounds unset, and the round sheet tests for that before
     * reading it.
     */
    fun updateLayout(res: JSProtoBetRoundListRes) {
        if (res.list != null) {
            rounds = res
        }
    }

}
