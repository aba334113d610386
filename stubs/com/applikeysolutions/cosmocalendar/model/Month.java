// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// a month: its first day and the days of its grid (whole weeks).
package com.applikeysolutions.cosmocalendar.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Month {
    private final Day firstDay;
    private final List<Day> days;

    public Month(Calendar anyDayOfMonth, int firstDayOfWeek) {
        Calendar first = (Calendar) anyDayOfMonth.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        firstDay = new Day(first, true);
        int month = first.get(Calendar.MONTH);
        Calendar c = (Calendar) first.clone();
        int back = (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        days = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                days.add(new Day(c, c.get(Calendar.MONTH) == month));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(Calendar.MONTH) == month);
    }

    public Day getFirstDay() { return firstDay; }

    public List<Day> getDays() { return days; }
}
