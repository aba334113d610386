/*
 * Shows the proto betting games of one round as a grouped list, lets the user pick a win, draw or
 * loss per game, and keeps a combined odds and prize for the picks. A full load goes from
 * doProtoRoundList(false) to updateLayout(rounds), which chooses a round and calls
 * doProtoGameList; that response rebuilds objxs, originObjxs and the date chips in
 * updateLayout(check, result). The refresh path, doProtoRoundList(true), goes through the two
 * updateData overloads instead and merges new odds and statuses into the existing rows, so picks
 * survive. Picks live on the shared ObjxProto rows as result and enable, and the totals are
 * recomputed from originObjxs after each pick and each merge. Network callbacks hand their UI work
 * to mainHandler.
 */
package com.dallarex.chocspoapp.ui.tab.proto

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewMainProtoBinding
import com.dallarex.chocspoapp.http.IMyBetSave
import com.dallarex.chocspoapp.http.IProtoGameList
import com.dallarex.chocspoapp.http.IProtoRoundList
import com.dallarex.chocspoapp.http.json.JSBet
import com.dallarex.chocspoapp.http.json.JSMyBetSaveReq
import com.dallarex.chocspoapp.http.json.JSMyBetSaveRes
import com.dallarex.chocspoapp.http.json.JSProtoGameListRes
import com.dallarex.chocspoapp.http.json.JSProtoRoundListRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.guide.tutorial.proto.TutorialProtoActivity
import com.dallarex.chocspoapp.ui.popup.CheckPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import app.util2.DisplayUtil
import app.ui.RangeInputFilter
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
import app.util2.AppContextHolder
import app.util2.DateUtils2
import app.util2.AppPrefs

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.ceil

