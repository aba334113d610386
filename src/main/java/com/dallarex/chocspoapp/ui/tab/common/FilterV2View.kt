package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewFilterV2Binding
import com.dallarex.chocspoapp.utils.ChocLog
import app.util2.DateUtils2
import java.util.Date
import app.ui.setOnSingleClickListener

/**
 * A filter bar with category buttons, a day stepper with a calendar picker and a live toggle. Each
 * user change goes to the listener twice: once as its own callback, then as onEvent carrying
 * category, date and live state together.
 */
class FilterV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ChocView(context, attrs, defStyle) {
    private lateinit var binding: ViewFilterV2Binding
    interface OnFilterEventListener {
        fun onCategory(v: String)
        fun onDate(v: Date)
        fun onEvent(category: String?, date: Date, live: Boolean)
        fun onLive(v: Boolean)
    }

    private val tag = "FilterV2View"
    private var listener: OnFilterEventListener? = null
    /**
     * Selectable category layouts in display order. updateCategory casts each layout's tag to
     * ImageView, so init must set that tag before a layout is added here.
     */
    private val categories = arrayListOf<FrameLayout>()
    private var currentCategory: String? = null
    /**
     * Assigned in onCreate before any click handler can run; reading date before that throws.
     */
    private lateinit var currentDate: Date

    override fun onCreate() {
        super.onCreate()

        binding = ViewFilterV2Binding.inflate(LayoutInflater.from(context), this, true)

        // Choosing a date in the popup replaces currentDate, redraws the labels and notifies the
        // listener.
        binding.llCalendar.setOnSingleClickListener {
            CalendarPopup(context).show(object : CalendarPopup.OnDialogListener {
                override fun onClick(date: Date, data: String) {
                    ChocLog.v3log("league", "CALENDAR")
                    currentDate = date
                    listener?.onDate(date)
                    updateDate()
                    listener?.onDate(currentDate)
                    listener?.onEvent(category, currentDate, isLive)
                }

            })
        }

        binding.flLive.setOnSingleClickListener {
            // The new selected state is the live flag, so onLive and onEvent get the value after
            // the flip.
            binding.flLive.isSelected = !binding.flLive.isSelected
            listener?.onLive(binding.flLive.isSelected)
            listener?.onEvent(category, currentDate, binding.flLive.isSelected)
            ChocLog.v3log("league", "LIVE")
        }

        binding.flPrev.setOnSingleClickListener {
            // Moves back one day from the shown date, not from today. Repeated taps keep stepping.
            currentDate = DateUtils2.addDays(currentDate, -1)
            updateDate()
            listener?.onDate(currentDate)
            listener?.onEvent(category, currentDate, isLive)
            ChocLog.v3log("league", "DATE_PREV")
        }

        binding.flNext.setOnSingleClickListener {
            currentDate = DateUtils2.addDays(currentDate, 1)
            updateDate()
            listener?.onDate(currentDate)
            listener?.onEvent(category, currentDate, isLive)
            ChocLog.v3log("league", "DATE_NEXT")
        }

        currentDate = DateUtils2.now()
        updateDate()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Shows the day only for dates in the current year, and month.day otherwise. For example, the
     * 5th of March shows "5" this year and "3.5" in another year.
     */
    internal fun updateDate() {
        val now = DateUtils2.now()
        val dayOfWeek = DateUtils2.format(currentDate, "E")
        val sameYear = DateUtils2.getYear(now) == DateUtils2.getYear(currentDate)
        val date = DateUtils2.format(currentDate, if(sameYear) "d" else "M.d")

        binding.tvDayOfWeek.text = dayOfWeek
        binding.tvDate.text = date
    }

    /**
     * Changes visibility only. The categories list and the current selection stay as they are.
     */
    fun setAllCategory(all: Boolean) {
        binding.flAll.visibility = if(all) View.VISIBLE else View.GONE
    }

    var category: String
        get() = when(categories.find { v -> v.isSelected }) {
            binding.flAll -> "all"
            binding.flSoccer -> "sc"
            binding.flBaseball -> "bs"
            binding.flBasketball -> "bk"
            binding.flVolleyball -> "vb"
            else -> ""
        }
        set(value) {
            // Unknown codes map to null and are ignored below, so the selection stays unchanged.
            val layout = when(value) {
                "all" -> binding.flAll
                "sc" -> binding.flSoccer
                "bs" -> binding.flBaseball
                "bk" -> binding.flBasketball
                "vb" -> binding.flVolleyball
                else -> null
            }
            // Both whens list the same five codes, so layout is non-null in the branch that calls
            // updateCategory. Setting "all" when flAll was never added to categories leaves every
            // layout deselected, and the getter then returns "".
            when(value) {
                "all", "sc", "bs", "bk", "vb"
                -> updateCategory(layout!!)
                else -> return
            }
        }

    /**
     * The setter redraws the labels but does not notify the listener.
     */
    var date: Date
        get() = currentDate
        set(value) {
            currentDate = value
            updateDate()
        }

    /**
     * Selects the given layout, deselects every other one and swaps each icon between the filled
     * and outlined circle. The listener is not notified.
     */
    private fun updateCategory(layout: FrameLayout) {
        categories.forEachIndexed { i, it ->
            ((categories[i].tag) as ImageView).also { iv ->
                categories[i].isSelected = categories[i] == layout
                iv.setBackgroundResource(if(categories[i].isSelected) R.drawable.circle_dallarex_bg else R.drawable.circle_dallarex_line)
            }
        }
    }

    fun setOnFilterEventListener(_listener: OnFilterEventListener) {
        listener = _listener
    }

    /**
     * Live selection and date are left untouched here.
     */
    fun setEnable(enable: Boolean) {
        binding.flAll.isEnabled = enable
        binding.flSoccer.isEnabled = enable
        binding.flBaseball.isEnabled = enable
        binding.flBasketball.isEnabled = enable
        binding.flVolleyball.isEnabled = enable
        binding.flPrev.isEnabled = enable
        binding.flNext.isEnabled = enable
        binding.llCalendar.isEnabled = enable
        binding.flLive.isEnabled = enable
        // Enabling selects flAll through updateCategory, so the other category layouts and the
        // icons follow; disabling keeps the current selection.
        if(enable && categories.contains(binding.flAll)) updateCategory(binding.flAll)
    }

    /**
     * Affects only the live toggle; category and date controls keep their state.
     */
    fun setLiveEnable(enable: Boolean) {
        binding.flLive.isEnabled = enable
    }

    /**
     * Reads and writes the toggle's selected state directly; the setter does not notify the
     * listener.
     */
    var isLive: Boolean
        get() = binding.flLive.isSelected
        set(value) {
            binding.flLive.isSelected = value
        }

    // binding is already set here by onCreate(), which runs during the parent constructor
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.filter)

