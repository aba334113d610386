/*
 * Shows saved match histories as a date-grouped list, with an edit mode for deleting several
 * entries at once. onCreate wires the binding, adapter and StickyProc scroll listener around a
 * single shared objxs list. reloadHistories refills that list from ChocComm each time onStatus
 * reports true, and adds a HEADER row before each run of CONTENTS rows with the same date label.
 * Edit mode swaps the visibility of flGnb, flCtrler and flEdit and enables the adapter, and
 * initCtrler switches back and clears every selection. Tapping a row opens MatchInfoActivity, and
 * a long press first offers a choice of which tab to open.
 */
package com.dallarex.chocspoapp.ui.tab.history

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewMainHistoryBinding
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.history.objects.ObjxHistory
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import app.util2.DateUtils2
import java.sql.Timestamp
import java.util.Date
import app.ui.setOnSingleClickListener

class HistoryMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TabView(context, attrs, defStyleAttr) {
    private val tag = "HistoryMainView"
    private lateinit var binding: ViewMainHistoryBinding
    /**
     * The adapter and StickyProc hold this same list instance, so it is only ever changed in place
     * with clear() and add(); assigning a new list would leave both of them reading stale rows.
     */
    private lateinit var objxs: ArrayList<ObjxHistory>
    private lateinit var adapter: HistoryMainViewAdapter

    override fun onCreate() {
        ignore = false
        super.onCreate()

        binding = ViewMainHistoryBinding.inflate(LayoutInflater.from(context), this, true)

        objxs = ArrayList()
        adapter = HistoryMainViewAdapter(context)
        // The adapter gets the live list rather than a copy, which is why each later change only
        // needs a notifyDataSetChanged() call.
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter

        ChocComm.removeHistory14DaysAgo(context)

        binding.layoutHeader.vPaddingView.visibility = GONE
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.run {
            setLayoutManager(layoutManager)
            setAdapter(getAdapter())
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // StickyProc reads the same objxs list and layout manager to keep the pinned date text
            // in step with scrolling.
            addOnScrollListener(StickyProc(objxs, binding.layoutHeader.tvDate, layoutManager))
        }

        binding.flEdit.setOnSingleClickListener {
            // Edit mode starts after a 300 ms delay: the navigation button hides, the control bar
            // shows, and the adapter is enabled so rows can be selected.
            mainHandler.postDelayed({
                binding.flGnb.visibility = View.GONE
                binding.flCtrler.visibility = View.VISIBLE
                binding.flEdit.visibility = View.GONE

                adapter.setEnable(true)
                adapter.notifyDataSetChanged()
            }, 300)
        }

        binding.flDel.setOnSingleClickListener {
            // Only CONTENTS rows add their game_id here; HEADER rows can also be flagged by
            // select-all, but they are skipped.
            val selected = ArrayList<String>()
            for (item in objxs) {
                if (item.select && item.type == ObjxHistory.Companion.Type.CONTENTS) {
                    selected.add(item.objx.game_id)
                }
            }

            if (selected.size > 0) {
                val text = String.format(context.getString(R.string.popup_history_delete_format), selected.size)

                CommPopup(context).show(text, context.getString(R.string.history_delete), object : CommPopup.OnDialogListener {
                    override fun onClick(index: Int) {
                        if (index == 1) {
                            if (selected.size == objxs.size) {
                                ChocComm.removeHistories(context)
                            } else {
                                for (id in selected) {
                                    ChocComm.removeHistory(context, id)
                                }
                            }

                            // The reload is delayed by 100 ms, while initCtrler runs at once on
                            // the rows that are still shown, resetting their selection before the
                            // list is rebuilt.
                            mainHandler.postDelayed({ reloadHistories() }, 100)
                            initCtrler()
                        }
                    }
                }, context.getString(R.string.cancel), true)
            } else {
                // If nothing is selected, a notice appears only when the list has rows; in both
                // cases the view leaves edit mode.
                if (objxs.size > 0) {
                    notice(context.getString(R.string.popup_history_delete_error), context.getString(R.string.ok))
                }
                initCtrler()
            }
        }

        binding.flAll.setOnSingleClickListener {
            // The button's selected state acts as the select-all flag and is copied to every row,
            // headers included.
            binding.flAll.isSelected = !binding.flAll.isSelected
            for (item in objxs) {
                item.select = binding.flAll.isSelected
            }
            adapter.notifyDataSetChanged()
        }

        binding.flCancel.setOnSingleClickListener {
            mainHandler.postDelayed({ initCtrler() }, 300)
        }

        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }

