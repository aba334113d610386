/*
 * Shows a filter bar with three parts: a scrollable strip of day cells, a row of category chips
 * built from a string array, and two toggles, one opening a calendar popup and one for a live
 * filter. onCreate inflates the binding and builds both rows. The date strip is rebuilt around
 * each chosen date, and the category row is rebuilt when the all chip is added. The chosen date
 * and category code live in fields and reach an OnFilterEventListener on taps, and public setters
 * let a save flag decide whether the listener hears of a change.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewFilterBinding
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import app.util2.DateUtils2
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The first boolean of the filter styleable decides in init whether the leading chip is kept.
 */
class FilterView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ChocView(context, attrs, defStyleAttr) {
    private val tag: String = "FilterView"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Fired on user taps and on setters called with save set; the two-argument onDate is only
     * called from setDate, and always with succeed true.
     */
    interface OnFilterEventListener {
        fun onDate(date: Date?)
        fun onDate(succeed: Boolean, date: Date?)
        fun onCategory(category: String?)
        fun onLive(filter: Boolean)
        // Only ever called with true here, when the calendar popup opens.
        fun onPopup(show: Boolean)
    }

    private var listener: OnFilterEventListener? = null

    /**
     * Day cells in display order, each tagged with its Date; cleared and refilled by every
     * updateDate(Date).
     */
    private lateinit var dates: ArrayList<TextView>
    /**
     * Chips in display order; each FrameLayout's tag is its inner TextView, whose display text is
     * what the lookup methods compare.
     */
    private lateinit var categories: ArrayList<FrameLayout>

    private lateinit var currentDate: Date
    /**
     * Holds a short code such as all, sc, bs, bk or vb, not the display name.
     */
    private lateinit var currentCategory: String

    /**
     * Pixel offset of the cell two days before the date last passed to updateDate(Date), not of
     * the current day.
     */
    private var todayX = 0

    private lateinit var binding: ViewFilterBinding

