/*
 * Shows a calendar dialog that highlights a given set of days and reports the day the user taps.
 * show stores the listener and the dates and opens the dialog, and onCreate builds the calendar,
 * marking the stored dates as connected days, so the dates must be stored before the dialog is
 * first shown. A custom selection manager replaces the calendar's own: it records the tapped day,
 * waits 700 ms, passes that day's Calendar to the listener and dismisses. Weekends are Saturday
 * and Sunday, and weeks start on Sunday.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.model.Month;
import com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager;
import com.applikeysolutions.cosmocalendar.settings.lists.connected_days.ConnectedDays;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.PopupCalendarBinding;
import com.jalnedor.Log;
import com.jalnedor.control.Dialog_;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CalendarPopup extends Dialog_ {
    // region Constant
    private static final String tag = "CalendarPopup";
    // endregion

    // region Private Variable
    private PopupCalendarBinding binding = null;
    private Handler handler = null;
    private List<Long> selectDates = null;
    private ICalendarPopupListener listener = null;
    // endregion

    // region Constructor
    public CalendarPopup(Context context) {
        super(context);
    }
    // endregion

    // region Listener
    public void setCalendarPopupListener(ICalendarPopupListener listener) {
        this.listener = listener;
    }
    // endregion

    // region Override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(6);
        super.onCreate(savedInstanceState);

        handler = new Handler();

        binding = PopupCalendarBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        binding.cosmoCalendar.setWeekendDays(new HashSet<Integer>() {
            {
                add(Calendar.SATURDAY);
                add(Calendar.SUNDAY);
            }
        });

        // 가로 방향
        binding.cosmoCalendar.setCalendarOrientation(0);

        Calendar.getInstance();
        // The TreeSet drops duplicate dates and keeps them sorted; a null list leaves it empty, so
        // no day is marked.
        Set<Long> dateSet = new TreeSet<>();

        if (selectDates != null) {
            for (int i = 0; i < selectDates.size(); i++) {
                dateSet.add(selectDates.get(i));
            }
        }

        int backgroundColor = Color.parseColor("#1396e2");
        int dayNumberColor = Color.parseColor("#ffffff");
        int connectedIconColor = Color.parseColor("#ff8000");
        ConnectedDays connectedDays = new ConnectedDays(dateSet, backgroundColor, dayNumberColor, connectedIconColor);
        binding.cosmoCalendar.addConnectedDays(connectedDays);

        binding.cosmoCalendar.setPreviousMonthIconRes(R.drawable.previous);
        binding.cosmoCalendar.setNextMonthIconRes(R.drawable.next);
        binding.cosmoCalendar.setConnectedDayIconPosition(0);
        binding.cosmoCalendar.setWeekendDayTextColor(Color.parseColor("#ff0000"));
        binding.cosmoCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        binding.cosmoCalendar.setSelectedDayBackgroundColor(Color.parseColor("#1396e2"));
        binding.cosmoCalendar.setSelectedDayTextColor(Color.parseColor("#ffffff"));
        binding.cosmoCalendar.setSelectionManager(new BaseSelectionManager() {
            // Only the last tapped day is tracked, so at most one day shows as selected.
            Day current = null;

            @Override
            public void toggleDay(Day day) {
                current = day;

                // During the 700 ms wait isDaySelected already reports the tapped day as selected;
                // with no listener set the dialog still closes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onClick(current.getCalendar());
                        }

                        dismiss();
                    }
                }, 700);
            }

            @Override
            public boolean isDaySelected(Day day) {
                Log.e(tag, "");

                if (current == null) {

                    return false;
                }

                return current.equals(day);
            }

            @Override
            public void clearSelections() {
                Log.e(tag, "");
            }
        });

        binding.cosmoCalendar.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChanged(Month month) {
                Log.e(tag, "");
            }
        });
    }

    /**
     * A null dates argument keeps the dates from an earlier call instead of clearing them.
     */
    public void show(ICalendarPopupListener listener, List<Long> dates) {
        this.listener = listener;

        if (dates != null) {
            this.selectDates = dates;
        }

        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    // endregion

    // region Interface
    public interface ICalendarPopupListener {

        /**
         * Receives the Calendar of the tapped day, just before the dialog dismisses.
         */
        public void onClick(Calendar date);

        public void onClose();
    }
    // endregion
}