        adapter.setOnHistoryMainListener(object : HistoryMainViewAdapter.OnHistoryMainListener {
            override fun onClick(action: Int, item: ObjxHistory) {
                // Only action 0 is handled; any other action value does nothing.
                if (action == 0) {
                    startMatchInfoActivity(item.objx)
                }
            }

            override fun onLongClick(action: Int, item: ObjxHistory) {
                if (action == 0) {
                    val items = arrayOf(
                        ChoosePopup.Item(context.getString(R.string.popup_choose_predict), R.drawable.icon_popup_prediction),
                        ChoosePopup.Item(context.getString(R.string.popup_choose_reply), R.drawable.icon_popup_reply)
                    )
                    val data = arrayListOf(*items)

                    val text = item.objx.home_team_name.toString() + " VS " + item.objx.away_team_name
                    ChoosePopup(context).show(text, data, object : ChoosePopup.OnDialogListener {
                        override fun onClick(index: Int) {
                            // First choice opens the prediction tab, second the reply tab
                            if (index == 0 || index == 1) {
                                // Any index other than 0 or 1 opens nothing. Without an index
                                // argument, no "index" extra is sent at all.
                                startMatchInfoActivity(item.objx, if (index == 0) "3" else "4")
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Returns the view to normal mode: navigation shows, the control bar hides, select-all and
     * every row's select flag are cleared, and the adapter is disabled.
     */
    fun initCtrler() {
        binding.flGnb.visibility = View.VISIBLE
        binding.flCtrler.visibility = View.GONE
        binding.flEdit.visibility = View.VISIBLE
        binding.flAll.isSelected = false

        for (item in objxs) {
            item.select = binding.flAll.isSelected
        }
        adapter.setEnable(false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the rows from histories sorted newest first. Two entries from today and one from
     * yesterday give five rows: HEADER(today), CONTENTS, CONTENTS, HEADER(yesterday), CONTENTS.
     * Headers are placed by comparing the displayed labels, so entries with the same label only
     * share a header when they come next to each other in the list.
     */
    fun reloadHistories() {
        objxs.clear()

        val histories = ChocComm.getHistoriesDesc(context)
        if (histories != null && histories.size > 0) {
            val datePattern = "yyyy.MM.dd"
            val today = DateUtils2.format(DateUtils2.now(), datePattern)
            val yesterday = DateUtils2.format(DateUtils2.yesterday(), datePattern)
            var prevDate = ""
            for (history in histories) {
                // history.date must be a numeric string of epoch milliseconds; toLong() throws
                // NumberFormatException otherwise.
                val timestamp = history.date.toLong()
                val date = DateUtils2.format(timestamp, datePattern)

                var msg = when (date) {
                    today -> context.getString(R.string.today)
                    yesterday -> context.getString(R.string.yesterday)
                    else -> {
                        // Dates other than today and yesterday get a localized label from
                        // DateUtils2 instead of the yyyy.MM.dd key used for the comparison.
                        val localizedDate = DateUtils2.formatDate(context, Date(Timestamp(timestamp).time))
                        localizedDate
                    }
                }

                // A HEADER row and the CONTENTS row that follows it receive the same parsed
                // JSMatch instance.
                val objx = Gson().fromJson(history.data, JSMatch::class.java)
                // Insert a header row whenever the date label changes
                if (prevDate != msg) {
                    objxs.add(ObjxHistory(ObjxHistory.Companion.Type.HEADER, msg, timestamp, objx, false))
                    prevDate = msg
                }
                objxs.add(ObjxHistory(ObjxHistory.Companion.Type.CONTENTS, msg, timestamp, objx, false))
            }

            // Shows the first row's label in the pinned header straight away, so it is correct
            // before any scroll event reaches StickyProc.
            binding.layoutHeader.tvDate.text = objxs[0].date
            binding.layoutHeader.tvDate.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
        } else {
            binding.layoutHeader.tvDate.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
        }
        // Runs in both branches, so an empty history also clears any rows that were shown before.
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens MatchInfoActivity for one match, passing the match object, its game_id and "history"
     * set to "Y".
     */
    fun startMatchInfoActivity(objx: JSMatch, index: String? = null) {
        val intent = Intent(context, MatchInfoActivity::class.java)
        intent.putExtra("match", objx)
        intent.putExtra("game_id", objx.game_id)
        intent.putExtra("history", "Y")
        // isNullOrEmpty means both the default null and an empty string leave out the "index"
        // extra.
        if (!index.isNullOrEmpty()) {
            intent.putExtra("index", index)
        }
        startActivityRight(intent)
    }

    override fun onStatus(status: Boolean) {
        super.onStatus(status)
        // Histories reload only when the status becomes true; a false status leaves the list
        // unchanged.
        if (status) {
            reloadHistories()
        }
    }

    override fun onBackPress() {
        super.onBackPress()
        // After the base class has handled the back press, the list scrolls smoothly back to its
        // first row.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    // Shows the date of the item at the layout manager's reported position in the header
    class StickyProc(val items: List<ObjxHistory>, val tvHeader: TextView, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (items.size > 0) {
                // findFirstVisibleItemPosition() is checked against items.size before indexing
                // because the list can be cleared and refilled by reloadHistories while scroll
                // events still arrive; an out-of-range position only leaves the header text unchanged.
                if (layoutManager.findFirstVisibleItemPosition() < items.size) {
                    tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
                }
            }
        }

        /**
         * Only calls the superclass, so changes in scroll state do not update the header.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