    init {
        // When the first flag of the filter attribute is false, the leading category is dropped and soccer is selected
        if (!context.obtainStyledAttributes(attrs, R.styleable.filter).getBoolean(0, true)) {
            // categories must already hold the chips here, or the lateinit access throws; removing
            // index 0 also detaches that chip from its row.
            val parent = categories[0].parent as ViewGroup
            parent.removeView(categories[0])
            categories.removeAt(0)
            currentCategory = "sc"
            // Restyles every chip so the new first one looks selected.
            updateCategory(categories[0])
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Attaches the inflated layout to this view.
        binding = ViewFilterBinding.inflate(LayoutInflater.from(context), this, true)

        dates = arrayListOf()
        categories = arrayListOf()

        currentDate = DateUtils2.DateFormatter.now()
        // Builds the strip around the current moment before any listener is set, so nothing is
        // reported.
        updateDate(currentDate)

        val array = context.resources.getStringArray(R.array.categories)
        for (i in array.indices) {
            // Only the last chip gets a 10dp right margin; densityDpi / 160 turns dp into px, so
            // on a 480 dpi screen this is 30px.
            val margin = if (i == array.size - 1) 10f else 0f
            val v = getView(array[i], (margin * (context.resources.displayMetrics.densityDpi / 160f)).toInt())

            binding.llCategory.addView(v)
            categories.add(v)

            v.setOnSingleClickListener {
                ChocLog.v3log("league", "CATEGORY")

                val text = array[i]
                // Maps the array's display text to its category code before notifying.
                currentCategory = ChocComm.displayNameToCategory(context, text)

                listener?.onCategory(currentCategory)

                updateCategory(v)
            }
        }

        // Starts on the code all with the first chip highlighted.
        currentCategory = "all"
        updateCategory(categories[0])

        binding.flCalendar.setOnSingleClickListener {
            // The calendar button's selected state acts as a toggle: unselected opens the popup,
            // selected returns the strip to today.
            if (!binding.flCalendar.isSelected) {
                listener?.onPopup(true)
                CalendarPopup(context).show(object : CalendarPopup.OnDialogListener {
                    override fun onClick(date: Date, text: String) {

                        ChocLog.v3log("league", "CALENDAR")

                        updateDate(date)

                        currentDate = date
                        listener?.onDate(date)

                        // Marked selected only when a date is picked, so the next tap resets
                        // instead of reopening.
                        binding.flCalendar.isSelected = true
                    }
                })
            } else {
                // Second tap: rebuilds around now, reports it and clears the toggle.
                val date = DateUtils2.DateFormatter.now()
                updateDate(date)

                currentDate = date
                listener?.onDate(date)

                binding.flCalendar.isSelected = false
            }
        }

        binding.flLive.setOnSingleClickListener {
            // Flips the live state first, so the listener gets the new value.
            binding.flLive.isSelected = !binding.flLive.isSelected
            listener?.onLive(binding.flLive.isSelected)

            ChocLog.v3log("league", "LIVE")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Compares yyyyMMdd strings, so time of day is ignored; returns null when the date lies
     * outside the strip last built by updateDate(Date).
     */
    private fun getTextView(date: Date): TextView? {
        var textView: TextView? = null
        for (i in dates.indices) {
            val d = dates[i].tag as Date
            if (DateUtils2.DateFormatter.format(d, "yyyyMMdd") == DateUtils2.DateFormatter.format(date, "yyyyMMdd")) {
                textView = dates[i]
                break
            }
        }
        return textView
    }

    /**
     * The chosen cell keeps its typeface made bold, while the others drop back to the default
     * normal typeface.
     */
    private fun updateDate (tv: TextView) {
        for (i in dates.indices) {
            val txt = dates[i]
            val color: String
            if (txt === tv) {
                txt.isSelected = true
                txt.setTypeface(txt.typeface, Typeface.BOLD)
                color = "#198FFE"
            } else {
                txt.isSelected = false
                txt.setTypeface(null, Typeface.NORMAL)
                color = "#DBDBDB"
            }
            txt.setTextColor(Color.parseColor(color))
        }
    }

    /**
     * Rebuilds the whole strip from one month before date through one month after it, then scrolls
     * and highlights after layout.
     */
    private fun updateDate (date: Date) {
        binding.llDate.removeAllViews()
        dates.clear()

        val dm = context.resources.displayMetrics
        // Screen width minus 117dp split into five cells; at 1080px and 420 dpi, 117dp is 307px,
        // so each cell is (1080 - 307) / 5 = 154px.
        val width = (dm.widthPixels - (117f * (dm.densityDpi / 160f)).toInt()) / 5
        var textView: TextView? = null
        val now = DateUtils2.DateFormatter.now()

        val calendarS = Calendar.getInstance()
        calendarS.time = date
        calendarS.add(Calendar.MONTH, -1)

        val start = calendarS.time

        val calendarE = Calendar.getInstance()
        calendarE.time = date
        calendarE.add(Calendar.MONTH, 1)

        val tempEnd = calendarE.time
        // end is exclusive, so one extra day makes date plus one month the last cell; for 15 March
        // that is 15 February to 15 April, 60 cells.
        val end = DateUtils2.DateFormatter.addDays(tempEnd, 1)

        var d = start

        val today = DateUtils2.DateFormatter.format(now, "yyyyMMdd")
        while (d.before(end)) {
            val tv = TextView(context)

            val text: String
            // The current day shows the today string; other cells show weekday and day, with the
            // month added when it differs from the current month.
            if (today == DateUtils2.DateFormatter.format(d, "yyyyMMdd")) {
                text = context.getString(R.string.today)
            } else {
                text = DateUtils2.DateFormatter.format(d, if (DateUtils2.DateFormatter.month(now) == DateUtils2.DateFormatter.month(d)) "E\nd" else "E\nM.d")
            }

            // Exact millisecond match, unlike getTextView; when none matches, textView stays null
            // and no cell is highlighted after the rebuild.
            if (0 == d.compareTo(date)) {
                textView = tv
            }

            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tv.text = text
            // The tag carries the Date back to getTextView and the click handler.
            tv.tag = d
            tv.gravity = Gravity.CENTER
            tv.setTextColor(Color.parseColor("#DBDBDB"))
            tv.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            tv.setBackgroundResource(R.drawable.ripple_light_gray)

            tv.setOnSingleClickListener {
                ChocLog.v3log("league", "DATE")

                // Records and reports the date before restyling the strip.
                currentDate = tv.tag as Date
                listener?.onDate(currentDate)

                updateDate(tv)
            }

            binding.llDate.addView(tv)
            dates.add(tv)

            d = DateUtils2.DateFormatter.addDays(d, 1)
        }

        // Scroll offset keeps two days visible before the selected date
        val today2 = DateUtils2.DateFormatter.daysBetween(start, date) - 2
        // With 28 days between start and date and 154px cells, today2 is 26 and todayX is 4004.
        todayX = width * today2.toInt()
        // Deferred to the UI queue so it runs after this pass, when the new cells are in place.
        binding.dateView.post { scrollToSelectedAction(this, textView) }
    }

    /**
     * Exactly the chip passed in is styled selected; every other chip is reset.
     */
    private fun updateCategory (fl: FrameLayout) {
        for (i in categories.indices) {
            val v = categories[i]
            val tv = v.tag as TextView

            if (v === fl) {
                v.isSelected = true
                tv.setTextColor(Color.parseColor("#ffffff"))
                v.setBackgroundResource(R.drawable.round_corner_10_dallarex_alpha)
            } else {
                v.isSelected = false
                tv.setTextColor(Color.parseColor("#335577"))
                v.setBackgroundResource(R.drawable.round_corner_10_black_alpha)
            }
        }
    }

    /**
     * Scans all chips by display text and does not stop at the first match.
     */
    private fun isInCategory(category: String): Boolean {
        var result = false
        for (v in categories) {
            val tv = v.tag as TextView
            if (tv.text == category) {
                result = true
            }
        }
        return result;
    }

    /**
     * Clears the row and re-adds every chip, rebinding all click handlers with a code mapping from
     * string resources.
     */
    private fun addCategory (category: String, index: Int) {
        binding.llCategory.removeAllViews()

        // Compared against the size before insertion, so inserting at 0 into a list of two or more
        // chips gives no right margin.
        val margin = if (index == categories.size - 1) 10f else 0f
        val layout = getView(category, (margin * (context.resources.displayMetrics.densityDpi / 160f)).toInt())

        categories.add(index, layout)

        for (v in categories) {
            binding.llCategory.addView(v)
            v.setOnSingleClickListener {
                val tv = v.tag as TextView

                // Text matching none of the five resources keeps the current code.
                currentCategory = if (tv.text == context.getString(R.string.all)) "all"
                else if (tv.text == context.getString(R.string.soccer)) "sc"
                else if (tv.text == context.getString(R.string.baseball)) "bs"
                else if (tv.text == context.getString(R.string.basketball)) "bk"
                else if (tv.text == context.getString(R.string.volleyball)) "vb"
                else currentCategory

                listener?.onCategory(currentCategory)

                updateCategory(v)
            }
        }
    }

    /**
     * Removes only the first chip whose text matches, from both its parent and the list.
     */
    private fun delCategory (category: String) {
        for (i in categories.indices) {
            val v = categories[i]
            val tv = v.tag as TextView

            if (tv.text == category) {
                val parent = v.parent as ViewGroup

                parent.removeView(categories[i])
                categories.removeAt(i)
                break
            }
        }
    }

    /**
     * Each chip is a quarter of the screen over 4.1, so 1080px gives 263px, with a 10dp left
     * margin; the inner TextView is stored as the tag.
     */
    private fun getView(text: String, rightMargin: Int): FrameLayout {
        val dm = context.resources.displayMetrics
        val width = (dm.widthPixels / 4.1).toInt()

        val fl = FrameLayout(context)
        fl.setBackgroundResource(R.drawable.round_corner_10_black_alpha)

        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins((10f * (context.resources.displayMetrics.densityDpi / 160f)).toInt(), 0, rightMargin, 0)

        fl.layoutParams = params

        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tv.text = text
        tv.gravity = Gravity.CENTER
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.setTextColor(Color.parseColor("#ffffff"))
        tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tv.setBackgroundResource(R.drawable.ripple_light_gray_round)

        fl.addView(tv)
        fl.tag = tv

        return fl
    }

    fun addAll() {
        val first = context.getString(R.string.all)
        // Guarded so the all chip is never inserted twice.
        if (!isInCategory(first)) {
            addCategory(first, 0)
        }
    }

    fun delAll() {
        val first = context.getString(R.string.all)
        if (isInCategory(first)) {
            delCategory(first)
        }
    }

    val date: Date get() {
        return currentDate
    }

    val category: String get() {
        return currentCategory
    }

    val categoryDisplayName: String get() {
        // Converts the stored code back to its display name.
        return ChocComm.categoryToDisplayName(context, currentCategory)
    }

    val isLive: Boolean get() {
        return binding.flLive.isSelected
    }

    /**
     * Returns whether date has a cell in the current strip. With save, it only reports to the
     * listener, without restyling or scrolling; without save, it restyles and scrolls without
     * notifying.
     */
    fun setDate(date: Date, save: Boolean): Boolean {
        val tv = getTextView(date)
        val txt = tv != null
        if (txt) {
            currentDate = date
            if (save) {
                listener?.onDate(txt, date)
            } else {
                updateDate(tv!!)

                val dm = context.resources.displayMetrics
                // Same cell width as in updateDate(Date).
                val width = (dm.widthPixels - (117f * (dm.densityDpi / 160f)).toInt()) / 5
                binding.dateView.post { scrollToDateAction(this, tv, width) }
            }
        }
        return txt
    }

    fun scrollToToday() {
        // Scrolls to todayX, which reflects the date the strip was last rebuilt around.
        binding.dateView.post { scrollToTodayAction(this) }
    }

    fun findView(category: String): FrameLayout? {
        // Case-insensitive; only sc, bs, vb and bk map to a display name, and any other code, all
        // included, takes the else branch.
        val name: String = when (category.lowercase(Locale.ROOT)) {
            "sc" -> {
                context.getString(R.string.soccer)
            }
            "bs" -> {
                context.getString(R.string.baseball)
            }
            "vb" -> {
                context.getString(R.string.volleyball)
            }
            "bk" -> {
                context.getString(R.string.basketball)
            }
            else -> {
                ""
            }
        }
        var view: FrameLayout? = null
        for (i in categories.indices) {
            val v = categories[i]
            val tv = v.tag as TextView
            if (tv.text == name) {
                view = categories[i]
                break
            }
        }
        return view
    }

    /**
     * Takes a display name and stores the matching code; save only controls notification, and the
     * chip is restyled either way.
     */
    fun setCategory(category: String, save: Boolean) {
        for (i in categories.indices) {
            val v = categories[i]
            val tv = v.tag as TextView
            if (tv.text == category) {

                currentCategory = if (category == context.getString(R.string.all)) "all"
                else if (category == context.getString(R.string.soccer)) "sc"
                else if (category == context.getString(R.string.baseball)) "bs"
                else if (category == context.getString(R.string.basketball)) "bk"
                else if (category == context.getString(R.string.volleyball)) "vb"
                else currentCategory

                if (save) {
                    listener?.onCategory(currentCategory)
                }
                updateCategory(categories[i])
                break
            }
        }
    }

    fun setCategoryCode(category: String, save: Boolean) {
        val layout = findView(category)
        if (layout != null) {
            // Stores the code exactly as passed, although findView lowercased it for the lookup.
            currentCategory = category
            if (save) {
                listener?.onCategory(category)
            }
            updateCategory(layout)
        }
    }

    fun setLive(filter: Boolean) {
        // Changes the state without notifying the listener.
        binding.flLive.isSelected = filter
    }

    fun setLiveEnable(enable: Boolean) {
        binding.flLive.isEnabled = enable
    }

    fun setOnFilterEventListener (listener: OnFilterEventListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Smooth-scrolls the strip to the precomputed todayX.
         */
        private fun scrollToTodayAction(filterView: FilterView) {
            filterView.binding.dateView.smoothScrollTo(filterView.todayX, 0)
        }

        private fun scrollToDateAction(filterView: FilterView, txt: TextView, width: Int) {
            // Leaves two cells to the left of the target; a cell at x 4158 with 154px cells
            // scrolls to 3850.
            filterView.binding.dateView.smoothScrollTo(txt.x.toInt() - width * 2, 0)
        }

        private fun scrollToSelectedAction(filterView: FilterView, fixDate: TextView?) {
            // Jumps without animation, then restyles so the highlight matches the rebuilt strip.
            filterView.binding.dateView.scrollTo(filterView.todayX, 0)
            if (fixDate != null) {
                filterView.updateDate(fixDate)
            }
        }
    }
}
