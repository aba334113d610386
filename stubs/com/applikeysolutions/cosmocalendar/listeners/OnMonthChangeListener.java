// Stand-in for CosmoCalendar (com.applikeysolutions.cosmocalendar), which no registry here serves:
// hears the month the calendar moved to.
package com.applikeysolutions.cosmocalendar.listeners;

import com.applikeysolutions.cosmocalendar.model.Month;

public interface OnMonthChangeListener {
    void onMonthChanged(Month month);
}
