/*
 * Implements CalendarListener and holds only the CalendarPopup passed to its constructor,
 * declaring no methods of its own.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import calendar.CalendarListener;

public final class CalendarPopupListener implements CalendarListener {
    public final CalendarPopup popup;
    public CalendarPopupListener(CalendarPopup popup) {
        this.popup = popup;
    }
}