        // Reads the first attribute of the filter styleable; when it is absent, the all button is
        // included.
        val all = a.getBoolean(0, true)

        if(all) {
            categories.add(binding.flAll)
            categories.add(binding.flSoccer)

            (binding.flAll.tag) = binding.ivAll
            (binding.flSoccer.tag) = binding.ivSoccer
        }
        else {
            // With no all button, flAll stays out of categories, so setEnable never selects it.
            binding.flAll.visibility = View.GONE
            categories.add(binding.flSoccer)

            (binding.flSoccer.tag) = binding.ivSoccer
        }

        categories.add(binding.flBaseball)
        categories.add(binding.flBasketball)
        categories.add(binding.flVolleyball)

        (binding.flBaseball.tag) = binding.ivBaseball
        (binding.flBasketball.tag) = binding.ivBasketball
        (binding.flVolleyball.tag) = binding.ivVolleyball

        // Starts with the first category selected, either all or soccer.
        updateCategory(if(all) binding.flAll else binding.flSoccer)

        categories.forEach { layout ->
            layout.setOnSingleClickListener {
                updateCategory(layout)
                // Read after updateCategory so the getter returns the layout that was just tapped.
                val selectedCategory = category
                val live = isLive
                listener?.onCategory(selectedCategory)
                listener?.onEvent(selectedCategory, currentDate, live)
            }
        }
    }
}
