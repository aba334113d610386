package com.dallarex.chocspoapp.core

import app.util2.DateUtils2
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateUtils2Test {

    @Test
    fun convertFormatReformatsServerDates() {
        assertEquals("09:30", DateUtils2.convertFormat("20240105093000", "yyyyMMddHHmmss", "HH:mm"))
        assertEquals("2024.01.05", DateUtils2.DateFormatter.convertFormat("202401050930", "yyyyMMddHHmm", "yyyy.MM.dd"))
    }

    @Test
    fun formatTimeShowsCountdownAsMinutesAndSeconds() {
        assertEquals("05:00", DateUtils2.formatTime(5 * 60 * 1000L))
        assertEquals("00:59", DateUtils2.formatTime(59999L))
    }

    @Test
    fun daysBetweenCountsCalendarDaysAcrossMonths() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 30, 23, 0) }.time
        val end = Calendar.getInstance().apply { set(2024, Calendar.APRIL, 1, 1, 0) }.time
        assertEquals(2L, DateUtils2.daysBetween(start, end))
        assertEquals(30, DateUtils2.lastDayOfMonth(end))
        assertEquals(4, DateUtils2.month(DateUtils2.addDays(start, 2)))
    }
}
