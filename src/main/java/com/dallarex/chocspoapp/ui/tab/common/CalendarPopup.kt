/*
 * A full-screen dialog with a transparent background that wraps a cosmocalendar view for picking a
 * single day. A header shows the month and year, starting from the current date and updated
 * whenever the visible month changes. The previous and next buttons page through months. A custom
 * selection manager remembers the tapped day, then half a second later passes its Date and a
 * "yyyy.MM.dd" string to the listener and dismisses. The dialog has to be opened through
 * show(listener), because the lateinit listener is read when a day is tapped.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseDialog
import app.ui.setOnSingleClickListener
import com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager
import com.applikeysolutions.cosmocalendar.model.Day
import com.dallarex.chocspoapp.databinding.PopupCalendarBinding
import app.util2.DateUtils2
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class CalendarPopup(
    context: Context,
) : BaseDialog(context) {
    private val tag = "CommPopup"
    private var selectDates: List<Long>? = null
    private lateinit var binding: PopupCalendarBinding


    /**
     * Formats the millisecond time with the year and month but without the day of month, for the
     * header.
     */
    private fun setDate(time: Long) {
        val dateText: String = DateUtils.formatDateTime(
            context, time,
            DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
        )
        binding.tvDate.text = dateText
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundTransparent()

        // Tapping the llLayer view closes the dialog without reporting any date.
        binding.llLayer.setOnSingleClickListener {
            dismiss()
        }

        // Under java.util.Calendar numbering, 7 and 1 are Saturday and Sunday, which matches the
        // Sunday week start set below.
        binding.cosmoCalendar.setWeekendDays(setOf(7L, 1L))
        binding.cosmoCalendar.setCalendarOrientation(LinearLayoutManager.HORIZONTAL)
        binding.cosmoCalendar.setBackgroundColor(Color.parseColor("#182438"))
        binding.cosmoCalendar.setConnectedDayIconPosition(0)
        binding.cosmoCalendar.setWeekendDayTextColor(Color.parseColor("#ff0000"))
        binding.cosmoCalendar.setFirstDayOfWeek(Calendar.SUNDAY)
        binding.cosmoCalendar.setSelectedDayBackgroundColor(Color.parseColor("#198FFE"))
        binding.cosmoCalendar.setOtherDayTextColor(Color.parseColor("#666666"))
        binding.cosmoCalendar.setDayTextColor(Color.parseColor("#ffffff"))
        binding.flPrevious.setOnSingleClickListener {
            // Scroll the month list back by one month unless already at the first one
            val cosmoCalendar = binding.cosmoCalendar
            cosmoCalendar.goToPreviousMonth()
        }

        binding.flNext.setOnSingleClickListener {
            binding.cosmoCalendar.goToNextMonth()
        }

        Calendar.getInstance()
        DateFormat.getDateInstance(DateFormat.MEDIUM)
        // Seeds the header before any month-change callback has fired.
        setDate(DateUtils2.now().time)

        // Keeps at most one day selected. Each toggle replaces `current`, and isDaySelected
        // compares against it, so the earlier highlight drops. clearSelections leaves `current`
        // unchanged.
        binding.cosmoCalendar.setSelectionManager(object : BaseSelectionManager() {
            var current: Day? = null

            override fun toggleDay(day: Day) {
                current = day
                // The 500 ms delay lets the highlight show before closing. `current` is read when
                // the delay ends, so two quick taps both report the later day.
                Handler(Looper.getMainLooper()).postDelayed({
                    val time = current!!.calendar.time
                    listener.onClick(time, DateUtils2.format(time, "yyyy.MM.dd"))
                    dismiss()
                }, 500)
            }

            override fun isDaySelected(day: Day): Boolean {
                return current == day
            }

            override fun clearSelections() {

            }
        })
        // Shows the new month in the header, using the first day of that month.
        binding.cosmoCalendar.setOnMonthChangeListener {
            setDate(it.firstDay.calendar.time.time)
        }
    }

    /**
     * Assigns the listener before the dialog appears. A plain show() would leave it uninitialized
     * and make a later day tap throw.
     */
    fun show(listener: OnDialogListener) {
        this.listener = listener
        show()
    }

    interface OnDialogListener {
        fun onClick(date: Date, text: String)
    }

    private lateinit var listener: OnDialogListener
}
