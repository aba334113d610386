/*
 * Shows the current month's daily attendance: a period header, the attendance count, earned
 * points, a reward legend and a calendar where event days, attended days and days that are both
 * get their own drawables. All of it is built from the JSUserStatusRes passed in the intent, and
 * the decorators read it through the shared objxx field. The check button runs in two modes:
 * before attending it posts an attendance check to the server, and on success it swaps in the
 * response and rebuilds the decorators. Once attended, it opens FreePointActivity and closes this
 * screen.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityDailyCheckBinding
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import app.util2.DateUtils2
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class DailyCheckActivity : ChocActivity() {

    private val tag = "DailyCheckActivity"

    lateinit var binding: ActivityDailyCheckBinding
    /**
     * Status snapshot that the labels and every decorator read. It is replaced after a successful
     * check, so the decorators must be rebuilt after each replacement.
     */
    lateinit var objxx: JSUserStatusRes
    /**
     * Month of the device's current date, not of target_date. The decorators compare each calendar
     * cell against it.
     */
    private var thisMonth = 0
    private lateinit var today: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back arrow and the system back gesture both end through finishx().
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })

        // The caller must put a JSUserStatusRes under "object". If the extra is absent or of
        // another type, the cast throws.
        objxx = intent.getSerializableExtra("object") as JSUserStatusRes
        val date = DateUtils2.parseDate(objxx.target_date, "yyyyMMdd")

        val month = DateUtils2.format(date,"MMM")
        binding.tvDailyCheck.text = month + ", " + getString(R.string.daily_check_title)

        // Builds the first day of the target month by appending "01" to its yyyyMM. Example: a
        // target_date ending in 15, in a 30-day month, gives a start string ending in 01.
        val start = DateUtils2.parseDate(DateUtils2.format(date, "yyyyMM") + "01", "yyyyMMdd")
        val start2 = DateUtils2.formatDate(this, start)

        val last = DateUtils2.lastDayOfMonth(start)
        // The end date is the same yyyyMM plus lastDayOfMonth of the start. For that 30-day month
        // the string ends in 30.
        val last2 = DateUtils2.formatDate(this, DateUtils2.parseDate(DateUtils2.format(date, "yyyyMM") + last, "yyyyMMdd"))

        binding.tvPeriod.text = "$start2 - $last2"

        binding.tvJoined.text = String.format(getString(R.string.daily_check_joined_count_format), objxx.calendar.this_month.attendance_count)
        val points = objxx.calendar.this_month.earned_point
        // Groups thousands, so an earned_point of 12345 shows as "12,345 P".
        binding.tvPoints.text = DecimalFormat("#,###").format(points) + " P"

        today = DateUtils2.now()
        thisMonth = DateUtils2.month(today)

        // This decorator list must match the one rebuilt after a check, so that both passes mark
        // the calendar the same way.
        binding.calendarView.addDecorators(OtherMonthDecorator(), EventDecorator(), StampDecorator(), ComplexDecorator())

        // An empty handler: taps on this view do nothing.
        binding.ivLayer.setOnSingleClickListener { }
        binding.tvAllPoints.text = objxx.calendar.standard.last.toString() + " P"
        binding.tvDailyDescr.text = String.format(getString(R.string.daily_check_descr_format), objxx.calendar.standard.total)
        binding.tvDailyPoints.text = objxx.calendar.standard.normal.toString() + " P"
        binding.tvDaily10Points.text = objxx.calendar.standard.first.toString() + " P"
        binding.tvDaily20Points.text = objxx.calendar.standard.second.toString() + " P"

        // If today's day-of-month is already in attended_days, the button starts in its selected
        // state, which the click handler reads as the already-attended mode.
        if (isAttendedToday()) {
            binding.tvCheck.text = getString(R.string.daily_check_more_point)
            binding.flCheck.isSelected = true
            binding.flCheck.setBackgroundResource(R.drawable.selector_green_button)
        }
        binding.flCheck.setOnSingleClickListener {
            // The selected state chooses the branch. The server branch sets it on success, so a
            // second tap goes to the free-point path.
            if (binding.flCheck.isSelected) {
                ChocLog.v3log("daily_attendance", "MORE")
                BaseActivity.sendLocalBroadcast(this, "notification_view_finish", "value_free_point")
                // Sends the finish broadcast first, then waits 300 ms before opening
                // FreePointActivity with the current snapshot. This activity finishes a further
                // 300 ms later.
                Handler(Looper.getMainLooper()).postDelayed( {
                    val intent = Intent(this, FreePointActivity::class.java).apply {
                        putExtra("object", objxx)
                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    ChocLog.v3log("daily_attendance", "FREE_POINT")
                    Handler(Looper.getMainLooper()).postDelayed( {
                        finish()
                    }, 300)
                }, 300)
            }
            else {
                ChocLog.v3log("daily_attendance", "CHECK")
                // Falls back to "0" when no user info is stored.
                val userId = ChocComm.getUserInfo()?.user_id ?: "0"
                ChocServer.doUserStatusUpdate(userId, "attendance_check", object : ChocServer.Companion.OnUserStatusListener {
                    override fun onResult(rc: Int, res: JSUserStatusRes) {
                        runOnUiThread {
                            // Only a 200 result changes anything. Any other code leaves the screen
                            // and button as they were.
                            if (rc == 200) {
                                objxx = res!!
                                // Removes and re-adds the decorators so that shouldDecorate runs
                                // again against the new objxx and the new stamp appears.
                                binding.calendarView.removeDecorators()
                                binding.calendarView.invalidateDecorators()
                                binding.calendarView.addDecorators(OtherMonthDecorator(), EventDecorator(), StampDecorator(), ComplexDecorator())
                                binding.tvJoined.text = String.format(getString(R.string.daily_check_joined_count_format), objxx.calendar.this_month.attendance_count)
                                val point = objxx.calendar.this_month.earned_point
                                binding.tvPoints.text = DecimalFormat("#,###").format(point) + " P"
                                binding.tvCheck.text = getString(R.string.daily_check_more_point)
                                binding.flCheck.isSelected = true
                                binding.flCheck.setBackgroundResource(R.drawable.selector_green_button)
                                BaseActivity.sendLocalBroadcast(this@DailyCheckActivity, "notification_view_refresh", "value_free_point")
                                val popup = CommPopup(this@DailyCheckActivity)
                                popup.show(
                                    getString(R.string.popup_point_attendance_check),
                                    getString(R.string.ok),
                                    object : CommPopup.OnDialogListener {
                                        override fun onClick(i: Int) {}
                                    },
                                    null,
                                    true
                                )
                                // Fetches user info after the check. Neither its code nor its data
                                // is read: any result triggers the "value_pay" refresh broadcast
                                // on the main looper.
                                ChocServer.doUserInfo(object : ChocServer.Companion.OnUserInfoListener {
                                    override fun onResult(rc2: Int, info: JSUserInfo) {
                                        Handler(Looper.getMainLooper()).post {
                                            BaseActivity.sendLocalBroadcast(this@DailyCheckActivity, "notification_view_refresh", "value_pay")
                                        }
                                    }
                                })
                            }
                        }
                    }
                })
            }
        }

        ChocLog.v3log("daily_attendance")
    }

    /**
     * True if day matches an entry in special_days. Numeric entries compare by integer value, and
     * the word "last" matches the last day of the current month. Example: entries "5" and "last"
     * in a 30-day month match days 5 and 30. Other non-numeric entries never match.
     */
    private fun isEventDay(day: Int): Boolean {
        for (item in objxx.calendar.this_month.special_days) {
            val number = item.day.toDoubleOrNull()
            if (number == null) {
                if (item.day == "last") {
                    val last = DateUtils2.lastDayOfMonth(DateUtils2.now())
                    if (day == last) return true
                }
            } else {
                if (day == item.day.toInt()) return true
            }
        }
        return false
    }

    /**
     * Same matching as isEventDay, but over attended_days.
     */
    private fun isAttendedDay(day: Int): Boolean {
        for (item in objxx.calendar.this_month.attended_days) {
            val number = item.day.toDoubleOrNull()
            if (number == null) {
                if (item.day == "last") {
                    val last = DateUtils2.lastDayOfMonth(DateUtils2.now())
                    if (day == last) return true
                }
            } else {
                if (day == item.day.toInt()) return true
            }
        }
        return false
    }

    /**
     * Takes the day-of-month of the today field captured in onCreate.
     */
    private fun isAttendedToday(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = today
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return isAttendedDay(day)
    }

    /**
     * Applies a text color span to cells whose month differs from thisMonth, which covers leading
     * and trailing days from neighbouring months.
     */
    inner class OtherMonthDecorator : DayViewDecorator {
        /**
         * Shared scratch Calendar that each shouldDecorate call overwrites with the cell's date
         * before reading its month.
         */
        private val calendar = Calendar.getInstance()

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            day?.copyTo(calendar)
            val month = DateUtils2.month(calendar.time)
            return thisMonth != month
        }

        override fun decorate(view: DayViewFacade?) {
            view?.addSpan(ForegroundColorSpan(Color.parseColor("#666666")))
        }
    }

    /**
     * Gives cells in the current month that are event days the star background. Attendance is not
     * considered here.
     */
    inner class EventDecorator : DayViewDecorator {
        private val drawable = ContextCompat.getDrawable(this@DailyCheckActivity, R.drawable.ico_star_bg)
        private val calendar = Calendar.getInstance()

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            day?.copyTo(calendar)
            val month = DateUtils2.month(calendar.time)
            if (thisMonth == month) {
                // The day is non-null here only if the incoming CalendarDay was. A null day
                // reaching this point throws.
                if (isEventDay(day!!.day))
                    return true
            }
            return false
        }

        override fun decorate(view: DayViewFacade?) {
            view?.setBackgroundDrawable(drawable!!)
        }
    }

    /**
     * Gives attended cells in the current month the stamp background and a color span over the day
     * number.
     */
    inner class StampDecorator : DayViewDecorator {
        private val calendar = Calendar.getInstance()
        private val drawable = ContextCompat.getDrawable(this@DailyCheckActivity, R.drawable.ico_daily_stamp)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            day?.copyTo(calendar)
            val month = DateUtils2.month(calendar.time)
            if (thisMonth == month) {
                if (isAttendedDay(day!!.day))
                    return true
            }
            return false
        }

        override fun decorate(view: DayViewFacade?) {
            view?.setBackgroundDrawable(drawable!!)
            view?.addSpan(ForegroundColorSpan(Color.parseColor("#00000000")))
        }
    }

    /**
     * Matches only cells that are both attended and event days. Such days also satisfy
     * EventDecorator and StampDecorator, and this decorator is the last one added.
     */
    inner class ComplexDecorator : DayViewDecorator {
        private val calendar = Calendar.getInstance()
        private val drawable = ContextCompat.getDrawable(this@DailyCheckActivity, R.drawable.ico_star_stamp)

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            day?.copyTo(calendar)
            val month = DateUtils2.month(calendar.time)
            if (thisMonth == month) {
                // Both checks use the same day-of-month, so one cell has to pass isAttendedDay and
                // isEventDay together.
                val dayNumber = day!!.day
                if (isAttendedDay(dayNumber) && isEventDay(dayNumber))
                    return true
            }
            return false
        }

        override fun decorate(view: DayViewFacade?) {
            view?.setBackgroundDrawable(drawable!!)
            view?.addSpan(ForegroundColorSpan(Color.parseColor("#00000000")))
        }
    }

    /**
     * Only defers to the superclass. No listeners or handlers are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
