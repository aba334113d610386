/*
 * Calendar dialog that pre-selects a date and reports the date the user taps. set must be called
 * before the dialog is first shown, because onCreate reads the stored calendar to mark the
 * selection. A tap then waits 200 ms, dismisses the dialog and passes the chosen day to the
 * listener as a Calendar.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.Dialog_;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

public class DatePick extends Dialog_ {
    private MaterialCalendarView calendarView = null;
    private Handler handler = null;

    private Calendar calendar = null;
    private IDatePickListener listener = null;

    public DatePick(Context context){
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowAnimations(100);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        handler = new Handler();

        calendarView = findViewById(R.id.calendarView);
        // Marks the calendar given to set as the selected day when the view is built.
        calendarView.setDateSelected(calendar, true);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(final MaterialCalendarView widget, final CalendarDay date, boolean selected) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed before the listener runs, so any dialog the
                        // listener opens appears after this one is gone.
                        dismiss();
                        // A null listener is allowed, and the dialog then just closes.
                        if(listener != null){
                            listener.onPick(date.getCalendar());
                        }
                    }
                }, 200 );
            }
        });
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    @Override
    public void setContentView(int layoutId){
        super.setContentView(layoutId);
    }

    public void set(Calendar calendar, IDatePickListener listener){
        this.calendar = calendar;
        this.listener = listener;
    }

    public interface IDatePickListener{
        void onPick(Calendar calendar);
    }
}
