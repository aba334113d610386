// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// one calendar day (midnight, local time).
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;

public class Day {
    private final Calendar calendar;
    private final boolean belongsToMonth;

    public Day(Calendar source, boolean belongsToMonth) {
        calendar = (Calendar) source.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.belongsToMonth = belongsToMonth;
    }

    public Calendar getCalendar() { return (Calendar) calendar.clone(); }

    public int getDayNumber() { return calendar.get(Calendar.DAY_OF_MONTH); }

    /** False for the days of the neighbouring months that fill the first and last week. */
    public boolean isBelongToMonth() { return belongsToMonth; }

    public boolean isSameDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Day && ((Day) o).calendar.getTimeInMillis() == calendar.getTimeInMillis();
    }

    @Override
    public int hashCode() { return Long.hashCode(calendar.getTimeInMillis()); }
}