class ProtoMainView : TabView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    private val tag = "ProtoMainView"

    /**
     * Set in onCreate; the other methods reach the views through it, so they need onCreate to have
     * run first.
     */
    lateinit var binding : ViewMainProtoBinding
    /**
     * Sport filter. Each key is compared, ignoring case, with a bet's category in isFilter, and
     * only bets whose category has a checked item are kept when the list is built.
     */
    private lateinit var categories : ArrayList<CheckPopup.Item>
    /**
     * Last round list taken from a response with at least one entry; the round sheet reads it.
     */
    private lateinit var rounds : JSProtoRoundListRes
    lateinit var adapter : ProtoMainViewAdapter
    /**
     * Rows currently shown: a HEADER row before each run of bets on the same fixture, then one
     * CONTENTS row per bet. The same list object is handed to the adapter and to StickyProc, and
     * it is only cleared and refilled in place, never reassigned.
     */
    private lateinit var objxs : ArrayList<ObjxProto>
    /**
     * Filled from objxs at the end of each full build, so it holds the same ObjxProto objects and
     * a pick written through either list is seen in both. Selection counts, odds and the preview
     * read from this list.
     */
    lateinit var originObjxs: ArrayList<ObjxProto>
    /**
     * Date chip views added to llContainer in date_list order; updateDate walks this list to
     * highlight one chip.
     */
    private lateinit var dates : ArrayList<FrameLayout>
    /**
     * Five-second lock on the refresh button; cancelled in onDestroy.
     */
    private var countDownTimer : CountDownTimer? = null
    /**
     * Label of the chosen round, passed to the preview popup; taken from the turn name, or from
     * the sales start date name when the round has no turn or status name.
     */
    var roundName = ""
    /**
     * Turn of the last game list that was rebuilt through the non-refresh path.
     */
    var lastRound = ""
    /**
     * Round whose games are shown; the refresh path reloads its turn. Set only by
     * updateLayout(rounds) or by a choice in the round sheet.
     */
    private lateinit var currentRound : JSProtoRoundListRes.JSList

    /**
     * Builds the view once: inflates the binding, sets the locale-dependent amount limits and
     * wires every button, the round sheet, the pick handler, the list and the amount field. Data
     * is loaded later, from onVisible.
     */
    override fun onCreate() {

        super.onCreate()

        dates = ArrayList()

        binding = ViewMainProtoBinding.inflate(LayoutInflater.from(context), this, true)

        // For any locale other than Korean the companion values become MIN_AMOUNT 1 and MAX_AMOUNT
        // 101 instead of 1000 and 100001. They live in the companion object, so the change holds
        // for every instance for the rest of the process. It must come before etAmount gets its
        // start value and filter further down.
        val locale = ChocComm.getLocale(context)
        if (locale.equals("ko", true)) {
            // do nothing
        } else {
            MIN_AMOUNT = 1
            MAX_AMOUNT = 101
        }

        // navigation
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        // alarm
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }
        // bet history
        binding.flBetHistory.setOnSingleClickListener {
            // Opens the bet history screen; the tap is logged under "BET_LIST".
            val intent = Intent(context, ProtoHistoryActivity::class.java)
            startActivityRightDelayed(intent)
            ChocLog.v3log("proto", "BET_LIST")

        }
        // All four sports start checked, so the first build keeps bets of every category.
        categories = arrayListOf(
            CheckPopup.Item(context.getString(R.string.soccer), "sc", true),
            CheckPopup.Item(context.getString(R.string.baseball), "bs", true),
            CheckPopup.Item(context.getString(R.string.basketball), "bk", true),
            CheckPopup.Item(context.getString(R.string.volleyball), "vb", true)
        )
        objxs = arrayListOf()
        originObjxs = arrayListOf()
        // The adapter gets objxs at setup; later code changes that list in place and then calls
        // notifyDataSetChanged.
        adapter = ProtoMainViewAdapter(context).apply {
            setItems(objxs)
        }
        binding.recyclerView.adapter = adapter
        binding.flSummary.setOnSingleClickListener {
        }
        // The bottom bar starts with no matches and odds 0.0; tvPrize is zeroed further down,
        // after the amount watcher is attached.
        binding.tvMatches.text = "0"
        binding.tvOdds.text = "0.0"
        binding.tvRound.setOnSingleClickListener {
            ChocLog.v3log("proto", "ROUND")
            // Reads rounds, which is lateinit and set only after a successful round list response.
            // Tapping before that does nothing.
            if (!::rounds.isInitialized) return@setOnSingleClickListener
            // Each tap builds a new sheet with one row per listable round from the last round
            // list.
            val bsDlg = BottomSheetDialog(context)
            val vj = PopupBottomSheetBinding.inflate(inflater)
            vj.tvTitle.text = context.getString(R.string.proto_round_select)
            for (i in 0 until rounds.list.size) {
                val vjInner = InflateBsTextBinding.inflate(inflater)
                // Entries with both turn and status names get a turn label. Entries with only a
                // sales start date get a date label. Selecting either loads that round's game
                // list. Entries with neither are not listed.
                if(!rounds.list[i].turn_name.isNullOrEmpty() && !rounds.list[i].status_name.isNullOrEmpty()){
                    // For a round in status "I" the row text also carries the sales start date
                    // after a bar, and the status name inside it is drawn bold and colored; title
                    // holds the plain text of that string.
                    val title = if (rounds.list[i].status == "I") {
                        val desc = "${rounds.list[i].turn_name} ${rounds.list[i].status_name} | ${rounds.list[i].sales_start_date_name}"
                        val vjTextSpan = SpannableString(desc)
                        // indexOf finds the first place the status name occurs in desc, which is
                        // just after the turn name and a space unless the turn name itself
                        // contains it.
                        val sIndex = desc.indexOf(rounds.list[i].status_name)
                        vjTextSpan.setSpan(ForegroundColorSpan(Color.parseColor("#DB0000")), sIndex, sIndex + rounds.list[i].status_name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        vjTextSpan.setSpan(StyleSpan(Typeface.BOLD), sIndex, sIndex + rounds.list[i].status_name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        vjInner.tvText.text = vjTextSpan
                        desc

                    } else {
                        vjInner.tvText.text = "${rounds.list[i].turn_name} ${rounds.list[i].status_name}"
                        "${rounds.list[i].turn_name} ${rounds.list[i].status_name}"
                    }
                    vj.llContainer.addView(vjInner.root)
                    // Copies the loop index so each row's click handler keeps its own round.
                    val index = i
                    vjInner.llLayer.setOnSingleClickListener {
                        // Loading a round this way always rebuilds the list, so picks on the
                        // previous round are dropped.
                        doProtoGameList(rounds.list[index].turn, false, false)
                        binding.layoutHeader.tvLeague.text = title
                        // tvRound gets title here, but round_name below replaces it. tvRound
                        // therefore ends as turn and status only, while tvLeague keeps the bar and
                        // sales date part.
                        binding.tvRound.text = title
                        binding.tvTitle.text = context.getString(R.string.proto_sports_toto_title) + " ${rounds.list[index].turn_name}"
                        roundName =  rounds.list[index].turn_name
                        currentRound = rounds.list[index]
                        val round_name = "${rounds.list[index].turn_name} ${rounds.list[index].status_name}"
                        binding.tvRound.text = round_name
                        bsDlg.dismiss()
                    }
                } else if(!rounds.list[i].sales_start_date_name.isNullOrEmpty()){
                    vjInner.tvText.text = rounds.list[i].sales_start_date_name
                    vj.llContainer.addView(vjInner.root)
                    val index = i
                    vjInner.llLayer.setOnSingleClickListener {
                        doProtoGameList(rounds.list[index].turn, false, false)
                        binding.layoutHeader.tvLeague.text = rounds.list[index].sales_start_date_name
                        binding.tvRound.text = rounds.list[index].sales_start_date_name
                        binding.tvTitle.text = context.getString(R.string.proto_sports_toto_title) +" ${rounds.list[index].sales_start_date_name}"
                        roundName =  rounds.list[index].sales_start_date_name
                        currentRound = rounds.list[index]
                        bsDlg.dismiss()
                    }
                }
            }
            // Dismissing the sheet empties dates, the list updateDate walks; the chip views stay
            // in llContainer.
            bsDlg.setOnDismissListener {
                dates.clear()
            }
            bsDlg.setContentView(vj.root)
            bsDlg.show()
        }
        // Pick handler. Each click is posted to mainHandler with no delay, so it runs after the
        // current click handling returns.
        adapter.setOnProtoListener(object : ProtoMainViewAdapter.OnProtoListener {
            override fun onClick(position: Int, obj: ObjxProto, expand: Boolean) {
                mainHandler.postDelayed({
                    // 0 opens the match, 100/101/102 pick W/D/L
                    if (position == 0) {
                        ChocLog.v3log("proto", "PROTO_MATCH")
                        val intent = Intent(context, MatchInfoActivity::class.java)
                        intent.putExtra("game_id", obj.objx.game_id)
                        startActivityRight(intent)
                    } else {
                        ChocLog.v3log("proto", "PROTO_ITEM")
                        // matches is every CONTENTS row for the same fixture as the tapped row,
                        // found by home id, away id and match date in getMatches.
                        val matches = getMatches(obj)
                        if (expand) {
                            // At most 10 games can be picked. A tapped row that already has a
                            // result may still change it, because the test only stops new picks
                            // while 10 are held; an 11th new pick shows a toast and changes
                            // nothing.
                            if (getSelectedMatches().size >= 10 && obj.result.isNullOrEmpty()) {
                                val message = context.getString(R.string.proto_receipt_max_matches)
                                if (AppContextHolder.instance.current().context != null) {
                                    Handler(Looper.getMainLooper()).post {
                                        AppContextHolder.instance.current().context?.let {
                                            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                                return@postDelayed
                            }
                            // Any position other than 100, 101 or 102 leaves result as it was,
                            // though the sibling rows below are still disabled.
                            when (position) {
                                100 -> obj.result = "W"
                                101 -> obj.result = "D"
                                102 -> obj.result = "L"
                            }
                            // Only the tapped row stays enabled among its fixture's rows, so one
                            // bet per fixture can be picked.
                            for (match in matches) {
                                match.enable = obj == match
                            }
                        } else {
                            // Clearing a pick re-enables every row of the fixture.
                            obj.result = ""
                            for (match in matches) {
                                match.enable = true
                            }
                        }

                        val items = originObjxs.filter {
                            !it.result.isNullOrEmpty()
                        }

                        // update bottom data
                        var price = 0.0
                        // Combined odds are the product of the picked odds. price starting at 0.0
                        // marks that no factor has been taken yet, so the first valid odds
                        // replaces it and later ones multiply. A pick whose odds field is empty or
                        // not a number adds nothing, and with no picks price stays 0.0.
                        items.forEach {
                            when(it.result) {
                                "W" -> {
                                    if (!it.objx.home_odds.isNullOrEmpty() && isNumber(it.objx.home_odds)) {
                                        if (price != 0.0)
                                            price *= it.objx.home_odds.toDouble()
                                        else
                                            price = it.objx.home_odds.toDouble()
                                    }
                                }
                                "D" -> {
                                    if (!it.objx.draw_odds.isNullOrEmpty() && isNumber(it.objx.draw_odds)) {
                                        if (price != 0.0)
                                            price *= it.objx.draw_odds.toDouble()
                                        else
                                            price = it.objx.draw_odds.toDouble()
                                    }
                                }
                                "L" ->  {
                                    if (!it.objx.away_odds.isNullOrEmpty() && isNumber(it.objx.away_odds)) {
                                        if (price != 0.0)
                                            price *= it.objx.away_odds.toDouble()
                                        else
                                            price = it.objx.away_odds.toDouble()
                                    }
                                }
                            }
                        }
                        binding.tvMatches.text = items.size.toString()

                        // Rounds up to one decimal: picks at 1.85 and 3.2 give 5.92, and
                        // ceil(59.2) / 10 shows 6.0.
                        price = ceil(price * 10.0) / 10.0
                        binding.tvOdds.text = price.toString()
                        // The amount field text is parsed after its thousands separators are
                        // stripped.
                        val amount = Integer.parseInt(
                            binding.etAmount.text.toString().replace(",",""))
                        val rewards = amount * price
                        // In Korean the prize is cut down to whole hundreds and grouped: 1234 at
                        // odds 6.0 gives 7404.0, setScale(-2, ROUND_DOWN) gives 7400, shown as
                        // "7,400". Other locales show the raw double product.
                        if (ChocComm.getLocale(context).equals("ko", true)) {
                            val prizeL = BigDecimal(rewards).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()
                            binding.tvPrize.text = DecimalFormat("#,###").format(prizeL)
                        } else {
                            binding.tvPrize.text = rewards.toString()
                        }

                        // Rows redraw their picked and enabled state.
                        adapter.notifyDataSetChanged()
                    }
                }, 0)
            }
        })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter.apply {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, LinearLayoutManager.VERTICAL))
        }
        // On each scroll StickyProc reads objxs at the first visible position to fill the pinned
        // header.
        binding.recyclerView.addOnScrollListener(StickyProc(this, objxs, layoutManager))
        // Start value for the amount; MIN_AMOUNT was already adjusted for the locale above.
        binding.etAmount.setText(MIN_AMOUNT.toString())
        binding.etAmount.filters = arrayOf<InputFilter>(RangeInputFilter(MAX_AMOUNT))
        // Recomputes the prize whenever the amount changes. It uses the odds already shown in
        // tvOdds, so it agrees with the value the pick handler rounded.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            var strAmount = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // An emptied field is reset to "0"; that setText fires this watcher again, which
                // then takes the else branch and shows a zero prize.
                if (TextUtils.isEmpty(s.toString()) || s.toString() == strAmount) {
                    binding.etAmount.setText("0")
                } else {
                    val amount = Integer.parseInt(
                        binding.etAmount.text.toString().replace(",",""))
                    val prize = amount * binding.tvOdds.text.toString().toDouble()
                    val locale = ChocComm.getLocale(context)
                    if (locale.equals("ko", true)) {

                        // Same hundreds rounding as the pick handler: 1050 at odds 1.5 gives
                        // 1575.0, cut to 1500, shown as "1,500".
                        val prizeL = BigDecimal(prize).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()
                        binding.tvPrize.text = DecimalFormat("#,###").format(prizeL)

                    } else {
                        binding.tvPrize.text = prize.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvPrize.text = "0"
        // Opens the preview popup with the round label, the picked rows from originObjxs and the
        // parsed amount.
        binding.flExpand.setOnSingleClickListener {
            val amount = Integer.parseInt(
                binding.etAmount.text.toString().replace(",",""))
            ProtoPreviewPopup.show(context, roundName, getSelectedMatches(), amount, ProtoPreviewListener(this))
        }
        binding.flFilter.setOnSingleClickListener {
            ChocLog.v3log("proto", "FILTER")
            // The popup edits copies, so the current categories stay untouched unless the user
            // confirms.
            val itemsInner = ArrayList<CheckPopup.Item>(categories.map { it.copy() })
            val dlg = CheckPopup(context)
            dlg.show(context.getString(R.string.popup_choose_category), itemsInner, object : CheckPopup.OnDialogListener {
                override fun onClick(items: ArrayList<CheckPopup.Item>) {
                    // Confirming replaces the whole set and reloads from the round list;
                    // refreshMatches clears all picks first.
                    categories = items
                    refreshMatches()
                }
            })
        }
        binding.flCalculator.setOnSingleClickListener {
            ChocLog.v3log("proto", "CALC")
            val intent = Intent(context, AICalculatorActivity::class.java)
            startActivityRight(intent)
        }
        // Locks the refresh button for five seconds while the round list is refetched on the
        // refresh path, which keeps picks. The timer's onFinish only re-enables the button.
        binding.flRefresh.setOnSingleClickListener {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false
            countDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(p0: Long) {

                }

                override fun onFinish() {
                    binding.flRefresh.isEnabled = true
                }
            }.start()
            doProtoRoundList(true)
        }
        // Pull-to-refresh uses the same keep-picks path. The spinner is cleared after 3 seconds,
        // or earlier when a refreshed game list arrives.
        binding.swipeLayout.setOnRefreshListener {
            doProtoRoundList(true)
            mainHandler.postDelayed({
                binding.swipeLayout.isRefreshing = false
            }, 3000)
        }
        // The expand-all toggle exists only in Korean; it flips expand on every shown row and
        // swaps the button background to match.
        if (locale.equals("ko", true)) {
            binding.flBet.setOnSingleClickListener {
                val expand = !binding.flBet.isSelected
                for (obj in objxs) {
                    obj.expand = expand
                }
                binding.flBet.isSelected = expand
                adapter.notifyDataSetChanged()
                binding.flBet.setBackgroundResource(if (expand) R.drawable.circle_black else R.drawable.circle_dallarex_bg)
            }
        } else {
            binding.flBet.visibility = View.GONE
        }
    }

    /**
     * Cancels the refresh-lock timer and drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onVisible() {
        super.onVisible()

        // The tutorial opens once: the first visit finds the flag at its default "N" and stores
        // "Y" before starting the tutorial.
        val tutorial = AppPrefs.accessor.getString("tutorial_proto", "N")
        if (tutorial == "N") {
            AppPrefs.accessor.putString("tutorial_proto", "Y")
            val intent = Intent(context, TutorialProtoActivity::class.java)
            startActivityRight(intent)
        }
        // Each time the tab becomes visible the full path runs and rebuilds the list with new
        // rows, so earlier picks are dropped.
        doProtoRoundList(false)
        ChocLog.v3log("proto")
    }

    /**
     * Returns key when some item with that key is checked, otherwise an empty string.
     */
    private fun getFilter(key: String, items: ArrayList<CheckPopup.Item>): String {

        var data = ""
        if (items.indexOfFirst {
                it.key == key && it.check
            } >= 0) {
            data = key
        }
        return data
    }

    /**
     * Joins the checked sport keys in a fixed order: soccer and basketball checked gives "scbk",
     * and none checked gives "".
     */
    fun getFilters(items: ArrayList<CheckPopup.Item>) : String{
        return "${getFilter("sc", items)}${getFilter("bs", items)}${getFilter("bk", items)}${getFilter("vb", items)}"
    }

    /**
     * Full path for a round list. Only a non-null list with entries is stored. The chosen round's
     * games are requested at once, and the labels are set while that request runs.
     */
    private fun updateLayout(rounds: JSProtoRoundListRes?) {

        if (rounds?.list != null) {
            if (rounds.list.size > 0) {
                this.rounds = rounds
                val round = getAvailableRound(rounds)
                if (round != null) {
                    doProtoGameList(round.turn, false, false)
                    // A round with no turn or status name is labelled by its sales start date name
                    // alone, without the title prefix, and stays unlabelled when that name is
                    // empty too. currentRound is still set, so refreshes reload this round.
                    if (round.turn_name.isNullOrEmpty() || round.status_name.isNullOrEmpty()) {
                        if (!round.sales_start_date_name.isNullOrEmpty()) {
                            binding.tvRound.text = round.sales_start_date_name
                            binding.tvTitle.text = round.sales_start_date_name
                            roundName = round.sales_start_date_name
                        }
                        currentRound = round
                        return
                    }
                    // In status "I" the label gets " | " and the sales start date name appended.
                    var round_name = "${round.turn_name} ${round.status_name}"
                    if (round.status == "I") {
                        round_name += " | ${round.sales_start_date_name}"
                    }
                    binding.tvRound.text = round_name
                    binding.tvTitle.text = context.getString(R.string.proto_sports_toto_title) + " ${round.turn_name}"
                    roundName = round.turn_name
                    currentRound = round
                }
            }
        }
    }

    /**
     * True when the bet's category equals, ignoring case, the key of a checked item; with nothing
     * checked every bet is dropped.
     */
    private fun isFilter(bet : JSBet) : Boolean {
        categories.forEach {
            if (it.key.equals(bet.category, true) && it.check) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds everything from a game list: filters bets by category, clears the rows, date chips
     * and bottom bar, then groups bets into rows, adds date chips and scrolls. result must not be
     * null. check decides whether the pinned header is filled from the first row at once.
     */
    private fun updateLayout(check : Boolean, result: JSProtoGameListRes?) {

        // The filtered list replaces result.infos, so everything after this sees only bets of
        // checked sports.
        val betList = ArrayList<JSBet>()
        result!!.infos.forEach {
            if (isFilter(it)) {
                betList.add(it)
            }
        }
        result.infos = betList

        // Both row lists, the chips and the totals are cleared before the new build, and the
        // amount goes back to MIN_AMOUNT.
        objxs.clear()
        binding.llContainer.removeAllViews()
        dates.clear()

        originObjxs.clear()

        binding.tvOdds.text = "0.0"
        binding.tvPrize.text = "0"
        binding.tvMatches.text = "0"
        binding.etAmount.setText(MIN_AMOUNT.toString())

        // build data

        if (result?.infos != null && result.infos!!.size > 0) {

            // Bets are grouped by runs of the same key, not across the whole list. For bets g1 and
            // g2 on A against B, then g3 on C against D, the rows are header(g1), g1, g2,
            // header(g3), g3, with g2 and g3 marked last. Because lastKey starts empty, a first
            // bet with an empty key gets no header before it.
            var lastKey = ""
            for (bet in result.infos!!) {
                // The key is the two team ids, or the two team names when either id is missing, or
                // empty when a name is missing as well.
                val key = if (bet.home_team_id.isNullOrEmpty() || bet.away_team_id.isNullOrEmpty()) {
                    if (bet.home_team_name.isNullOrEmpty() || bet.away_team_name.isNullOrEmpty()) {
                        ""
                    } else {
                        "${bet.home_team_name}_${bet.away_team_name}"
                    }
                } else {
                    "${bet.home_team_id}_${bet.away_team_id}"
                }

                if (lastKey != key) {
                    if (objxs.isNotEmpty()) {
                        objxs[objxs.size-1].last = true
                    }
                    objxs.add(ObjxProto(ObjxProto.Companion.Type.HEADER, false, bet))
                    lastKey = key
                }

                objxs.add(ObjxProto(ObjxProto.Companion.Type.CONTENTS, false, bet))
            }

            // With check false, the pinned header keeps its old content until StickyProc fills it
            // on scroll.
            if (objxs.size>0) {
                if (check) {
                    updateLayout(objxs[0])
                }
                // The final row is a bet row, added with or after its header, so it is marked last
                // as the end of its group.
                if (objxs[objxs.size-1].type == ObjxProto.Companion.Type.CONTENTS) {
                    objxs[objxs.size-1].last = true
                }
            }
            // An empty filtered list shows the error text and hides the pinned header.
            binding.tvError.visibility = View.GONE
            binding.layoutHeader.root.visibility = View.VISIBLE
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.layoutHeader.root.visibility = View.GONE
        }

        adapter.notifyDataSetChanged()

        // init dates
        if (result?.date_list != null && result.date_list!!.size > 0) {

            // One chip per date_list entry, each parsed as yyyyMMdd and formatted for display;
            // tapping a chip scrolls to that day's first header.
            for (date in result.date_list!!) {
                val dateName = DateUtils2.formatDate(context, DateUtils2.parseDate(date, "yyyyMMdd"))
                val outerDate = date
                val view = getDate(dateName).apply {
                    binding.llContainer.addView(this)
                    setOnSingleClickListener {
                        updateDate(this, outerDate, true)
                    }
                }
                dates.add(view)
            }
        }
        // Filled only after the build, so originObjxs holds the same objects as objxs.
        originObjxs.addAll(objxs)

        // scroll to the first header whose status is "S"
        val len = objxs.size
        // index stays 0 when no header has status "S", so the list then scrolls to the top.
        var index = 0
        for (i in 0 until len) {
            if (objxs[i].type == ObjxProto.Companion.Type.HEADER) {
                if (!objxs[i].objx.status.isNullOrEmpty() && objxs[i].objx.status.equals("S", true)) {
                    index = i
                    break
                }
            }
        }
        (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
            scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Picked rows in list order, built fresh from originObjxs on each call.
     */
    fun getSelectedMatches() = arrayListOf<ObjxProto>().apply {
        originObjxs.forEach {
            if (!it.result.isNullOrEmpty()) {
                add(it)
            }
        }
    }

    /**
     * Prefers the first round in status "I" and falls back to the first entry; both callers pass a
     * list with at least one entry.
     */
    private fun getAvailableRound(rounds: JSProtoRoundListRes?) : JSProtoRoundListRes.JSList? {
        var round : JSProtoRoundListRes.JSList? = null
        for (outer in rounds!!.list) {
            if (outer.status == "I") {
                round = outer
                break
            }
        }
        if (round == null) {
            round = rounds.list[0]
        }
        return round
    }

    /**
     * Refresh path: refetches the games for currentRound while keeping picks. currentRound is
     * lateinit and is set only by updateLayout or a round-sheet choice; if it is not set yet, the
     * full layout is built instead.
     */
    private fun updateData(rounds: JSProtoRoundListRes?) {
        if (rounds?.list != null) {
            if (rounds.list.size > 0) {
                this.rounds = rounds
                if (::currentRound.isInitialized)
                    doProtoGameList(currentRound.turn, false,true)
                else
                    updateLayout(rounds)
            }
        }
    }

    /**
     * Used after a filter change. Clears the rows and totals and reloads from the round list on
     * the full path, so the round shown goes back to the one getAvailableRound picks.
     */
    private fun refreshMatches() {
        originObjxs.clear()
        objxs.clear()
        adapter.notifyDataSetChanged()

        binding.tvOdds.text = "0.0"
        binding.tvPrize.text = "0"
        binding.tvMatches.text = "0"
        binding.etAmount.setText(MIN_AMOUNT.toString())

        doProtoRoundList(false)
    }

    /**
     * Clears every pick without a reload: result, enable and selected are reset on each row, objxs
     * is refilled from originObjxs, and the bottom bar returns to its empty state.
     */
    fun resetMatches() {
        originObjxs.forEach { item ->
            item.result = ""
            item.enable = true
            item.selected = false
        }

        objxs.clear()
        objxs.addAll(originObjxs)
        adapter.notifyDataSetChanged()

        binding.tvOdds.text = "0.0"
        binding.tvPrize.text = "0"
        binding.tvMatches.text = "0"
        binding.etAmount.setText(MIN_AMOUNT.toString())
    }

    /**
     * Rows for the same fixture. The key joins home id, away id and match date with no separator,
     * and header rows are skipped. The tapped row itself is part of the result.
     */
    fun getMatches(obj: ObjxProto) : ArrayList<ObjxProto> {
        val key = obj.objx.home_team_id + obj.objx.away_team_id +  obj.objx.match_date
        val matches = arrayListOf<ObjxProto>()
        for (outer in originObjxs) {
            if (outer.type != ObjxProto.Companion.Type.HEADER) {
                if (key == outer.objx.home_team_id + outer.objx.away_team_id + outer.objx.match_date) {
                    matches.add(outer)
                }
            }
        }
        return matches
    }

    /**
     * Linear search for the first bet with the same game number; returns null when there is none.
     */
    private fun findMatch(gameNo : String, result: JSProtoGameListRes?) : JSBet? {
        for (item in result!!.infos) {
            if (item.game_no == gameNo) {
                return item
            }
        }
        return null
    }

    private fun isNumber(odds : String) : Boolean {
        try {
            odds.toDouble()
            return true
        } catch (e : NumberFormatException) {
            return false
        }
    }

    /**
     * Refresh merge. Each existing row takes the odds, ranges, scores, result and status of the
     * bet with the same game number and keeps its pick; rows missing from the new list keep their
     * old data. The bottom bar is then recomputed as after a pick, keeping the current amount.
     */
    private fun updateData(result: JSProtoGameListRes?) {

        val locale = ChocComm.getLocale(context)
        originObjxs.forEach { item ->

            val newItem = findMatch(item.objx.game_no, result)
            newItem?.let { item1 ->
                item.objx.away_odds =  item1.away_odds
                item.objx.away_odds_range =  item1.away_odds_range
                item.objx.away_score =  item1.away_score
                item.objx.draw_odds =  item1.draw_odds
                item.objx.draw_odds_range =  item1.draw_odds_range
                item.objx.home_odds =  item1.home_odds
                item.objx.home_odds_range =  item1.home_odds_range
                item.objx.home_score =  item1.home_score
                item.objx.result =  item1.result
                item.objx.start_away_odds =  item1.start_away_odds
                item.objx.start_away_odds_range =  item1.start_away_odds_range
                item.objx.start_home_odds =  item1.start_home_odds
                item.objx.start_home_odds_range =  item1.start_home_odds_range
                item.objx.start_draw_odds =  item1.start_draw_odds
                item.objx.start_draw_odds_range =  item1.start_draw_odds_range

                // Vote counts and rates are taken over only in the Korean locale.
                if (locale.equals("ko", true)) {
                    item.objx.home_vote_count = item1.home_vote_count
                    item.objx.draw_vote_count = item1.draw_vote_count
                    item.objx.away_vote_count = item1.away_vote_count
                    item.objx.home_vote_rate = item1.home_vote_rate
                    item.objx.draw_vote_rate = item1.draw_vote_rate
                    item.objx.away_vote_rate = item1.away_vote_rate
                }
                if (!item.result.isNullOrEmpty()) {
                    Log.d(tag, "result : ${item.objx.game_no} | ${item.objx.home_team_name}")
                }
                if (!item.enable) {
                    Log.d(tag, "enable : ${item.objx.game_no} | ${item.objx.home_team_name}")
                }
                // A picked or disabled row whose new status is non-empty and not "S" loses its
                // pick and is enabled again, so only games still in status "S" stay selected. An
                // empty status leaves the row as it is.
                if (!item.result.isNullOrEmpty() || !item.enable) {
                    if (!item1.status.isNullOrEmpty() && item1.status != "S") {
                        item.result = ""
                        item.enable = true
                        item.selected = false
                    }
                }
                item.objx.status = item1.status
            }
        }

        // selected matches
        val items = originObjxs.filter {
            !it.result.isNullOrEmpty()
        }

        // update bottom data
        var price = 0.0
        // Same product-of-odds rule as in the pick handler, now with the refreshed odds, so a
        // changed odd changes the combined value.
        items.forEach {
            when(it.result) {
                "W" -> {
                    if (!it.objx.home_odds.isNullOrEmpty() && isNumber(it.objx.home_odds)) {
                        if (price != 0.0)
                            price *= it.objx.home_odds.toDouble()
                        else
                            price = it.objx.home_odds.toDouble()
                    }
                }
                "D" -> {
                    if (!it.objx.draw_odds.isNullOrEmpty() && isNumber(it.objx.draw_odds)) {
                        if (price != 0.0)
                            price *= it.objx.draw_odds.toDouble()
                        else
                            price = it.objx.draw_odds.toDouble()
                    }
                }
                "L" ->  {
                    if (!it.objx.away_odds.isNullOrEmpty() && isNumber(it.objx.away_odds)) {
                        if (price != 0.0)
                            price *= it.objx.away_odds.toDouble()
                        else
                            price = it.objx.away_odds.toDouble()
                    }
                }
            }
        }
        binding.tvMatches.text = items.size.toString()

        price = ceil(price * 10.0) / 10.0
        binding.tvOdds.text = price.toString()
        val amount = Integer.parseInt(
            binding.etAmount.text.toString().replace(",",""))
        val rewards = amount * price
        if (locale.equals("ko", true)) {
            val prizeL = BigDecimal(rewards).setScale(-2, BigDecimal.ROUND_DOWN).longValueExact()
            binding.tvPrize.text = DecimalFormat("#,###").format(prizeL)
        } else {
            binding.tvPrize.text = rewards.toString()
        }

        // notify adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Highlights the tapped chip, resets the others, then scrolls to the first header whose match
     * date contains the chip's date. match_date is parsed in this class as yyyyMMddHHmmss, so a
     * yyyyMMdd chip date matches its day part.
     */
    private fun updateDate(view: FrameLayout, date: String, check: Boolean) {

        dates.forEach {
            // The tag set in getDate is the chip's label, recolored here.
            val date = it.tag as TextView
            if (it == view) {
                it.isSelected = true
                date.setTextColor(Color.parseColor("#ffffff"))
                it.setBackgroundResource(R.drawable.round_corner_10_dallarex_alpha)

            } else {
                it.isSelected = false
                date.setTextColor(Color.parseColor("#335577"))
                it.setBackgroundResource(R.drawable.round_corner_10_black_alpha)
            }
        }

        // move
        for (i in 0 until objxs.size) {
            // When no header matches that day, nothing is notified and the list does not move.
            if (objxs[i].type == ObjxProto.Companion.Type.HEADER) {
                if (objxs[i].objx.match_date.contains(date)) {
                    adapter.notifyDataSetChanged()
                    (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
                        scrollToPositionWithOffset(i, 0)
                    }
                    break
                }
            }
        }
    }

    /**
     * Builds one date chip: a 60 by 40 dp frame with a 10 dp right margin, holding a centered bold
     * label.
     */
    private fun getDate(date: String ) : FrameLayout {
        val view1 = FrameLayout(context)
        view1.setBackgroundResource(R.drawable.round_corner_10_black_alpha)
        val params = LinearLayout.LayoutParams(
            DisplayUtil.dpToPx(context, 60f).toInt(),
            DisplayUtil.dpToPx(context, 40f).toInt())
        params.setMargins(0, 0, DisplayUtil.dpToPx(context, 10f).toInt(), 0)
        params.gravity = Gravity.CENTER_VERTICAL
        view1.layoutParams = params
        val view2 = TextView(context)
        view2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        view2.text = date
        view2.gravity = Gravity.CENTER
        view2.setTypeface(view2.typeface, Typeface.BOLD)
        view2.setTextColor(Color.parseColor("#ffffff"))
        view2.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        view2.setBackgroundResource(R.drawable.ripple_light_gray_round)
        view1.addView(view2)
        // updateDate reads this tag back as the label it recolors.
        view1.tag = view2

        return view1
    }

    /**
     * Fills the pinned header from one row, which may be a header or a bet row, since both carry
     * the bet. An unknown category leaves the previous icon.
     */
    private fun updateLayout(obj : ObjxProto) {
        when(obj.objx.category.lowercase()) {
            "sc" -> {
                binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_soccerball)
            }
            "bs" -> {
                binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_baseball)
            }
            "bk" -> {
                binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_basketball)
            }
            "vb" -> {
                binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_volleyball)
            }
        }
        binding.layoutHeader.tvLeague.text = obj.objx.league_name
        // match_date must be in yyyyMMddHHmmss form; the display adds the weekday and time to the
        // formatted date.
        val date = DateUtils2.parseDate(obj.objx.match_date!!, "yyyyMMddHHmmss")
        val d = DateUtils2.formatDate(context, date) + DateUtils2.format(date, " (E) HH:mm")
        binding.layoutHeader.tvDate.text = d
        binding.layoutHeader.tvHomeTeam.text = obj.objx.home_team_name
        Glide.with(this).load(ChocComm.logoUrl(obj.objx.category, obj.objx.home_team_id)).into(binding.layoutHeader.ivHomeLogo)
        binding.layoutHeader.tvAwayTeam.text = obj.objx.away_team_name
        Glide.with(this).load(ChocComm.logoUrl(obj.objx.category, obj.objx.away_team_id)).into(binding.layoutHeader.ivAwayLogo)
        // The home and away markers show only the first character of their strings.
        binding.layoutHeader.tvHome.text = context.getString(R.string.home).substring(0, 1)
        binding.layoutHeader.tvAway.text = context.getString(R.string.away).substring(0, 1)
        // The score is shown only when the bet has a result and both scores parse as numbers;
        // otherwise the header shows "VS".
        binding.layoutHeader.tvScore.text =
        if (obj.objx.result.isNullOrEmpty() || obj.objx.home_score.isNullOrEmpty() || obj.objx.away_score.isNullOrEmpty()) {
            "VS"
        } else { // if results is arrived
            if (isNumber(obj.objx.home_score) && isNumber(obj.objx.away_score)) {
                "${obj.objx.home_score} - ${obj.objx.away_score}"
            } else {
                "VS"
            }
        }
        // The header opens the match screen only when the bet has a game id, and the icon is shown
        // under the same condition.
        binding.layoutHeader.flLayer.isEnabled = !obj.objx.game_id.isNullOrEmpty()
        binding.layoutHeader.ivDallarex.visibility = if (binding.layoutHeader.flLayer.isEnabled) View.VISIBLE else View.GONE

        binding.layoutHeader.flLayer.setOnSingleClickListener {
            val intent = Intent(this.context, MatchInfoActivity::class.java)
            intent.putExtra("game_id", obj.objx.game_id)
            startActivityRight(intent)
        }
    }

    /**
     * Fetches the round list with a new client on each call. check picks the path: true goes to
     * updateData(rounds) and keeps picks, false goes to updateLayout(rounds) and rebuilds. A
     * failed call shows nothing.
     */
    private fun doProtoRoundList(check: Boolean) {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes; reads and writes time out after 30 seconds.
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IProtoRoundList::class.java).request().enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                val body = response.body()
                val error = response.errorBody()
                if (response.isSuccessful) {
                    // A successful HTTP response with a status other than 200 is ignored.
                    if (response.code() == 200) {
                        body?.let {
                            try {
                                val res = gson.fromJson(it.string(), JSProtoRoundListRes::class.java)
                                if (res.code == 200) {
                                    // The UI update runs on mainHandler; a parse failure is only
                                    // printed.
                                    mainHandler.post {
                                        if (check)
                                            updateData(res)
                                        else
                                            updateLayout(res)
                                    }
                                } else {
                                    // App-level errors show a notice prefixed "[PRL-1-code]"
                                    // followed by the server message; HTTP errors below use
                                    // "[PRL-2-code]" with the HTTP message.
                                    notice(String.format("[PRL-1-%d] ", res.code) + res.message,
                                        context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // The error body is read after the notice and logged.
                    error?.let {
                        try {
                            notice(
                                String.format(
                                    "[PRL-2-%d] ",
                                    response.code()
                                ) + response.message(), context.getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, it.string())
                    }
                }
            }
        })
    }

    /**
     * Fetches the games of one round turn and shows the loader until the response or failure
     * arrives. check true merges into the current rows and stops the swipe spinner; false
     * rebuilds, passes force on as updateLayout's check, and records the turn in lastRound.
     */
    fun doProtoGameList(round: String, force: Boolean, check: Boolean) {

        showLoader()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IProtoGameList::class.java).request2(round).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                val body = response.body()
                val error = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        body?.let {
                            try {
                                val res = Gson().fromJson(it.string(), JSProtoGameListRes::class.java)
                                if (res.code == 200) {
                                    mainHandler.post {
                                        if (check) {
                                            updateData(res)
                                            binding.swipeLayout.isRefreshing = false
                                        } else {
                                            updateLayout(force, res)
                                            lastRound = round
                                        }
                                    }
                                } else {
                                    notice(String.format("[PGL-1-%d] ", res.code) + res.message,
                                        context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    error?.let {
                        try {
                            notice(String.format("[PGL-2-%d] ", response.code()) +
                                    response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, it.string())
                    }
                }
                // The loader is hidden on every response branch, while the list update itself may
                // still be waiting on mainHandler.
                hideLoader()
            }
        })
    }

    /**
     * Posts a bet save and reports back through listener exactly once, with code 1 when the server
     * code is 200 and 0 otherwise. ads and description come from the parsed reply whatever its
     * code; they stay "N" and empty when no reply is parsed.
     */
    fun doMyBetSave(req: JSMyBetSaveReq, listener: (code: Int, description: String, ads: String) -> Unit) {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IMyBetSave::class.java).request2(req).enqueue(object : Callback<ResponseBody> {
            // A failed request reports code 0 with a fixed message and ads "N".
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.invoke(0, "Unknown error!", "N")
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                var code = 0
                var ads = "N"
                var description = ""
                val body = response.body()
                val error = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        body?.let {
                            try {
                                val contents = it.string()
                                val res = Gson().fromJson(contents, JSMyBetSaveRes::class.java)
                                // Server code 362 leaves code at 0 with no notice; every other
                                // non-200 code also shows a notice.
                                if (res.code == 200) {
                                    code = 1
                                } else if (res.code == 362) {
                                    // 362 fails without a notice
                                } else {
                                    code = 0
                                    notice(String.format("[PRL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                                ads = res.ads
                                description = res.description
                                Log.d(tag, contents)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    error?.let {
                        try {
                            notice(String.format("[PRL-2-%d] ", response.code()) + response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, it.string())
                    }
                }
                listener.invoke(code, description, ads)
            }
        })
    }

    /**
     * Scroll listener that keeps the pinned header showing the row at the top of the list. It
     * keeps the list reference it was given, so it sees the in-place changes made to objxs.
     */
    class StickyProc(val v: View, val items: List<ObjxProto>, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Skips the update when the list is empty or the first visible position lies past its
            // end.
            if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                val proto = items[layoutManager.findFirstVisibleItemPosition()]
                (v as ProtoMainView).updateLayout(proto)
            }
        }
    }

    /**
     * Bet amount limits shared by all instances; onCreate lowers them outside the Korean locale.
     */
    companion object {
        var MAX_AMOUNT = 100001
        var MIN_AMOUNT = 1000
    }
}
