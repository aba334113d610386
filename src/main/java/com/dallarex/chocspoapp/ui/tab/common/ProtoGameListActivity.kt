/*
 * Shows the games of one sports round in a grouped list, with a header panel that tracks the first
 * visible row. After creation, doProtoRoundList fetches the rounds, and
 * ProtoRoundListResponseCallback passes them to updateLayout(rounds). That method stores them and
 * requests the games of the first round through doProtoGameList. ProtoGameListResponseCallback
 * then calls updateLayout(header, res), which refills objxs. objxs is one list shared by the
 * adapter and StickyProc, so it is refilled in place rather than replaced. Tapping the round label
 * opens a bottom sheet, and its rows use RoundSelectClick to load another round.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityProtoGameListBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IProtoGameList
import com.dallarex.chocspoapp.http.IProtoRoundList
import com.dallarex.chocspoapp.http.json.JSProtoGameListRes
import com.dallarex.chocspoapp.http.json.JSProtoRoundListRes
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxProto
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.util2.DateUtils2
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import java.util.concurrent.TimeUnit

class ProtoGameListActivity: ChocActivity()
{
    /**
     * Used as the log tag by both response callbacks.
     */
    val tag = ProtoGameListActivity::class.java.simpleName
    internal lateinit var binding: ActivityProtoGameListBinding
    /**
     * The adapter and StickyProc receive this same instance in onCreate, so updateLayout clears
     * and refills it; assigning a new list would leave both of them reading the old one.
     */
    private lateinit var objxs: ArrayList<ObjxProto>
    private lateinit var adapter: ProtoGameListActivityAdapter

    /**
     * Set only when a non-empty round list arrives; the round-label click checks isInitialized,
     * and RoundSelectClick indexes into its list.
     */
    internal lateinit var rounds: JSProtoRoundListRes


    /**
     * Casts context to ProtoGameListActivity, so it has to be built with that activity.
     */
    class StickyProc(val context: Context, val items: List<ObjxProto>, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener()
    {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The position is -1 before any row is laid out.
            if (items.isNotEmpty() && layoutManager.findFirstVisibleItemPosition() in items.indices)
            {
                // Header rows and content rows both carry the game info, so whichever row is on
                // top can refill the header panel.
                val proto = items[layoutManager.findFirstVisibleItemPosition()]
                (context as ProtoGameListActivity).updateLayout(proto)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }


    private class ListClick(private val activity: ProtoGameListActivity) : ProtoGameListActivityAdapter.OnProtoListener
    {
        // Opens the match details for the tapped row, passing its game_id as the "game_id" extra.
        override fun onClick(i: Int, item: ObjxProto) {
            val intent = Intent(activity, MatchInfoActivity::class.java)
            intent.putExtra("game_id", item.objx.game_id)
            activity.startActivity(intent)

            activity.overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }


    private fun updateLayout(proto: ObjxProto)
    {
        // A category outside these four codes leaves the icon from the previous row in place.
        when (proto.objx.category.lowercase())
        {
            "bk" -> { binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_basketball) }
            "bs" -> { binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_baseball) }
            "sc" -> { binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_soccerball) }
            "vb" -> { binding.layoutHeader.ivType.setBackgroundResource(R.drawable.icon_volleyball) }
        }
        binding.layoutHeader.tvLeague.text = proto.objx.league_name

        // The non-null assertion throws if match_date is null, and the string must match the
        // 14-digit pattern.
        val date = DateUtils2.parseDate(proto.objx.match_date!!, "yyyyMMddHHmmss")
        val dstr = DateUtils2.formatDate(this@ProtoGameListActivity, date)
        // Appends the weekday and a 24-hour time to the formatted date, so the result reads as the
        // date followed by " (E) HH:mm".
        val tstr = DateUtils2.format(date, " (E) HH:mm")
        binding.layoutHeader.tvDate.text = "$dstr$tstr"

        binding.layoutHeader.tvHomeTeam.text = proto.objx.home_team_name
        Glide.with(this).load(ChocComm.logoUrl(proto.objx.category, proto.objx.home_team_id)).into(binding.layoutHeader.ivHomeLogo)

        binding.layoutHeader.tvAwayTeam.text = proto.objx.away_team_name
        Glide.with(this).load(ChocComm.logoUrl(proto.objx.category, proto.objx.away_team_id)).into(binding.layoutHeader.ivAwayLogo)

        // Shows only the first character of the localized home and away labels.
        binding.layoutHeader.tvHome.text = getString(R.string.home).substring(0, 1)
        binding.layoutHeader.tvAway.text = getString(R.string.away).substring(0, 1)

        val homeScore = proto.objx.home_score
        val awayScore = proto.objx.away_score
        val result = proto.objx.result
        // Shows "VS" until the result and both scores are non-empty; for example, scores "2" and
        // "1" with a result set give "2 - 1".
        binding.layoutHeader.tvScore.text = if (result.isNullOrEmpty() || homeScore.isNullOrEmpty() || awayScore.isNullOrEmpty()) "VS" else "$homeScore - $awayScore"

        // This runs again on every scroll, so the listener always refers to the row now on top.
        binding.layoutHeader.flLayer.isEnabled = !proto.objx.game_id.isNullOrEmpty()
        binding.layoutHeader.flLayer.setOnSingleClickListener {
            val intent = Intent(this@ProtoGameListActivity, MatchInfoActivity::class.java)
            intent.putExtra("game_id", proto.objx.game_id)
            startActivity(intent)

            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }


    /**
     * Takes the first entry of the list as the current round; a null or empty list changes nothing
     * and leaves rounds unset.
     */
    internal fun updateLayout(rounds: JSProtoRoundListRes?)
    {
        if (rounds != null && rounds.list != null && rounds.list.size > 0)
        {
            this.rounds = rounds

            // Passes false for header, so this load does not fill the header panel from the first
            // row.
            doProtoGameList(this.rounds.list[0].turn, false)

            var r = "${this.rounds.list[0].turn_name} ${this.rounds.list[0].status_name}"
            // Only rounds with status "I" also show their sales start text.
            if (this.rounds.list[0].status == "I") {
                r += " | ${this.rounds.list[0].sales_start_date_name}"
            }
            binding.tvRound.text = r

            binding.tvTitle.text = "${getString(R.string.proto_sports_toto_title)} ${this.rounds.list[0].turn_name}"
        }
    }


    /**
     * Each run of consecutive infos with the same team key becomes a group: one HEADER row, then a
     * CONTENTS row per info, with the group's final row marked last. For example, keys A_B, A_B,
     * C_D give H, C, C(last), H, C(last).
     */
    internal fun updateLayout(header: Boolean, res: JSProtoGameListRes?)
    {
        objxs.clear()
        if (res != null && res.infos != null && res.infos!!.size > 0)
        {
            var pk = ""
            for (info in res.infos!!)
            {
                // The key uses team ids, falls back to team names, and is otherwise "". Because pk
                // starts as "", leading infos with an empty key get no header row.
                val k = if (!info.home_team_id.isNullOrEmpty() && !info.away_team_id.isNullOrEmpty()) { "${info.home_team_id}_${info.away_team_id}" }
                else if (!info.home_team_name.isNullOrEmpty() && !info.away_team_name.isNullOrEmpty()) { "${info.home_team_name}_${info.away_team_name}" }
                else ""
                if (k != pk)
                {
                    // When a new group starts, the row just before it closes the previous group.
                    if (objxs.size > 0) { objxs[objxs.size - 1].last = true }
                    objxs.add(ObjxProto(ObjxProto.Companion.Type.HEADER, false, info))

                    pk = k
                }
                objxs.add(ObjxProto(ObjxProto.Companion.Type.CONTENTS, false, info))
            }
            if (objxs.size > 0)
            {
                // header is true only for loads started by RoundSelectClick.
                if (header) { updateLayout(objxs[0]) }
                if (objxs[objxs.size - 1].type == ObjxProto.Companion.Type.CONTENTS) { objxs[objxs.size - 1].last = true }
            }
            binding.tvError.visibility = View.GONE
        }
        else
        {
            binding.tvError.visibility = View.VISIBLE
        }

        // The whole list was rebuilt, so a full data refresh is used instead of per-item
        // notifications.
        adapter.notifyDataSetChanged()

        // scroll to the first game without a final score whose notice number is "0"
        var index = 0
        // If every row is finished or has a notice_no other than "0", index stays 0 and the list
        // shows its top.
        for (i in objxs.indices)
        {
            if (!objxs[i].objx.result.isNullOrEmpty() && !objxs[i].objx.home_score.isNullOrEmpty() && !objxs[i].objx.away_score.isNullOrEmpty()) { continue }
            if (objxs[i].objx.notice_no.isNullOrEmpty() || objxs[i].objx.notice_no != "0") { continue }
            index = i
            break
        }
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }


    /**
     * Shows the loader, which ProtoGameListResponseCallback hides. A new OkHttp and Retrofit
     * client is built for each call, with the request interceptor and full-body logging.
     */
    internal fun doProtoGameList(turn: String, header: Boolean)
    {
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

        val pgl = retrofit.create(IProtoGameList::class.java)
        val call = pgl.request(turn)
        // The request runs asynchronously, and the callback posts updateLayout back through
        // mainHandler.
        call.enqueue(ProtoGameListResponseCallback(this, header))
    }


    /**
     * Uses the same client setup as doProtoGameList but shows no loader, and its callback does not
     * hide one.
     */
    private fun doProtoRoundList()
    {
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

        val prl = retrofit.create(IProtoRoundList::class.java)
        val call = prl.request()
        call.enqueue(ProtoRoundListResponseCallback(this))
    }


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityProtoGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the adapter and StickyProc because both keep a reference to this list.
        objxs = ArrayList<ObjxProto>()

        adapter = ProtoGameListActivityAdapter(this)
        adapter.setItems(objxs)
        adapter.setOnProtoListener(ListClick(this))
        binding.recyclerView.setAdapter(adapter)

        val manager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(manager)
        binding.recyclerView.setAdapter(binding.recyclerView.getAdapter())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.addOnScrollListener(StickyProc(this, objxs, manager))

        // The on-screen back button and the system back action both go through finishx.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Lists every round in a bottom sheet. This needs rounds to be loaded first; before that,
        // a tap does nothing.
        binding.tvRound.setOnSingleClickListener {
            if (!::rounds.isInitialized) return@setOnSingleClickListener
            val dlg = BottomSheetDialog(this)
            val popupView = PopupBottomSheetBinding.inflate(layoutInflater)
            popupView.tvTitle.text = getString(R.string.proto_round_select)

            // Builds one row per round. The row's index goes to RoundSelectClick, which reads that
            // round's turn.
            for (index in rounds.list.indices)
            {
                val bsView = InflateBsTextBinding.inflate(layoutInflater)

                var s = "${rounds.list[index].turn_name} ${rounds.list[index].status_name}"
                if (rounds.list[index].status == "I") {
                    s += " | ${rounds.list[index].sales_start_date_name}"

                    // Styles only the status_name part of the text; for s = "X Y | Z" with
                    // status_name "Y", from = 2 and to = 3.
                    val ss = SpannableString(s)
                    val from = s.indexOf(rounds.list[index].status_name)
                    val to = from + rounds.list[index].status_name.length

                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#DB0000")), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    bsView.tvText.text = ss
                }
                else
                {
                    bsView.tvText.text = s
                }

                popupView.llContainer.addView(bsView.root)

                // RoundSelectClick receives the plain string, so the label it sets has no styling.
                bsView.llLayer.setOnSingleClickListener(RoundSelectClick(this, s, index, dlg))
            }

            // Clears the label's selected state whenever the sheet closes, by a row tap or
            // otherwise.
            dlg.setOnDismissListener {
                binding.tvRound.isSelected = false
            }

            dlg.setContentView(popupView.root)
            dlg.show()
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
    }

    override fun onPostCreate()
    {
        super.onPostCreate()

        // The round list is requested only after onCreate has built the views and the shared list.
        doProtoRoundList()
    }
}
