/*
 * Stateless date helpers kept in a companion object, so callers use them directly on DateUtils2.
 * Each call builds a new SimpleDateFormat or Calendar in the default time zone, so no formatter is
 * shared between threads. Parsing and formatting go through parseDate and format, and
 * convertFormat chains the two. Day arithmetic moves dates to local midnight through startOfDay
 * before comparing them.
 */
package app.util2

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date helpers on the server's date strings (mostly "yyyyMMddHHmmss"). Patterns use the
 * default locale; labels use the locale of the given context.
 */
class DateUtils2 {

    companion object DateFormatter {

        fun now(): Date = Date()

        /**
         * Returns the same time of day one calendar day earlier, using addDays.
         */
        fun yesterday(): Date = addDays(now(), -1)

        fun format(date: Date, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

        /** Throws ParseException when text does not match pattern. */
        fun parseDate(text: String?, pattern: String): Date =
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text ?: "")!!

        /**
         * Re-formats a date string, e.g. ("20240105093000", "yyyyMMddHHmmss", "HH:mm") gives "09:30".
         * Only the leading part that from covers is read: "20261212101500" with "yyyyMMddHHmm" is 2026.12.12 10:15.
         */
        fun convertFormat(text: String?, from: String, to: String): String =
            format(parseDate(text?.take(from.length), from), to)

        /** The date in the context's locale, e.g. "Jan 5, 2024"; callers add today/yesterday labels. */
        fun formatDate(context: Context, date: Date): String {
            // Uses the first locale in the configuration's list. getBestDateTimePattern orders the
            // year, short month and day as that locale expects.
            val locale = context.resources.configuration.locales[0]
            return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "yyyyMMMd"), locale).format(date)
        }

        /** A countdown as "mm:ss", e.g. 65000 gives "01:05". */
        fun formatTime(remainMillis: Long): String {
            // Truncates to whole seconds, so 65999 also gives "01:05". Minutes are not capped at
            // 59: 3600000 gives "60:00". Locale.US keeps the digits ASCII.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainMillis)
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

        fun addDays(date: Date, days: Int): Date {
            // Calendar.add carries over month and year boundaries; for example, January 31 plus
            // one day gives February 1.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, days)
            return calendar.time
        }

        /** Whole calendar days from start to end (negative when end is earlier). */
        fun daysBetween(start: Date, end: Date): Long =
            Math.floorDiv(startOfDay(end).time - startOfDay(start).time + TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1))

        fun getYear(date: Date): Int = field(date, Calendar.YEAR)

        /** 1 for January to 12 for December. */
        fun month(date: Date): Int = field(date, Calendar.MONTH) + 1

        /**
         * Example: any date in February 2024 gives 29.
         */
        fun lastDayOfMonth(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /**
         * Calendar.MONTH counts from zero, which is why month adds 1.
         */
        private fun field(date: Date, field: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(field)
        }

        /**
         * Clears the time fields in the default time zone, so the result is that day's local
         * midnight.
         */
        private fun startOfDay(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }
    }
}
