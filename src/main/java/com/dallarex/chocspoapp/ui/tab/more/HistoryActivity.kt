/*
 * Shows stored match history as a date-grouped list and lets the user select and delete entries.
 * onCreate wires the buttons and the adapter, calls ChocComm.removeHistory14DaysAgo before the
 * first load, then calls reloadHistories, which rebuilds objxs from ChocComm's stored entries as
 * HEADER and CONTENTS rows. The same objxs instance goes to the adapter and to the scroll listener
 * that updates the sticky date label, and it is cleared and refilled in place rather than
 * replaced. Edit mode swaps the back, edit and control buttons, and initCtrler returns to normal
 * mode and clears every selection. Tapping or long-pressing a row opens MatchInfoActivity,
 * optionally with a tab index.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHistoryBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.history.HistoryMainView
import com.dallarex.chocspoapp.ui.tab.history.HistoryMainViewAdapter
import com.dallarex.chocspoapp.ui.tab.history.objects.ObjxHistory
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.util2.DateUtils2.DateFormatter
import java.sql.Timestamp
import java.util.ArrayList
import java.util.Date
import app.ui.setOnSingleClickListener
import androidx.recyclerview.widget.DividerItemDecoration

class HistoryActivity : ChocActivity() {

    private val tag = "HistoryActivity"

    lateinit var binding: ActivityHistoryBinding
    
    /**
     * Flat list for the adapter: each date group is one HEADER row followed by its CONTENTS rows,
     * and each row carries its own select flag.
     */
    lateinit var objxs: ArrayList<ObjxHistory>
    lateinit var adapter: HistoryMainViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener { this@HistoryActivity.finishx() }

        this.onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            }
        )

        // This list is passed to setItems and to the scroll listener, so later loads must mutate
        // it rather than assign a new list.
        objxs = arrayListOf()
        adapter = HistoryMainViewAdapter(this)
        adapter.setItems(objxs)
        binding.recyclerView.setAdapter(adapter)

        // delete history data 14days ago
        ChocComm.removeHistory14DaysAgo(this)

        binding.layoutHeader.vPaddingView.visibility = View.GONE

        val linearLayoutManager = LinearLayoutManager(this)
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            adapter = this.adapter
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The scroll listener reads objxs and writes the date label of binding.layoutHeader,
            // keeping that label in step with the scroll position.
            this.addOnScrollListener(HistoryMainView.StickyProc(objxs, binding.layoutHeader.tvDate, linearLayoutManager))
        }

        // Enters edit mode after a 300 ms delay: back and edit are hidden, the selection controls
        // are shown, and the adapter is switched to its enabled state.
        binding.flEdit.setOnSingleClickListener {
            mainHandler.postDelayed({
                binding.flBack.visibility = View.GONE
                binding.flCtrler.visibility = View.VISIBLE
                binding.flEdit.visibility = View.GONE

                adapter.setEnable(true)
                adapter.notifyDataSetChanged()
            }, 300L)
        }

        binding.flDel.setOnSingleClickListener {
            // Only CONTENTS rows contribute game ids, so headers that were marked by select-all
            // are never passed to the remove calls.
            val selected = arrayListOf<String>()

            for (objx in objxs) {
                if(!objx.select) continue
                if(objx.type != ObjxHistory.Companion.Type.CONTENTS) continue
                selected.add(objx.objx.game_id)
            }

            // The confirmation text is built from the selected count, so selecting three rows
            // formats that string with 3.
            if(selected.size > 0) {
                CommPopup(this).show(String.format(getString(R.string.popup_history_delete_format), selected.size),
                    getString(R.string.history_delete), object : CommPopup.OnDialogListener{
                        override fun onClick(btn: Int) {
                            // Only a btn value of 1 removes anything; any other value leaves the
                            // stored history and the edit mode as they are.
                            if(btn == 1) {
                                if(selected.size == objxs.size) {
                                    ChocComm.removeHistories(this@HistoryActivity)
                                } else {
                                    for(game_id in selected) {
                                        ChocComm.removeHistory(this@HistoryActivity, game_id)
                                    }
                                }

                                // The list is rebuilt 100 ms later, while initCtrler leaves edit
                                // mode at once.
                                mainHandler.postDelayed({ reloadHistories() }, 100L)

                                initCtrler()
                            }
                        }
                    }, getString(R.string.cancel), true)

            } else {
                // With nothing selected, a notice is shown only when the list has rows, and edit
                // mode is exited in both cases.
                if(objxs.size > 0) {
                    notice(getString(R.string.popup_history_delete_error), getString(R.string.ok))
                }

                initCtrler()
            }
        }

        binding.flAll.setOnSingleClickListener {
            // Select-all is a toggle whose state is copied onto every row, headers included,
            // followed by a full redraw.
            binding.flAll.isSelected = !binding.flAll.isSelected

            for (objx in objxs) {
                objx.select = binding.flAll.isSelected
            }

            adapter.notifyDataSetChanged()
        }

        binding.flCancel.setOnSingleClickListener {
            mainHandler.postDelayed({ initCtrler() }, 300L)
        }

        // Only v == 0 is handled for taps and long presses; other values do nothing.
        adapter.setOnHistoryMainListener(object : HistoryMainViewAdapter.OnHistoryMainListener {
            override fun onClick(v: Int, objx: ObjxHistory) {
                if (v == 0) {
                    startMatchInfoActivity(objx.objx, null)
                }
            }

            override fun onLongClick(v: Int, objx: ObjxHistory) {
                if(v == 0) {
                    // The popup title is the two team names joined by " VS ". The prediction item
                    // opens the match screen with tab "3" and the reply item opens it with tab
                    // "4".
                    ChoosePopup(this@HistoryActivity).show(objx.objx.home_team_name+" VS "+objx.objx.away_team_name, arrayListOf(
                        ChoosePopup.Item(getString(R.string.popup_choose_predict), R.drawable.icon_popup_prediction),
                        ChoosePopup.Item(getString(R.string.popup_choose_reply), R.drawable.icon_popup_reply)),
                        object : ChoosePopup.OnDialogListener{
                            override fun onClick(idx: Int) {
                                if(idx == 0) {
                                    startMatchInfoActivity(objx.objx, "3")
                                } else if(idx == 1) {
                                    startMatchInfoActivity(objx.objx, "4")
                                }
                            }
                        }
                    )
                }
            }
        })

        reloadHistories()
        ChocLog.v3log("history_list")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Restores normal mode: back and edit are shown, the controls are hidden, select-all is reset,
     * and every row's select flag is set to false before the adapter is disabled and redrawn.
     */
    fun initCtrler() {
        binding.flBack.visibility = View.VISIBLE
        binding.flCtrler.visibility = View.GONE
        binding.flEdit.visibility = View.VISIBLE

        binding.flAll.isSelected = false

        for (objx in objxs) {
            objx.select = binding.flAll.isSelected
        }

        adapter.setEnable(false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds objxs in the order getHistoriesDesc returns. For rows labelled today, today,
     * yesterday and an older date, the result is seven items: Today header, two rows, Yesterday
     * header, one row, dated header, one row.
     */
    fun reloadHistories() {
        objxs.clear()

        val tables = ChocComm.getHistoriesDesc(this)
        if(tables != null && tables.size > 0) {
            val nowStr = DateFormatter.format(DateFormatter.now(), "yyyy.MM.dd")
            val yesterdayStr = DateFormatter.format(DateFormatter.yesterday(), "yyyy.MM.dd")

            var lastDateStr = ""
            for (table in tables) {
                // table.date is read as epoch milliseconds, and toLong throws if it is not a
                // numeric string.
                val timestamp = table.date.toLong()
                val date = DateFormatter.format(timestamp, "yyyy.MM.dd")

                var dateStr = ""
                // The day is compared as a yyyy.MM.dd string. Today and yesterday get the
                // localized words, and any other day is formatted by DateFormatter.formatDate.
                if (date == nowStr) {
                    dateStr = getString(R.string.today)
                } else if (date == yesterdayStr) {
                    dateStr = getString(R.string.yesterday)
                } else {
                    val ts = Timestamp(timestamp).time
                    dateStr = DateFormatter.formatDate(this, Date(ts))
                }

                val objx = Gson().fromJson(table.data, JSMatch::class.java)

                // A header is added only when the label differs from the previous row's label, so
                // grouping depends on rows of the same day being adjacent. The header also carries
                // the first match of its group.
                if(lastDateStr != dateStr) {
                    val objxHeader = ObjxHistory(ObjxHistory.Companion.Type.HEADER, dateStr, timestamp, objx, false)
                    objxs.add(objxHeader)
                    lastDateStr = dateStr
                }

                val setboard = ObjxHistory(ObjxHistory.Companion.Type.CONTENTS, dateStr, timestamp, objx, false)
                objxs.add(setboard)
            }

            // The sticky label starts with the first item's date. After that, the scroll listener
            // updates it.
            binding.layoutHeader.tvDate.text = objxs[0].date
            binding.layoutHeader.tvDate.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
        } else {
            binding.layoutHeader.tvDate.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Scroll listener holding the item list, the label to update and the layout manager used to
     * find the first visible position.
     */
    class StickyProc(val items: List<ObjxHistory>, val tvHeader: TextView, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // keeps the header showing the date of the first visible item
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The update is skipped when the list is empty or when the first visible position is
            // at or past the end of the list.
            if (items.isNotEmpty()) {
                if (layoutManager.findFirstVisibleItemPosition() < items.size)
                    tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
            }
        }
    }

    /**
     * The match object, its game_id and history "Y" are always sent. The index extra is added only
     * for a non-null, non-empty tab, so a plain tap sends none.
     */
    fun startMatchInfoActivity(msg: JSMatch, tab: String? = null) {
        val intent = Intent(this@HistoryActivity, MatchInfoActivity::class.java)
        intent.putExtra("match", msg)
        intent.putExtra("game_id", msg.game_id)
        intent.putExtra("history", "Y")
        if(!tab.isNullOrEmpty())
            intent.putExtra("index", tab)
        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }
}
